// Stand-in for the Google Mobile Ads SDK's view hook (lifecycle, drawing and timing of an ad view).
package view;

import android.graphics.Canvas;

public interface ViewHook {
    void start();
    void stop();
    void destroy();
    String getLabel();
    void reset();
    boolean draw(Canvas canvas);
    void record(String name, long value);
}
