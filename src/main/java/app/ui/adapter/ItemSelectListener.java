/*
 * Callback that receives the chosen item as an untyped Object.
 */
package app.ui.adapter;

public interface ItemSelectListener {
   void onItemSelected(Object item);
}
