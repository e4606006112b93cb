package brarovel.ai.aiart.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.Duration;
import java.util.List;

import billing.BillingClientImpl;
import brarovel.ai.aiart.Harness;
import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.Security;

/** The premium screen, its plans and prices, the purchase flow and what a reported purchase does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrimeTest {
    @BeforeClass
    public static void backend() throws Exception {
        Harness.server();
    }

    @Before
    public void returningUser() {
        Harness.returningUser();
    }

    /** A new user opens PRO from the main menu, sees the store's prices, buys monthly and the flow ends unpaid. */
    @Test
    public void premiumScreenShowsPricesAndBuyingEndsUnpaid() throws Exception {
        MainActivity main = Harness.mainScreen().get();
        // Wait until the week price is stored, so the screen opened next has the store's prices to
        // show.
        Harness.waitFor("the splash's price look-ups", () -> !Harness.prefs().getString("week_price").isEmpty());

        main.findViewById(R.id.premiumButton).performClick();
        PrimeActivity prime = Harness.follow(PrimeActivity.class);
        Harness.screenshot(prime, "prime-prices");
        List<String> texts = Harness.texts(prime.getWindow().getDecorView());
        // The full text list is the message, so a failure shows what the screen did show.
        assertTrue(texts.toString(), texts.contains("$39.99/per year"));
        assertTrue(texts.toString(), texts.contains("$7.99/per month"));
        assertTrue(texts.toString(), texts.contains("$2.99/per week"));

        prime.findViewById(R.id.monthly_plan).performClick();
        assertEquals(View.VISIBLE, prime.findViewById(R.id.monthly).getVisibility());
        prime.findViewById(R.id.planCard).performClick();
        // The billing flow ends as USER_CANCELED here, and that answer is written into
        // subscriptionEndText.
        Harness.waitFor("the billing flow's answer", () -> "USER_CANCELED".equals(prime.subscriptionEndText.getText().toString()));
        assertFalse(Harness.prefs().getIsPremium());
    }

    /** The yearly (chosen at start) and weekly plans each launch their own billing flow. */
    @Test
    public void yearlyAndWeeklyPlansLaunchTheirFlows() {
        PrimeActivity prime = Robolectric.buildActivity(PrimeActivity.class).setup().get();
        prime.findViewById(R.id.planCard).performClick();
        Harness.waitFor("the yearly flow", () -> "USER_CANCELED".equals(prime.subscriptionEndText.getText().toString()));

        // Cleared so the weekly wait cannot pass on the yearly flow's leftover answer.
        prime.subscriptionEndText.setText("");
        prime.findViewById(R.id.weekly_plan).performClick();
        prime.findViewById(R.id.planCard).performClick();
        Harness.waitFor("the weekly flow", () -> "USER_CANCELED".equals(prime.subscriptionEndText.getText().toString()));
        assertFalse(Harness.prefs().getIsPremium());
    }

    /**
     * A purchase the billing service reports is refused by the signature check with the code's placeholder key, and
     * a pending one stays pending: premium stays off in both.
     */
    @Test
    public void reportedPurchasesAreCheckedAndPremiumStaysOff() throws Exception {
        PrimeActivity prime = Robolectric.buildActivity(PrimeActivity.class).setup().get();
        prime.findViewById(R.id.weekly_plan).performClick();
        // Kept so the refused purchase can be shown to leave the text unchanged.
        String before = prime.subscriptionEndText.getText().toString();

        BillingClientImpl.deliverTestPurchase(new Purchase(
                "{\"productId\":\"magic_weekly_sub\",\"purchaseToken\":\"bought-1\",\"purchaseState\":1,\"acknowledged\":false}",
                "c2lnbmVk"));
        // Wait for any toast, then check that it is the refusal.
        Harness.waitFor("the purchase check", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Error : invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertEquals(before, prime.subscriptionEndText.getText().toString());
        assertFalse(Harness.prefs().getIsPremium());

        BillingClientImpl.deliverTestPurchase(new Purchase(
                "{\"productId\":\"magic_weekly_sub\",\"purchaseToken\":\"pending-1\",\"purchaseState\":4}", "c2lnbmVk"));
        Harness.waitFor("the pending purchase", () -> "Subscription PENDING".equals(prime.subscriptionEndText.getText().toString()));
        assertFalse(Harness.prefs().getIsPremium());
    }

    /** The check itself: a signature made with the key verifies, the same one over other data does not. */
    @Test
    public void signatureCheckAcceptsOnlyItsKeysSignature() throws Exception {
        // A fresh 2048-bit key pair each run, so the check cannot pass on a fixed key.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // The key goes in as Base64 of its X.509 encoding, with no line breaks, like the
        // signature.
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
        String json = "{\"productId\":\"magic_yearly_sub\",\"purchaseToken\":\"t\"}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(json.getBytes());
        String signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);

        assertTrue(Security.verifyPurchase(key, json, signature));
        // The same signature over data changed by one word must fail.
        assertFalse(Security.verifyPurchase(key, json.replace("yearly", "weekly"), signature));
    }

    /** Restore (the terms line) finds nothing owned for a new user; back shows after 3 s and closes the screen. */
    @Test
    public void restoreFindsNothingAndBackCloses() {
        PrimeActivity prime = Robolectric.buildActivity(PrimeActivity.class).setup().get();
        String before = prime.subscriptionEndText.getText().toString();
        prime.findViewById(R.id.terms).performClick();
        Harness.waitFor("the restore", () -> true);
        assertEquals(before, prime.subscriptionEndText.getText().toString());
        assertFalse(Harness.prefs().getIsPremium());

        // Moves the main looper clock 3 s on, so the delayed showing of the back button runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, prime.backButton.getVisibility());
        prime.backButton.performClick();
        assertTrue(prime.isFinishing());
    }
}
