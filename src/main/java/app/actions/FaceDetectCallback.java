package app.actions;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.widget.Toast;

import tasks.SuccessCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import brarovel.ai.aiart.Activity.SelectMixActivity;
import database.ItemDatabase;

/**
 * Face detection result for a photo picked for face swap: with a face in it, the photo is kept in
 * the app's files and its path added to the face history (strings_table), and the picker closes;
 * without one, the user is told to pick another.
 */
public final class FaceDetectCallback implements SuccessCallback {
    public final SelectMixActivity activity;
    public final Bitmap bitmap;

    public FaceDetectCallback(SelectMixActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result list is raw and only checked for being empty, so its elements are never read.
        List faces = (List) result;
        if (faces == null || faces.isEmpty()) {
            Toast.makeText(activity, "No face found, please select another photo", Toast.LENGTH_SHORT).show();
            return;
        }
        // The timestamped name gives each kept face its own file.
        File file = new File(activity.getFilesDir(), "face_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        SQLiteDatabase database = new ItemDatabase(activity, 1).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("string_data", file.getAbsolutePath());
        database.insert("strings_table", null, values);
        // The database is closed right after the single insert.
        database.close();
        // The picker closes only after the file and its row are both saved.
        activity.finish();
    }
}
