/*
 * Volley success callback that parses the response body as JSON, takes its "DN" string and commits
 * it under the "tk" key through the editor held by the ActionRunnable passed in.
 */
package app.token;

import android.content.SharedPreferences;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.dispatch.ActionRunnable;

public final class TokenSaveListener implements Response.Listener {
   public final ActionRunnable prefsHolder;

   public TokenSaveListener(ActionRunnable fn) {
      this.prefsHolder = fn;
   }

   public final void onResponse(Object response) {
      Object editor = this.prefsHolder.editor;
      String body = (String)response;

      try {
         String token = (new JSONObject(body)).getString("DN");
         ((SharedPreferences.Editor)editor).putString("tk", token);
         ((SharedPreferences.Editor)editor).commit();
      } catch (JSONException e) {
         // A body that is not JSON or lacks "DN" is swallowed here, and nothing is written.
         e.getMessage();
      }
   }
}
