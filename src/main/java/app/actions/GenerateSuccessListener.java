/*
 * On a successful Volley reply for an activity that is not finishing, starts a MultiTask built
 * with the activity and 1. It passes AppConfig.uploadUrl and the image name as the task's two
 * arguments. The reply text itself is not read.
 */
package app.actions;

import com.android.volley.Response;

import config.AppConfig;
import brarovel.ai.aiart.Activity.GenerateActivity;
import app.upload.MultiTask;

/**
 * 요청 성공 시 이미지 이름으로 MultiTask 실행
 */
public final class GenerateSuccessListener implements Response.Listener<String> {

    public final GenerateActivity activity;
    public final String imageName;

    public GenerateSuccessListener(GenerateActivity activity, String imageName) {
        this.activity = activity;
        this.imageName = imageName;
    }

    @Override
    public void onResponse(String response) {
        GenerateActivity a = activity;
        if (a.isFinishing()) {
            return;
        }
        new MultiTask(a, 1)
                .execute(new String[]{
                        AppConfig.uploadUrl,
                        imageName
                });
    }
}
