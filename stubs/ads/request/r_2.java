// Stand-in for the Google Mobile Ads SDK's client settings singleton (d) with its flag store (c).
package ads.request;

import com.google.android.gms.internal.ads.J7;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final J7.Store c = new J7.Store();
}
