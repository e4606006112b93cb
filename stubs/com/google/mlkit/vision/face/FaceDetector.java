// Stand-in for ML Kit's FaceDetector (no registry here serves ML Kit, and the platform's android.media.FaceDetector
// needs native code the test host lacks). Plain work in place of the model: a face is the picture's skin-toned
// region (pixels whose chroma lies in the usual skin range, Cb 77-127 and Cr 133-173), reported as one face with
// that region's box when it covers at least 2% of the picture; no such region, no face. It runs on a worker thread; the task fails with an MlKitException when the
// detector is closed or the image is smaller than 32 x 32.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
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
                // Rotation is ignored here, unlike ML Kit, which detects on the upright image.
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
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int left = w, top = h, right = -1, bottom = -1, skin = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = pixels[y * w + x];
                int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b;
                double cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
                if (cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173) {
                    skin++;
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        List<Face> faces = new ArrayList<>();
        if (skin * 50L >= (long) w * h) {
            faces.add(new Face(new Rect(left, top, right + 1, bottom + 1)));
        }
        return faces;
    }
}
