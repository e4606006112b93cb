/*
 * Callback receiving visibility changes as a boolean and progress as an int.
 */
package app.delegate;

public interface OverlayVisibilityListener {
    void onVisibilityChanged(boolean visible);
    void onProgressChanged(int progress);
}
