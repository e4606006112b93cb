// Stand-in for the Google Mobile Ads SDK's service singleton (intent launcher, utilities, error reporter).
package adservices;

import com.google.android.gms.internal.ads.Kd;

import adutil.AdUtils;
import app.ads.IntentLauncher;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final IntentLauncher intentLauncher = new IntentLauncher(0);
    public final AdUtils utils = new AdUtils();
    public final Kd errorReporter = new Kd();
}
