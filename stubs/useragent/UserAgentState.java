// Stand-in for the Google Mobile Ads SDK's user agent cache.
package useragent;

import android.content.Context;

public final class UserAgentState {
    public String cachedValue;
    public boolean loading;
    public Context context;
    public Object listener;
    public Object task;
}
