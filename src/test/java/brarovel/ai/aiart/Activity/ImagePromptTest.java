package brarovel.ai.aiart.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.explore.ui.DetailFragment;
import brarovel.ai.aiart.Harness;
import brarovel.ai.aiart.R;
import config.AppConfig;

/** A prompt made from a picture by the backend, carried back into the Create tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePromptTest {

    @BeforeClass
    public static void backend() throws Exception {
        Harness.server();
    }

    /** The Create tab's "image to prompt" link, then the gallery panel: the picker with the samples and photos. */
    private static ActivityController<ImagePromptActivity> openPicker(ActivityController<MainActivity> main) {
        createTab(main).promptLink.performClick();
        // Paused so the later resume is a return to the main screen, which is when the Create tab
        // shows the prompt.
        main.pause();
        ActivityController<ImagePromptActivity> prompt = Harness.open(ImagePromptActivity.class);
        prompt.get().folderPanel.performClick();
        return prompt;
    }

    private static DetailFragment createTab(ActivityController<MainActivity> main) {
        // The Create tab is the fragment in main_container.
        return (DetailFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void aSamplesPromptGoesIntoTheCreateTab() throws Exception {
        ActivityController<MainActivity> main = SwapSteps.mainScreen(0, false);
        // A static field that outlives each test; cleared so an earlier prompt cannot pass for the
        // new one.
        AppConfig.prompt = "";
        ActivityController<ImagePromptActivity> prompt = openPicker(main);
        assertEquals(View.VISIBLE, prompt.get().pickerLayout.getVisibility());
        // Five items: the four samples and the gallery's photo.
        assertEquals(5, prompt.get().imageGrid.getAdapter().getItemCount());

        Harness.tap(prompt.get().imageGrid, 0);
        Harness.waitFor("the prompt", () -> prompt.get().statusText.getText().length() > 0);
        String made = prompt.get().statusText.getText().toString();
        // The backend describes the uploaded sample: 512 x 512, orange.
        assertTrue(made, made.contains("512x512") && made.contains("orange"));
        assertEquals(View.VISIBLE, prompt.get().resultIcon.getVisibility());

        prompt.get().closeButton.performClick();
        assertTrue(prompt.get().isFinishing());
        main.resume();
        assertEquals(made, createTab(main).promptInput.getText().toString());
    }

    @Test
    public void aFailedPromptRequestLeavesTheScreenWaiting() throws Exception {
        ActivityController<MainActivity> main = SwapSteps.mainScreen(0, false);
        AppConfig.prompt = "";
        // Typed first, so the check at the end shows a failed request leaves the user's words.
        createTab(main).promptInput.setText("my own words");
        ActivityController<ImagePromptActivity> prompt = openPicker(main);

        Harness.server().failNext("ai/art/prompt", 500, "{\"error\":\"down\"}");
        Harness.tap(prompt.get().imageGrid, 4);  // the gallery's photo follows the four samples
        // The error is only logged: the progress stops at 70 and nothing comes back.
        Harness.waitFor("the progress to stop", () -> prompt.get().progress == 70);
        long stopped = System.currentTimeMillis();
        Harness.waitFor("a second", () -> System.currentTimeMillis() - stopped > 1000);
        assertEquals(70, prompt.get().progress);
        // Nothing came back: the status text stays empty and the loading bar stays visible.
        assertEquals("", prompt.get().statusText.getText().toString());
        assertEquals(View.VISIBLE, prompt.get().loadingBar.getVisibility());

        prompt.get().closeButton.performClick();
        main.resume();
        assertEquals("my own words", createTab(main).promptInput.getText().toString());
    }

    @Test
    public void theGalleryOpensOnceTheUserAllowsIt() throws Exception {
        ActivityController<MainActivity> main = SwapSteps.mainScreen(0, false);
        // Denied first, so opening the picker has to ask for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.READ_MEDIA_IMAGES");
        ActivityController<ImagePromptActivity> prompt = openPicker(main);
        assertEquals("android.permission.READ_MEDIA_IMAGES",
                shadowOf(prompt.get()).getLastRequestedPermission().requestedPermissions[0]);
        // The picker stays hidden until the permission is granted.
        assertEquals(View.GONE, prompt.get().pickerLayout.getVisibility());

        // The system's dialog: the user allows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // 0 is PackageManager.PERMISSION_GRANTED.
        prompt.get().onRequestPermissionsResult(1, new String[]{"android.permission.READ_MEDIA_IMAGES"}, new int[]{0});
        assertEquals(5, prompt.get().imageGrid.getAdapter().getItemCount());
        // A second tap on the panel now shows the picker.
        prompt.get().folderPanel.performClick();
        assertEquals(View.VISIBLE, prompt.get().pickerLayout.getVisibility());
    }
}
