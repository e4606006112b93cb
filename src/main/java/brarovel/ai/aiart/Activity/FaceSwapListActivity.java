/*
 * Sets up a tab layout and a view pager, then fetches the face swap model list with one GET to
 * face_swap_model under AppConfig.modelsBaseUrl. The response goes to FaceSwapListResponseListener
 * together with a TaskRunnable bound to this activity. Through the activity, that listener can
 * reach the public models list, tabLayout and viewPager.
 */
package brarovel.ai.aiart.Activity;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import clicks.SharedClickListener;
import com.google.android.material.tabs.TabLayout;

import app.ui.TaskRunnable;

import base.BaseActivity;

import java.util.ArrayList;

import config.AppConfig;

import app.actions.FaceSwapListResponseListener;
import app.actions.SilentErrorListener;

import brarovel.ai.aiart.R;

public class FaceSwapListActivity extends BaseActivity {
    public TabLayout tabLayout;
    public ArrayList models = new ArrayList();
    public ViewPager2 viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faceswap_list_activity);

        this.tabLayout = findViewById(R.id.tabLayout);
        this.viewPager = findViewById(R.id.viewPager);
        findViewById(R.id.back).setOnClickListener(new SharedClickListener(this, 7));

        TaskRunnable taskRunnable = new TaskRunnable(this, 22);
        String url = AppConfig.modelsBaseUrl.concat("face_swap_model");
        FaceSwapListResponseListener responseListener = new FaceSwapListResponseListener(this, taskRunnable);
        SilentErrorListener errorListener = new SilentErrorListener();
        // A GET with no request body; errors are passed to a silent listener.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, responseListener, errorListener);
        RequestQueue queue = Volley.newRequestQueue(this);
        // Stops this per-screen queue once its only request finishes, so its worker threads do not
        // stay alive.
        queue.addRequestFinishedListener(done -> queue.stop());
        queue.add(request);
    }
}
