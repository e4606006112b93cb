/*
 * Callback with one no-argument method, onClose, for overlay close events.
 */
package app.delegate;

public interface OverlayCloseListener {
    void onClose();
}
