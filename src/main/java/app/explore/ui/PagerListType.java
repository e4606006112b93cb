/*
 * Captures List<Pager> as a Gson type token so fromJson can build pager lists.
 */
package app.explore.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import brarovel.ai.aiart.Model.Pager;

class PagerListType extends TypeToken<List<Pager>> {
    public PagerListType() {
    }
}
