// Stand-in for the Google Mobile Ads SDK's AdLoader (its context and loader service).
package adview;

import android.content.Context;

import ads.request.AdManagerBase;

public final class AdLoaderHandle {
    public Context context;
    public AdManagerBase loaderService;
}
