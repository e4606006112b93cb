// Stand-in for the Google Mobile Ads SDK's ad request data (what AdRequest.Builder collects), at its defaults.
package ads.request;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class AdRequestData {
    public final Set<String> keywords = new HashSet<>();
    public final Set<String> deviceIds = new HashSet<>();
    public final Set<String> testDevices = new HashSet<>();
    public final Set<String> neighboringContentUrls = new HashSet<>();
    public final Bundle customTargeting = new Bundle();
    public final Bundle publisherExtras = new Bundle();
    public int orientation = -1;
    public long timestamp;
    public int maxAdContentRating = -1;
    public boolean manualImpression;
}
