/*
 * Callback that receives a selected path as a string.
 */
package app.ui.adapter;

public interface PathSelectListener {
    void onPathSelected(String path);
}
