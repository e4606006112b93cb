/*
 * Parses the face-swap catalogue in the same way as for the list screen, but for the swap result
 * screen. Each "faceSwapModelData" entry becomes a named group of FaceSwapModel items, and hot
 * items are also gathered into one list across groups. Both lists go to the callback's
 * setupPagerTabs once the whole body has parsed. A missing required key stops the parse and shows
 * a toast instead.
 */
package app.actions;

import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.CallbackAdapter;
import brarovel.ai.aiart.Activity.SwapResultActivity;
import brarovel.ai.aiart.Model.FaceSwapModel;
import brarovel.ai.aiart.Model.FaceSwapModelData;

public final class FaceSwapResponseListener implements Response.Listener {

    public final CallbackAdapter callback;
    public final SwapResultActivity swapActivity;

    @Override
    public final void onResponse(Object response) {
        JSONObject body = (JSONObject) response;

        // Ignores replies that arrive after the result screen has begun finishing.
        if (!swapActivity.isFinishing()) {
            try {
                JSONArray groupArray = body.getJSONArray("faceSwapModelData");
                ArrayList groups = new ArrayList();
                ArrayList hotModels = new ArrayList();
                for (int i = 0; i < groupArray.length(); i++) {
                    JSONObject groupJson = groupArray.getJSONObject(i);
                    // The group label comes from the English entry of styleName; no other language
                    // is read.
                    String groupName = groupJson.getJSONObject("styleName").getString("en");
                    JSONArray modelArray = groupJson.getJSONArray("faceSwapModelList");
                    ArrayList models = new ArrayList();
                    // Models keep the order of the JSON array; the "order" field is stored but not
                    // used for sorting here.
                    for (int j = 0; j < modelArray.length(); j++) {
                        JSONObject modelJson = modelArray.getJSONObject(j);
                        FaceSwapModel model = new FaceSwapModel();

                        model.setImgUrl(modelJson.getString("imgUrl"));
                        model.setIndex(modelJson.getInt("index"));
                        model.setOrder(modelJson.getInt("order"));
                        model.setVip(modelJson.optBoolean("isVip", false));
                        model.setHot(modelJson.optBoolean("isHot", false));
                        model.setGroupName(modelJson.getString("groupName"));
                        models.add(model);

                        // hotModels follows group order, then item order. For example, hot items
                        // a2 in group A and b1 in group B give [a2, b1].
                        if(model.isHot()) {
                            hotModels.add(model);
                        }
                    }
                    FaceSwapModelData modelData = new FaceSwapModelData();
                    modelData.setGroupName(groupName);
                    modelData.setFaceSwapModelList(models);
                    groups.add(modelData);
                }
                // Called once per reply with complete lists; an empty "faceSwapModelData" array
                // yields two empty lists.
                callback.setupPagerTabs(groups, hotModels);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                String message = e.getMessage();
                Toast.makeText(swapActivity, "something went wrong!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public FaceSwapResponseListener(SwapResultActivity swapResultActivity, CallbackAdapter callbackAdapter) {
        swapActivity = swapResultActivity;
        callback = callbackAdapter;
    }
}
