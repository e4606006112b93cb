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
        JSONObject jSONObject = (JSONObject) response;

        if (!swapActivity.isFinishing()) {
            try {
                JSONArray jSONArray = jSONObject.getJSONArray("faceSwapModelData");
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    String string = jSONObject2.getJSONObject("styleName").getString("en");
                    JSONArray jSONArray2 = jSONObject2.getJSONArray("faceSwapModelList");
                    ArrayList arrayList3 = new ArrayList();
                    for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                        JSONObject jSONObject3 = jSONArray2.getJSONObject(i2);
                        FaceSwapModel model = new FaceSwapModel();

                        model.setImgUrl(jSONObject3.getString("imgUrl"));
                        model.setIndex(jSONObject3.getInt("index"));
                        model.setOrder(jSONObject3.getInt("order"));
                        model.setVip(jSONObject3.optBoolean("isVip", false));
                        model.setHot(jSONObject3.optBoolean("isHot", false));
                        model.setGroupName(jSONObject3.getString("groupName"));
                        arrayList3.add(model);

                        if(model.isHot()) {
                            arrayList2.add(model);
                        }
                    }
                    FaceSwapModelData modelData = new FaceSwapModelData();
                    modelData.setGroupName(string);
                    modelData.setFaceSwapModelList(arrayList3);
                    arrayList.add(modelData);
                }
                callback.setupPagerTabs(arrayList, arrayList2);
                return;
            } catch (JSONException jSONException) {
                jSONException.printStackTrace();
                String message = jSONException.getMessage();
                Toast.makeText(swapActivity, "something went wrong!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public FaceSwapResponseListener(SwapResultActivity swapResultActivity, CallbackAdapter callbackAdapter) {
        swapActivity = swapResultActivity;
        callback = callbackAdapter;
    }
}
