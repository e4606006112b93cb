/*
 * Handles Retrofit replies for the generate screen in one of two ways, chosen by mode. Mode 0
 * takes the prompt check result, and any other mode takes the generated image output. The reply
 * body is cast to TextViolationModel or GetImageOutput according to mode, so each callback has to
 * be built with the mode that matches its call. A clean check goes on to
 * GenerateActivity.requestImageToImage with the stored image name. An image reply has its first
 * output URL loaded by Glide as a bitmap and handed to BitmapLoadCallback. Failures show a toast;
 * outside mode 0 they also close the activity.
 */
package app.actions;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import brarovel.ai.aiart.Activity.GenerateActivity;
import brarovel.ai.aiart.Model.GetImageOutput;
import brarovel.ai.aiart.Model.TextViolationModel;
import brarovel.ai.aiart.Utils.PrefManager;

/**
 * mode 0: 텍스트 검사 결과 처리, 그 외: 생성된 이미지 로드
 */
public final class GenerateCallback<T> implements Callback<T> {

    /**
     * The value 0 selects the text check branch, and any other value selects the image branch, in
     * both onResponse and onFailure.
     */
    public final int mode;
    public final GenerateActivity activity;
    /**
     * The image name goes to requestImageToImage in mode 0 and to BitmapLoadCallback in the image
     * branch.
     */
    public final String imageName;

    public GenerateCallback(GenerateActivity activity, String imageName, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.imageName = imageName;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        GenerateActivity a = activity;
        switch (mode) {
            // 텍스트 검사 결과
            case 0: {
                // A finishing activity gets no further work from a reply that arrives late.
                if (a.isFinishing()) {
                    return;
                }
                if (response.isSuccessful()) {
                    // The cast holds only when this callback was created for a text check call.
                    TextViolationModel textViolationModel = (TextViolationModel) response.body();
                    boolean violation = textViolationModel.getViolation();

                    // When there is no violation, the flow goes on to the image request with the
                    // same name. A violation shows a toast and closes the screen.
                    if (!violation) {
                        boolean generating = GenerateActivity.isGenerating;
                        a.requestImageToImage(imageName);
                    } else {
                        Toast.makeText(activity, "Inappropriate content detected.", Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }

                } else {
                    try {
                        String error = response.errorBody().string();
                    } catch (IOException e) {
                        e.getMessage();
                    }
                    // An HTTP error here only shows a toast and leaves the activity open, unlike a
                    // violation.
                    Toast.makeText(activity, "something went wrong!!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // 이미지 생성
            default: {
                // The whole image branch is skipped once the activity is finishing.
                if (!a.isFinishing()) {
                    if (response.isSuccessful()) {
                        GetImageOutput getImageOutput = (GetImageOutput) response.body();
                        // Only the first output is used; a reply without one ends like a failed one.
                        if (getImageOutput == null || getImageOutput.getOutput() == null || getImageOutput.getOutput().isEmpty()) {
                            Toast.makeText(a, "something went wrong!!", Toast.LENGTH_SHORT).show();
                            a.finish();
                            return;
                        }
                        // Only index 0 is read, so a list of three URLs still loads just the first
                        // one.
                        String image_url = (String) getImageOutput.getOutput().get(0);

                        ImageView view = a.resultImageView;
                        // This runs once for each successful image reply, before Glide starts,
                        // even if the activity begins finishing right after.
                        PrefManager.sendRequest(a, "get");


                        // A second check sits right before the load, so no Glide request is tied
                        // to an activity that started finishing during sendRequest.
                        if (!a.isFinishing()) {
                            com.bumptech.glide.RequestBuilder bitmapLoader =
                                    com.bumptech.glide.Glide
                                            .with(a)
                                            .asBitmap()
                                            .load(image_url);

                            // The bitmap goes to BitmapLoadCallback, which also receives the URL,
                            // the image name and the result view to fill.
                            bitmapLoader
                                    .into(
                                            new BitmapLoadCallback(
                                                    a,
                                                    image_url,
                                                    imageName,
                                                    view
                                            )
                                    );
                        }
                    } else {
                        try {
                            String error = response.errorBody().string();
                        } catch (IOException e) {
                            e.getMessage();
                        }
                        // An HTTP error in the image branch always closes the activity, unlike in
                        // mode 0.
                        Toast.makeText(a, "something went wrong!!", Toast.LENGTH_SHORT).show();
                        a.finish();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Activity a = activity;
        switch (mode) {
            case 0: {
                // Timeouts are silent: a SocketTimeoutException shows no toast in either mode.
                if (!(t instanceof SocketTimeoutException)) {
                    t.getMessage();

                    Toast.makeText(a, "something went wrong!!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                if (!(t instanceof SocketTimeoutException)) {
                    t.getMessage();

                    Toast.makeText(a, "something went wrong!!", Toast.LENGTH_SHORT).show();
                }
                // Outside mode 0 the activity finishes on every failure, timeouts included, while
                // mode 0 leaves it open.
                a.finish();
                break;
            }
        }
    }
}
