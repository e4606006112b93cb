/*
 * Holds one animation keyframe for a Lottie composition: start and end values, a start frame, an
 * optional end frame, and either one interpolator or separate x and y interpolators.
 * getStartProgress and getEndProgress map the frame range onto the composition's frame span as
 * fractions. Each is computed on first call and cached in a field that holds Float.MIN_VALUE until
 * then. A keyframe with no interpolator of any kind counts as static. The single-value constructor
 * builds one with no composition, whose progress is fixed at 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe {

    public final LottieComposition composition;
    public float cachedEndFloat;
    public int cachedEndInt;
    /**
     * Float.MIN_VALUE marks "not yet computed"; getEndProgress replaces it on first call with a
     * composition present.
     */
    public float cachedEndProgress;
    public float cachedStartFloat;
    public int cachedStartInt;
    /**
     * Float.MIN_VALUE marks "not yet computed"; getStartProgress replaces it on first call with a
     * composition present.
     */
    public float cachedStartProgress;

    /**
     * Null means the keyframe runs to the composition's end, and getEndProgress then yields 1.
     */
    public Float endFrame;
    public Object endValue;
    public PointF endPoint;
    public final Interpolator interpolator;
    public final Object startValue;
    public PointF startPoint;
    public final float startFrame;
    /**
     * Set only by the constructors that take separate axis interpolators; null otherwise.
     */
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    /**
     * Single-interpolator form; both axis interpolators stay null.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.cachedStartFloat = -3987645.8f;
        this.cachedEndFloat = -3987645.8f;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Uses separate x and y interpolators and no end frame.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.cachedStartFloat = -3987645.8f;
        this.cachedEndFloat = -3987645.8f;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Takes all three interpolators; any may be null, and isStatic is true only when all three
     * are.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue,
                    Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame, Float endFrame) {
        this.cachedStartFloat = -3987645.8f;
        this.cachedEndFloat = -3987645.8f;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Constant keyframe: start and end share the value, no interpolator so isStatic is true, and
     * with no composition the progress getters return 0 and 1.
     */
    public Keyframe(Object value) {
        this.cachedStartFloat = -3987645.8f;
        this.cachedEndFloat = -3987645.8f;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }

    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    public final float getStartProgress() {
        LottieComposition composition = this.composition;
        if (composition == null) {
            return 0.0f;
        }
        // Fraction of the composition span before this keyframe starts. Example: a composition
        // spanning frames 0 to 60 with startFrame 15 gives (15 - 0) / (60 - 0) = 0.25.
        if (this.cachedStartProgress == Float.MIN_VALUE) {
            float compositionEnd = composition.getEndFrame();
            float compositionStart = this.composition.getStartFrame();
            this.cachedStartProgress = (this.startFrame - compositionStart) / (compositionEnd - compositionStart);
        }
        return this.cachedStartProgress;
    }

    public final float getEndProgress() {
        LottieComposition composition = this.composition;
        if (composition == null) {
            return 1.0f;
        }
        // Start progress plus the keyframe's length as a fraction of the span. Example: frames 0
        // to 60, startFrame 15, endFrame 45 gives 0.25 + 30 / 60 = 0.75.
        if (this.cachedEndProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.cachedEndProgress = 1.0f;
            } else {
                // Goes through getStartProgress so that its cache is filled as well.
                float startProgress = getStartProgress();
                float frameDiff = this.endFrame.floatValue() - this.startFrame;
                float compositionEnd = this.composition.getEndFrame();
                float compositionStart = this.composition.getStartFrame();
                this.cachedEndProgress = (frameDiff / (compositionEnd - compositionStart)) + startProgress;
            }
        }
        return this.cachedEndProgress;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
