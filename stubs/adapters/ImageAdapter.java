// Stand-in for Firebase App Check's token response (DefaultAppCheckToken / AppCheckTokenResponse): the token string.
// (Its uses read a `value`, which the app's app.ui.adapter.ImageAdapter does not have, so the two are not one class.)
package adapters;

public final class ImageAdapter {
    public Object value;
}
