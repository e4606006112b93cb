package app.actions;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import brarovel.ai.aiart.Activity.OutPaintActivity;

public final class OutPaintErrorListener implements Response.ErrorListener {

    public final String imageName;

    public final OutPaintActivity outPaintActivity;

    @Override
    public final void onErrorResponse(VolleyError volleyerror) {
        OutPaintActivity activity = outPaintActivity;
        OutPaintActivity.requestExpand(activity, imageName);
        String s = volleyerror.getMessage();
    }

    public OutPaintErrorListener(OutPaintActivity outpaintactivity, String s) {
        outPaintActivity = outpaintactivity;
        imageName = s;
    }
}
