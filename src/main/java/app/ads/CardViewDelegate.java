/*
 * Implements many callback interfaces in one class, where the final int kind, fixed at
 * construction, affects only get(); every other method ignores it. get() reads one typed value
 * chosen by kind. setMaxElevation keeps a card's shadow drawable and padding in step with the
 * CardView's compat-padding and corner-overlap settings. handle starts a background thread, and
 * the remaining callbacks return fixed results or do nothing. No instance state changes after
 * construction, so each call depends only on kind and its arguments.
 */
package app.ads;


import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.play_billing.j2_2;

import taskutil.TaskUtils;

import java.io.Serializable;
import java.util.List;

import card.CardDelegate;
import client.HandlerConfig;
import client.HandlerResult;
import client.TaskHandler;
import listener.Result;
import listener.ResultListener;
import mapping.ValueMapper;
import menu.MenuCallback;
import menu.MenuModel;
import results.ResultSink;
import shape.RoundedShadowDrawable;
import shape.ShadowPadding;
import tasks.ResultContinuation;
import tasks.TaskResult;
import widget.WidgetHandler;
import worker.WorkerThread;

public final class CardViewDelegate implements ValueSupplier, MenuCallback, ResultContinuation, ValueMapper, ResultListener, ResultSink, TaskHandler, WidgetHandler {
    public final int kind;

    public CardViewDelegate(int kind) {
        this.kind = kind;
    }

    // Returns the flag value selected by kind.
    @Override
    public final Object get() {
        // Each case first calls get() on a holder's static s field, then reads a static field
        // through a() and casts it to Long, Boolean or String. For Long values returned as int,
        // longValue() is narrowed by the int cast, so bits above 32 are dropped. The
        // value.getClass() and bool.getClass() calls throw NullPointerException if a() returned
        // null. Any kind outside 0 to 16 falls to default, including 27 from the HandlerConfig
        // constructor.
        switch (this.kind) {
            case 0: {
                U2_2.s.get();
                Long value = (Long) W2_2.h.a();
                value.getClass();
                return value;
            }
            case 1: {
                U2_2.s.get();
                Long value = (Long) W2_2.C.a();
                value.getClass();
                return value;
            }
            case 2:
                U2_2.s.get();
                return (int) ((Long) W2_2.a0.a()).longValue();
            case 3:
                U2_2.s.get();
                return (int) ((Long) W2_2.m.a()).longValue();
            case 4:
                V3_2.s.get();
                return (String) X3_2.f.a();
            case 5:
                V3_2.s.get();
                return (int) ((Long) X3_2.d.a()).longValue();
            case 6:
                U2_2.s.get();
                return (int) ((Long) W2_2.s.a()).longValue();
            case 7: {
                U2_2.s.get();
                Long value = (Long) W2_2.M.a();
                value.getClass();
                return value;
            }
            case 8:
                U2_2.s.get();
                return (String) W2_2.K.a();
            case 9: {
                U2_2.s.get();
                Long value = (Long) W2_2.i.a();
                value.getClass();
                return value;
            }
            case 10: {
                b4_2.s.get();
                Boolean bool = (Boolean) d4_2.c.a();
                bool.getClass();
                return bool;
            }
            case 11:
                U2_2.s.get();
                return (int) ((Long) W2_2.t.a()).longValue();
            case 12: {
                W3_2.s.get();
                Boolean bool = (Boolean) Y3_2.a.a();
                bool.getClass();
                return bool;
            }
            case 13: {
                s3_2.s.get();
                Boolean bool = (Boolean) u3_2.c.a();
                bool.getClass();
                return bool;
            }
            case 14:
                Z2_2.s.get();
                return (int) ((Long) b3_2.a.a()).longValue();
            case 15: {
                c4_2.s.get();
                Boolean bool = (Boolean) e4_2.a.a();
                bool.getClass();
                return bool;
            }
            case 16: {
                i4_2.s.get();
                Boolean bool = (Boolean) k4_2.c.a();
                bool.getClass();
                return bool;
            }
            default: {
                K3_2.s.get();
                Boolean bool = (Boolean) M3_2.a.a();
                bool.getClass();
                return bool;
            }
        }
    }

    /**
     * Casts the argument to j2_2 and returns its b(); any other type throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        return ((j2_2) obj).b();
    }

    /**
     * Does nothing for menu close events.
     */
    @Override
    public final void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
    }

    /**
     * Ignores the code and payload it is given.
     */
    @Override
    public final void deliver(int code, Serializable serializable) {
    }

    /**
     * Assumes delegate.background is a RoundedShadowDrawable and delegate.cardView is a CardView;
     * other types throw ClassCastException.
     */
    public void setMaxElevation(CardDelegate delegate, float elevation) {
        RoundedShadowDrawable background = (RoundedShadowDrawable) delegate.background;
        CardView cardView = (CardView) delegate.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // Touches the drawable only when the elevation or either CardView flag differs from what
        // it already holds, so repeated calls with the same values cause no redraw.
        if (elevation != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = elevation;
            background.insetForPadding = useCompatPadding;
            background.insetForRadius = preventCornerOverlap;
            // Bounds are recomputed before invalidateSelf so the next draw uses the new padding
            // and inset flags.
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding the card gets no extra shadow space, so all four sides are
        // zeroed.
        if (!cardView.getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0);
        } else {
            RoundedShadowDrawable current = (RoundedShadowDrawable) delegate.background;
            float padding = current.padding;
            float radius = current.radius;
            // Padding is read back from the drawable just updated, and fractional results are
            // rounded up so the shadow is never clipped. For example, a computed horizontal value
            // of 3.2 becomes 4. Left and right share one value, as do top and bottom.
            int horizontal = (int) Math.ceil(ShadowPadding.horizontalPadding(padding, radius, cardView.getPreventCornerOverlap()));
            int vertical = (int) Math.ceil(ShadowPadding.verticalPadding(padding, radius, cardView.getPreventCornerOverlap()));
            delegate.setShadowPadding(horizontal, vertical, horizontal, vertical);
        }
    }

    /**
     * Ignores the result and its list.
     */
    @Override
    public final void onResult(Result result, List list) {
    }

    /**
     * Returns SUCCESS as soon as the thread is started, without waiting for it to finish or
     * checking what it does with str.
     */
    @Override
    public final HandlerResult handle(String str) {
        new WorkerThread(1, str).start();
        return HandlerResult.SUCCESS;
    }

    /**
     * Returns false for every submenu.
     */
    @Override
    public final boolean onSubMenuOpened(MenuModel menu) {
        return false;
    }

    /**
     * Ignores its input and returns an already completed task holding TRUE.
     */
    @Override
    public final TaskResult then(Object obj) {
        return TaskUtils.forResult(Boolean.TRUE);
    }

    /**
     * The config argument is not used; kind 27 matches no case in get(), so it always takes the
     * default branch there.
     */
    public CardViewDelegate(HandlerConfig config) {
        this.kind = 27;
    }
}
