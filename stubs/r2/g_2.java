// Stand-in for the Google Mobile Ads SDK's debug-gesture handler of the ad overlay (obfuscated name). Ads are not
// rebuilt here: it keeps the ad identifiers it is given and takes the touch events without acting on them.
package r2;

import android.content.Context;
import android.view.MotionEvent;

public class g_2 {
    public final Context context;
    public String c;
    public String d;
    public String e;

    public g_2(Context context) {
        this.context = context;
    }

    /** Receives a touch event of the overlay. */
    public void a(MotionEvent event) {
    }
}
