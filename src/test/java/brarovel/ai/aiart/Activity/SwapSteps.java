package brarovel.ai.aiart.Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.android.controller.ActivityController;

import brarovel.ai.aiart.Harness;
import brarovel.ai.aiart.R;

/**
 * What the face swap, enhance, full preview and image-to-prompt tests share: a user with one photo of a face in the
 * gallery, and the face swap up to its result.
 */
final class SwapSteps {
    /** Skin tone of the face in the user's photo: darker than the templates' heads, so a swap is visible. */
    static final int FACE = Color.rgb(150, 100, 70);

    private SwapSteps() {
    }

    /**
     * A returning user with the given credits who allowed the media permissions and has a photo of a face in the
     * gallery opens the app; gives the main screen.
     */
    static ActivityController<MainActivity> mainScreen(int credits, boolean premium) throws Exception {
        // Everything up to the launch is set first, because the app reads the permissions, the
        // gallery and these preferences as it starts.
        Harness.allowMedia();
        Harness.addPhoto(facePhoto(), "Camera");
        Harness.prefs().setInt("credit", credits);
        Harness.prefs().setIsPremium(premium);
        return Harness.mainScreen();
    }

    /** Main screen, "+ Tools", Face Swap: the template list, once the backend's groups are shown. */
    static FaceSwapListActivity templateList(MainActivity main) {
        main.findViewById(R.id.toolsButton).performClick();
        main.findViewById(R.id.toolFaceSwap).performClick();
        FaceSwapListActivity list = Harness.follow(FaceSwapListActivity.class);
        // The grid is checked for null as well as for rows, because the page may not have inflated
        // it yet.
        Harness.waitFor("the templates", () -> grid(list) != null && grid(list).getChildCount() > 0);
        return list;
    }

    /** On the template list, the first hot template: the swap screen on it. */
    static ActivityController<SwapActivity> swapScreen(FaceSwapListActivity list) {
        grid(list).getChildAt(0).findViewById(R.id.iv_preview).performClick();
        return Harness.open(SwapActivity.class);
    }

    /** Main screen, face swap of the first hot template with the gallery's face: the result screen. */
    static SwapResultActivity swapResult(int credits) throws Exception {
        // The user is never premium here, so the swap is paid for from the given credits.
        pickFaceAndSwap(swapScreen(templateList(mainScreen(credits, false).get())));
        return Harness.open(SwapResultActivity.class).get();
    }

    /** The template grid of the page shown. */
    static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.sub_style_recycler);
    }

    /**
     * On the swap screen: the face picker (the gallery's face photo is picked and a face found in it), back on the
     * swap screen the face in the history row, then "Swap face".
     */
    static void pickFaceAndSwap(ActivityController<SwapActivity> swap) {
        pickFace(swap);
        swap.get().findViewById(R.id.btn_use).performClick();
    }

    /** Opens the picker from the swap screen, picks the gallery's face photo and selects it in the history row. */
    static void pickFace(ActivityController<SwapActivity> swap) {
        SelectMixActivity picker = openPicker(swap);
        // The gallery's photo follows the four samples.
        Harness.tap(picker.findViewById(R.id.rv_image_list), 4);
        // The picker finishes itself once its face check is done, and only then is the face in the
        // swap screen's history.
        Harness.waitFor("the face check", picker::isFinishing);
        // This pairs with the pause in openPicker; Robolectric moves the swap screen through its
        // lifecycle only when told to.
        swap.resume();
        RecyclerView history = swap.get().findViewById(R.id.recycler_view_styles);
        // The history row fills asynchronously after the resume.
        Harness.waitFor("the face history", () -> history.getChildCount() > 0);
        history.getChildAt(0).findViewById(R.id.item_image).performClick();
    }

    /** The swap screen's face button: the picker (the swap screen goes to the background), once its grid shows. */
    static SelectMixActivity openPicker(ActivityController<SwapActivity> swap) {
        swap.get().findViewById(R.id.btn_dropdown).performClick();
        // Android pauses a screen that another one covers, so the swap screen is paused here and
        // resumed by pickFace.
        swap.pause();
        SelectMixActivity picker = Harness.follow(SelectMixActivity.class);
        // Gives the picker's delayed steps 600 ms of looper time to show its grid.
        Harness.settle(600);
        return picker;
    }

    /** True when the two colours differ by at most 40 in each channel. */
    static boolean near(int a, int b) {
        // Each channel may differ by up to 40. For example, FACE (150,100,70) is near
        // (180,120,100) but not near (191,100,70).
        return Math.abs(Color.red(a) - Color.red(b)) <= 40 && Math.abs(Color.green(a) - Color.green(b)) <= 40
                && Math.abs(Color.blue(a) - Color.blue(b)) <= 40;
    }

    /** The colour at the head of a portrait picture (where the backend puts the face). */
    static int head(Bitmap picture) {
        // Multiplying before dividing keeps the integer arithmetic exact: a 480x640 picture is
        // sampled at (240, 217). Writing 34 / 100 first would give 0 and sample the top row.
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() * 34 / 100);
    }

    /** A photo of a face: a skin-toned oval with eyes on a blue-grey background. */
    private static Bitmap facePhoto() {
        Bitmap photo = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        // The background's red is 90 away from FACE's, so near() tells the background from the
        // face.
        canvas.drawColor(Color.rgb(60, 90, 160));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(FACE);
        // The oval is 260 by 400, centred at (240, 320), so head() at (240, 217) lands on skin and
        // above the eyes.
        canvas.drawOval(110, 120, 370, 520, paint);
        paint.setColor(Color.rgb(30, 20, 20));
        // The eyes span y 252 to 288, below the point head() samples.
        canvas.drawCircle(190, 270, 18, paint);
        canvas.drawCircle(290, 270, 18, paint);
        return photo;
    }
}
