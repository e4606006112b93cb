/*
 * Success callback that receives a Uri and calls toString on it; both switch branches do the same
 * thing, so the mode does not change the outcome.
 */
package app.actions;

import android.net.Uri;

public final class UriLogCallback implements tasks.SuccessCallback {
    public final int mode;

    public UriLogCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onSuccess(Object result) {
        int mode = this.mode;
        Uri uri = (Uri) result;
        switch (mode) {
            case 0:
                uri.toString();
                return;
            default:
                uri.toString();
                return;
        }
    }
}
