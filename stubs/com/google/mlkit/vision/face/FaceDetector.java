// Stand-in for ML Kit's FaceDetector (no registry here serves ML Kit). Faces are found with the platform's
// android.media.FaceDetector on a worker thread; the task fails with an MlKitException when the detector is closed,
// the image is smaller than 32 x 32 or the platform detector cannot run.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tasks.Task;
import tasks.TaskCompletion;

public class FaceDetector implements Closeable {
    private static final int MAX_FACES = 10;
    private static final Executor WORKER = Executors.newSingleThreadExecutor();

    private volatile boolean closed;

    FaceDetector() {
    }

    /** A task with the list of faces found in the image. */
    public Task process(InputImage image) {
        TaskCompletion task = new TaskCompletion();
        if (closed) {
            task.setException(new MlKitException("This detector is already closed!", MlKitException.UNAVAILABLE));
            return task;
        }
        if (image.getWidth() < 32 || image.getHeight() < 32) {
            task.setException(new MlKitException("InputImage width and height should be at least 32!",
                    MlKitException.INVALID_ARGUMENT));
            return task;
        }
        WORKER.execute(() -> {
            try {
                task.setResult(detect(image.getBitmapInternal()));
            } catch (Throwable t) {
                task.setException(new MlKitException("Face detection failed: " + t, MlKitException.INTERNAL));
            }
        });
        return task;
    }

    @Override
    public void close() {
        closed = true;
    }

    private static List<Face> detect(Bitmap bitmap) {
        // The platform detector takes an RGB_565 bitmap of even width.
        int width = bitmap.getWidth() & ~1;
        Bitmap source = width == bitmap.getWidth() ? bitmap
                : Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.getHeight());
        Bitmap rgb565 = source.copy(Bitmap.Config.RGB_565, false);
        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
        int count = new android.media.FaceDetector(width, rgb565.getHeight(), MAX_FACES).findFaces(rgb565, found);
        List<Face> faces = new ArrayList<>();
        PointF mid = new PointF();
        for (int i = 0; i < count; i++) {
            found[i].getMidPoint(mid);
            float eyes = found[i].eyesDistance();
            faces.add(new Face(new Rect((int) (mid.x - eyes), (int) (mid.y - eyes),
                    (int) (mid.x + eyes), (int) (mid.y + 1.5f * eyes))));
        }
        return faces;
    }
}
