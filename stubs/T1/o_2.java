// Stand-in for PhotoView's PhotoViewAttacher (obfuscated name; PhotoView is not served): the zoom state of an image,
// D its zoom matrix, v the largest scale, e() the current scale and a() applies the matrix.
package T1;

import android.graphics.Matrix;

public class o_2 {
    public final Matrix D = new Matrix();
    public float v = 3.0f;

    /** getScale */
    public float e() {
        float[] values = new float[9];
        D.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
                + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    /** checkAndDisplayMatrix: nothing is displayed by the stand-in. */
    public void a() {
    }
}
