/*
 * An AsyncTask for Generate2Activity that uploads two images in sequence. Each run sends one file
 * with a single resumable-upload PUT and parses the JSON reply for "name". Mode 0 stores that name
 * as uploadedImageUrl and starts the next upload through activity.upload. Any other mode passes
 * the stored name and its own name to Generate2Activity.inpaint. Each run returns a Boolean, and
 * onPostExecute shows a toast and finishes the activity when it is false.
 */
package app.actions;

import android.os.AsyncTask;
import android.widget.Toast;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import brarovel.ai.aiart.Activity.Generate2Activity;

public final class ImageUploadTask extends AsyncTask {

   public final int mode;

   public final Generate2Activity activity;

   public ImageUploadTask(final Generate2Activity activity, final int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object doInBackground(Object[] objects) {
      switch (mode) {
         case 0:
            // params must be [url, path]. The cast works because callers pass a String[] as the
            // whole varargs array.
            final String[] array = (String[]) objects;
            final String url = array[0];
            final String path = array[1];

            try {
               final HttpURLConnection conn = put(url, path, "YOUR_FIREBASE_APP_ID");
               final int code = conn.getResponseCode();
               // Any status other than 200 is a failure. The error stream is read but its text is
               // not used.
               if (code != 200) {
                  Generate2Activity.readStream(activity, conn.getErrorStream());
                  return false;
               }
               final String response = Generate2Activity.readStream(activity, conn.getInputStream());
               try {
                  // A missing name field yields "defaultName"; bad JSON skips the next upload and
                  // counts as failure.
                  activity.uploadedImageUrl = new JSONObject(response).optString("name", "defaultName");
                  activity.upload(activity.filePath);
               } catch (JSONException jsonException) {
                  return false;
               }
               return true;
            } catch (IOException e) {
               // Any IOException, from connecting, writing the body or reading the reply, becomes
               // false.
               return false;
            }
         // Used for every mode other than 0. It reads uploadedImageUrl, which the mode 0 run sets.
         default:
            final String[] array2 = (String[]) objects;
            final String url2 = array2[0];
            final String path2 = array2[1];

            try {
               final HttpURLConnection conn = put(url2, path2, "YOUR_FIREBASE_APP_ID");
               final int code = conn.getResponseCode();
               if (code != 200) {
                  Generate2Activity.readStream(activity, conn.getErrorStream());
                  return false;
               }
               final String response = Generate2Activity.readStream(activity, conn.getInputStream());
               try {
                  final String name = new JSONObject(response).optString("name", "defaultName");
                  // For example, if the first reply was {"name":"a.png"} and this one is
                  // {"name":"b.png"}, the call is inpaint(activity, "a.png", "b.png"). A reply
                  // without a name field passes "defaultName".
                  Generate2Activity.inpaint(activity, activity.uploadedImageUrl, name);
               } catch (JSONException jsonException) {
                  return false;
               }
               return true;
            } catch (IOException e) {
               return false;
            }
      }
   }

   /**
    * Sends the file at path with one PUT that uploads and finalizes a resumable upload session at
    * url (appId goes in X-Firebase-Gmpid); the caller reads the answer from the connection.
    */
   public static HttpURLConnection put(final String url, final String path, final String appId) throws IOException {
      final File file = new File(path);
      final HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
      conn.setRequestMethod("PUT");
      conn.setDoOutput(true);
      conn.setRequestProperty("X-Firebase-Storage-Version", "Android/24.43.37 (100400-693941914)");
      conn.setRequestProperty("X-Firebase-Gmpid", appId);
      conn.setRequestProperty("X-Goog-Upload-Command", "upload, finalize");
      conn.setRequestProperty("X-Goog-Upload-Protocol", "resumable");
      conn.setRequestProperty("X-Goog-Upload-Offset", "0");
      conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      conn.setRequestProperty("User-Agent", "Dalvik/2.1.0 (Linux; U; Android 10; Android SDK built for arm64 Build/QSR1.210802.001)");
      conn.setRequestProperty("Connection", "Keep-Alive");
      // The declared length is the file size, which matches the bytes copied below. A missing file
      // makes FileInputStream throw FileNotFoundException, which is an IOException.
      conn.setRequestProperty("Content-Length", String.valueOf(file.length()));
      final DataOutputStream out = new DataOutputStream(conn.getOutputStream());
      final FileInputStream in = new FileInputStream(file);
      // The file is copied in 1024-byte chunks. For example, a 2500-byte file is written as 1024,
      // 1024 and 452 bytes.
      final byte[] buffer = new byte[1024];
      int read;
      while ((read = in.read(buffer)) != -1) {
         out.write(buffer, 0, read);
      }
      in.close();
      // Closing the output ends the request body. The caller then reads the status and reply from
      // the returned connection.
      out.close();
      return conn;
   }

   @Override
   public final void onPostExecute(final Object o) {
      switch (mode) {
         case 0:
            super.onPostExecute(o);
            // A failed upload ends the screen with the failure message, as a failed generation does.
            if (!((Boolean)o).booleanValue()) {
               Toast.makeText(activity, "something went wrong!!", Toast.LENGTH_SHORT).show();
               activity.finish();
            }
            return;
         default:
            // Every return path of doInBackground yields a Boolean, so this unboxing has a value
            // to read.
            super.onPostExecute(o);
            if (!((Boolean)o).booleanValue()) {
               Toast.makeText(activity, "something went wrong!!", Toast.LENGTH_SHORT).show();
               activity.finish();
            }
      }
   }
}
