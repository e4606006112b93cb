/*
 * Subscription screen: it shows three plans with prices read from preferences, animates the plan
 * card and a number ticker, and records when a plan ends. onCreate builds three countdowns that
 * share one listener, binds six views to PrimeClickListener by index, and schedules
 * PrimeUiRunnable and SerialTask on handlers. The set…Subscription methods compute an end date one
 * year, month or week ahead, display it and store it through prefManager. updatePremiumStatus
 * reports a plan code and token through Retrofit. The helper objects receive this activity plus an
 * action code and work through its public fields.
 */
package brarovel.ai.aiart.Activity;

import app.callbacks.CallbackAdapter;

import app.libversion.MultiWrapper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.splash.SplashRunnable;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.robinhood.ticker.TickerView;

import base.BaseActivity;

import app.ads.IntentLauncher;
import app.ads.SerialTask;

import builder.CountdownBuilder;

import countdown.Countdown;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import config.AppConfig;

import app.actions.PrimeUiRunnable;
import app.actions.PrimeClickListener;

import app.ui.TaskRunnable;

import app.dispatch.ActionRunnable;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;
import brarovel.ai.aiart.retrofit.ApiService;
import brarovel.ai.aiart.retrofit.RetrofitClient;

public class PrimeActivity extends BaseActivity {

    public ImageView backButton;
    public LinearLayout yearlyPlanLayout, monthlyPlanLayout, weeklyPlanLayout;
    public ImageView yearlyCheck, monthlyCheck, weeklyCheck, yearlyBadge, monthlyBadge, weeklyBadge;
    public TextView subscriptionEndText, yearPriceText, monthPriceText, weekPriceText, termsText;
    public CardView planCard;
    public Countdown yearlyCountdown, monthlyCountdown, weeklyCountdown;
    public final Handler handler = new Handler();
    public int tickerValue = 7464600;
    /**
     * Final but assigned in the constructor rather than where it is declared.
     */
    public final Random random;
    public boolean isPurchasing = false;
    public boolean isActive = true;
    public ActionRunnable purchaseHelper;
    public String pendingPlan = "";
    public PrefManager prefManager;

    public TickerView priceTicker;

    /**
     * A blank static final, assigned once (to 0) in the static initializer at the end of the
     * class.
     */
    public static final int planCode;
    /**
     * These four helpers are built during instance initialization, which runs before the
     * constructor body, so they receive this activity while random is still null.
     */
    public final CallbackAdapter refreshRunnable = new CallbackAdapter(this, 23);
    public final MultiWrapper monthlyRunnable = new MultiWrapper(this, 23);
    public final SplashRunnable weeklyRunnable = new SplashRunnable(this, 24);
    public final TaskRunnable dialogListener = new TaskRunnable(this,25);

    /**
     * The field initializers above have already run; random is the only field left for the
     * constructor to set.
     */
    public PrimeActivity() {
        random = new Random();
    }

    /**
     * Sends seven text/plain parts plus AppConfig.appKey. The call is asynchronous, and its result
     * goes to IntentLauncher(22). prefManager must already be set by onCreate, or reading the
     * premium flag throws NullPointerException. A null token or plan code makes RequestBody.create
     * throw.
     */
    public final void updatePremiumStatus(String planCode, String token) {
        ApiService apiService = RetrofitClient.getRetrofitInstance(AppConfig.apiBaseUrl).create(ApiService.class);

        // The media type names no charset, so OkHttp encodes each string as UTF-8.
        RequestBody androidIdPart = RequestBody.create(MediaType.parse("text/plain"), MyApplication.androidId);
        RequestBody appNamePart = RequestBody.create(MediaType.parse("text/plain"), "brarovel");
        RequestBody tokenPart = RequestBody.create(MediaType.parse("text/plain"), token);
        RequestBody planCodePart = RequestBody.create(MediaType.parse("text/plain"), planCode);
        // The version goes out as the decimal string "28".
        RequestBody verPart = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(28));
        RequestBody packagePart = RequestBody.create(MediaType.parse("text/plain"), "com.mobilelocation_tracker");
        RequestBody premiumPart = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(prefManager.getIsPremium()));

        apiService.getupdatePremium(AppConfig.appKey, androidIdPart, appNamePart, tokenPart, planCodePart, verPart, packagePart, premiumPart)
                .enqueue(new IntentLauncher(22));
    }

    /**
     * The card is set to 90% before the animators start, so the first frame already shows it
     * small. Both axes then grow to 100% together over one second, slowing as they go. The
     * follow-up PrimeUiRunnable (code 1) runs on the handler field three seconds after the start,
     * two seconds after the scale-up ends.
     */
    public final void startScaleAnimation() {
        planCard.setScaleX(0.900f);
        planCard.setScaleY(0.900f);

        ObjectAnimator scaleXAnimation = ObjectAnimator.ofFloat(planCard, "scaleX", 0.900f, 1.0f);
        ObjectAnimator scaleYAnimation = ObjectAnimator.ofFloat(planCard, "scaleY", 0.900f, 1.0f);

        scaleXAnimation.setDuration(1000);
        scaleYAnimation.setDuration(1000);

        scaleXAnimation.setInterpolator(new DecelerateInterpolator());
        scaleYAnimation.setInterpolator(new DecelerateInterpolator());

        scaleXAnimation.start();
        scaleYAnimation.start();

        handler.postDelayed(new PrimeUiRunnable(this, 1), 3000L);
    }

    /**
     * End date is now plus one calendar year, formatted d-M-yyyy with no leading zeros. The same
     * string is shown and stored, so anything reading it back must parse that pattern.
     */
    public final void setYearlySubscription() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 1);
        SimpleDateFormat dateFormat = new SimpleDateFormat("d-M-yyyy", Locale.getDefault());
        String endDate = dateFormat.format(calendar.getTime());

        subscriptionEndText.setText("Your Subscribed will End\n on " + endDate);
        prefManager.setDateString(endDate);
    }

    /**
     * Calendar.add clamps the day, so adding a month to the 31st gives the last day of a shorter
     * month.
     */
    public final void setMonthlySubscription() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 1);
        SimpleDateFormat dateFormat = new SimpleDateFormat("d-M-yyyy", Locale.getDefault());
        String endDate = dateFormat.format(calendar.getTime());

        subscriptionEndText.setText("Your Subscribed will End\n on " + endDate);
        prefManager.setDateString(endDate);
    }

    /**
     * WEEK_OF_YEAR adds seven days and rolls into the next month or year as needed.
     */
    public final void setWeeklySubscription() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 1);
        SimpleDateFormat dateFormat = new SimpleDateFormat("d-M-yyyy", Locale.getDefault());
        String endDate = dateFormat.format(calendar.getTime());

        subscriptionEndText.setText("Your Subscribed will End\n on " + endDate);
        prefManager.setDateString(endDate);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prime);

        prefManager = new PrefManager(this);

        // The transparent status bar and the layout-fullscreen and stable flags let content draw
        // behind the system bars while navigation stays hidden.
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );

        // The three countdowns are built the same way and share refreshRunnable as their listener,
        // so one callback object serves all of them.
        CountdownBuilder yearlyBuilder = new CountdownBuilder(this);
        yearlyBuilder.listener = refreshRunnable;
        yearlyBuilder.prepare();
        yearlyCountdown = yearlyBuilder.build();

        CountdownBuilder monthlyBuilder = new CountdownBuilder(this);
        monthlyBuilder.listener = refreshRunnable;
        monthlyBuilder.prepare();
        monthlyCountdown = monthlyBuilder.build();

        CountdownBuilder weeklyBuilder = new CountdownBuilder(this);
        weeklyBuilder.listener = refreshRunnable;
        weeklyBuilder.prepare();
        weeklyCountdown = weeklyBuilder.build();

        backButton = findViewById(R.id.nextStep);
        yearlyPlanLayout = findViewById(R.id.yearly_plan);
        monthlyPlanLayout = findViewById(R.id.monthly_plan);
        weeklyPlanLayout = findViewById(R.id.weekly_plan);
        yearlyCheck = findViewById(R.id.annual);
        monthlyCheck = findViewById(R.id.monthly);
        weeklyCheck = findViewById(R.id.weekly);
        yearlyBadge = findViewById(R.id.annual_offer);
        monthlyBadge = findViewById(R.id.monthly_offer);
        weeklyBadge = findViewById(R.id.weekly_offer);
        subscriptionEndText = findViewById(R.id.sub_end_text);
        termsText = findViewById(R.id.terms);
        planCard = findViewById(R.id.planCard);
        yearPriceText = findViewById(R.id.year_per_year);
        monthPriceText = findViewById(R.id.month_per_month);
        weekPriceText = findViewById(R.id.week_per_week);

        // Prices are strings stored in preferences; the period suffix is appended unchanged.
        yearPriceText.setText( prefManager.getString("year_price") + "/per year");
        monthPriceText.setText( prefManager.getString("month_price") + "/per month");
        weekPriceText.setText( prefManager.getString("week_price") + "/per week");

        // Posted on a fresh Handler rather than the handler field. Code 0 runs three seconds after
        // onCreate.
        new Handler().postDelayed(new PrimeUiRunnable(this, 0), 3000L);

        // One listener class serves six views; the index picks backButton (0), the yearly, monthly
        // and weekly plans (1 to 3), the terms text (4) and the card (5).
        backButton.setOnClickListener(new PrimeClickListener(this,0));
        yearlyPlanLayout.setOnClickListener(new PrimeClickListener(this,1));
        monthlyPlanLayout.setOnClickListener(new PrimeClickListener(this,2));
        weeklyPlanLayout.setOnClickListener(new PrimeClickListener(this,3));
        termsText.setOnClickListener(new PrimeClickListener(this,4));
        planCard.setOnClickListener(new PrimeClickListener(this,5));

        LottieAnimationView btnProPrime = findViewById(R.id.btnProPrime);
        // Each animation loads its JSON and its image folder from assets, so the two must be
        // packaged together.
        btnProPrime.setAnimation("pro/data.json");
        btnProPrime.setImageAssetsFolder("pro/images/");

        LottieAnimationView promain = findViewById(R.id.promain);
        promain.setAnimation("pro_btn/data.json");
        promain.setImageAssetsFolder("pro_btn/images/");

        // Must run after planCard is found above, or setScaleX throws NullPointerException.
        startScaleAnimation();

        priceTicker = findViewById(R.id.ticker_view);
        // Only digits are in the character list, so only changes of digits animate by scrolling.
        priceTicker.setCharacterLists("0123456789");
        priceTicker.setAnimationDuration(1000);
        priceTicker.setAnimationInterpolator(new OvershootInterpolator());
        priceTicker.setGravity(Gravity.START);
        priceTicker.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP);

        // createFromAsset throws a RuntimeException if the font asset is missing.
        Typeface fontExtraBold = Typeface.createFromAsset(getAssets(), "fonts/extrabold.ttf");
        priceTicker.setTypeface(fontExtraBold);

        Handler handler = new Handler();
        // SerialTask is also given the same local handler it is posted to.
        handler.post(new SerialTask(this,17,handler));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (yearlyCountdown != null) yearlyCountdown.cancel();
        else if (monthlyCountdown != null) monthlyCountdown.cancel();
        else if (weeklyCountdown != null) weeklyCountdown.cancel();
    }

    static {
        planCode = 0;
    }
}
