/*
 * Volley multipart POST for the swap screen. It carries two bitmaps, sent as PNG file parts keyed
 * file and fileother, plus one fixed text field, tags. The bitmaps are encoded only when
 * getByteData runs, so the request holds them until then.
 */
package app.actions;

import android.graphics.Bitmap;

import com.android.volley.Request;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import brarovel.ai.aiart.Activity.SwapActivity;
import brarovel.ai.aiart.Utils.VolleyMultipartRequest;

public final class SwapUploadRequest extends VolleyMultipartRequest {
    public final SwapActivity activity;
    public final Bitmap image;
    public final Bitmap maskImage;

    public SwapUploadRequest(SwapActivity activity, String serverUrl, SwapResponseListener responseListener,
                             SwapErrorListener errorListener, Bitmap image, Bitmap maskImage) {
        super(Request.Method.POST, serverUrl, responseListener, errorListener);
        this.activity = activity;
        this.image = image;
        this.maskImage = maskImage;
    }

    @Override
    public final Map getByteData() {
        Map params = new HashMap();
        // File names come from the current time in milliseconds. Both reads can return the same
        // millisecond, so the two parts are told apart by their keys, file and fileother, not by
        // name.
        long imageTime = System.currentTimeMillis();
        long maskTime = System.currentTimeMillis();
        String imageName = imageTime + ".png";
        this.activity.getClass();

        ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
        this.image.compress(Bitmap.CompressFormat.PNG, 100, imageStream);
        byte[] imageBytes = imageStream.toByteArray();
        params.put("file", new DataPart(imageName, imageBytes));
        String maskName = maskTime + ".png";

        ByteArrayOutputStream maskStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 is ignored and the exact pixel values of
        // the mask are sent.
        this.maskImage.compress(Bitmap.CompressFormat.PNG, 100, maskStream);
        byte[] maskBytes = maskStream.toByteArray();
        params.put("fileother", new DataPart(maskName, maskBytes));
        return params;
    }

    @Override
    public final Map getParams() {
        Map params = new HashMap();
        params.put("tags", "tags");
        return params;
    }
}
