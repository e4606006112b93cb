/*
 * Static helpers for request parameters: appendToken reads the "tk" preference, compares it with a
 * fixed Base64-encoded value decoded by decodeBase64, and only on a match rewrites the params
 * through TokenUtils.paramsToken; otherwise they come back unchanged.
 */
package app.token;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

import brarovel.ai.aiart.retrofit.TokenUtils;

public abstract class TokenHelper {
   public static String decodeBase64(String encoded) {
      // Flag 0 is Base64.DEFAULT; malformed input throws here, outside both try blocks, so the
      // caller sees that exception.
      byte[] bytes = Base64.decode(encoded, 0);

      try {
         try {
            encoded = new String(bytes, "UTF-8");
            return encoded;
         } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
         }
      } catch (Throwable t) {
         return "";
      }

      return "";
   }

   public static String appendToken(Context context, String params) {
      SharedPreferences prefs = context.getSharedPreferences("ymg_tool", 0);
      prefs.edit();
      // Without a stored "tk" key the token stays the empty default rather than null, so the
      // equals call below has a non-null receiver.
      boolean hasToken = prefs.contains("tk");
      String empty = "";
      String token = empty;
      if (hasToken) {
         token = prefs.getString("tk", (String)null);
      }

      if (token.equals(decodeBase64("WU1HLURldmVsb3BlcnM="))) {
         TokenUtils tokenUtils = TokenUtils.INSTANCE;

         try {
            params = tokenUtils.paramsToken(params);
         } catch (UnsatisfiedLinkError e) {
            params = empty;
         }

         return params;
      } else {
         return params;
      }
   }
}
