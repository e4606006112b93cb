// Stand-in for ML Kit's FaceDetection entry point (no registry here serves ML Kit).
package com.google.mlkit.vision.face;

public final class FaceDetection {
    private FaceDetection() {
    }

    /** A detector with the default options. */
    public static FaceDetector getClient() {
        return new FaceDetector();
    }
}
