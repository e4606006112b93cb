// Stand-in for the Google Mobile Ads SDK's launch intent info (a ready intent, or the parts of one).
package overlay;

import android.content.Intent;

public class OverlayIntentData {
    public Intent intent;
    public boolean useDataUri;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String flags;
}
