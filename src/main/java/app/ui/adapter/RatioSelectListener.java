/*
 * Callback that receives a chosen RatioItem along with its adapter position.
 */
package app.ui.adapter;

import brarovel.ai.aiart.Model.RatioItem;

public interface RatioSelectListener {
   void onRatioSelected(RatioItem ratio, int position);
}
