package listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.nio.charset.Charset;
import java.util.ArrayList;

import billing.PurchasesListener;

import tasks.TaskContinuation;
import tasks.Task;

import app.appcheck.AppCheckManager;
import app.dispatch.ActionRunnable2;
import app.ui.TaskRunnable;

import brarovel.ai.aiart.Activity.FaceSwapListActivity;
import brarovel.ai.aiart.Activity.SplashActivity;
import brarovel.ai.aiart.Model.FaceSwapModelData;

/**
 * Switch class of listeners; the kind picks the role.
 * <ul>
 * <li>3: encodes a session event to JSON bytes for its transport (target: the ActionRunnable2 that
 * encodes).</li>
 * <li>10: the App Check token task gives the current token (target: AppCheckManager).</li>
 * <li>19: names the face swap tabs after their groups (target: the TaskRunnable of
 * FaceSwapListActivity).</li>
 * <li>21: the subscriptions owned at start; one makes the user premium (target: SplashActivity).</li>
 * </ul>
 */
public final class TaskListenerHolder implements TabLayoutMediator.TabConfigurationStrategy, TaskContinuation, PurchasesListener {
    public final Object target;
    public final int kind;

    public TaskListenerHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 3. */
    public final Object apply(Object value) {
        // Kind 3 only: target must be an ActionRunnable2. The JSON string is encoded as UTF-8
        // bytes.
        return ((ActionRunnable2) this.target).toJsonString(value).getBytes(Charset.forName("UTF-8"));
    }

    /** Kind 10. */
    @Override
    public final Object then(Task task) {
        // The task's own result is ignored. This returns whatever currentToken holds at the moment
        // the continuation runs.
        return ((AppCheckManager) this.target).currentToken;
    }

    /** Kind 19. */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The tab position indexes models directly, so models must hold one group per tab, in tab
        // order.
        FaceSwapListActivity activity = (FaceSwapListActivity) ((TaskRunnable) this.target).object;
        tab.setText(((FaceSwapModelData) activity.models.get(position)).getGroupName());
    }

    /** Kind 21. */
    @Override
    public final void onPurchases(ArrayList list) {
        // An empty list leaves the premium flag untouched. This code only ever sets the flag to
        // true and never clears it.
        if (!list.isEmpty()) {
            ((SplashActivity) this.target).prefManager.setIsPremium(true);
        }
    }
}
