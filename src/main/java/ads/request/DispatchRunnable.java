/*
 * Bundles many unrelated short tasks into one Runnable: the constructor stores a target object and
 * an integer kind, and run() switches on kind, casts target to the type that kind expects and
 * performs that task. The kind and the target's runtime type must match, or the cast throws
 * ClassCastException. Some kinds create or re-post runnables of this class: kind 4 posts kind 3
 * wrapping itself, kind 11 posts kind 10, and kind 15 re-posts itself every 5 s. The counting
 * loops sleep on whatever thread runs them while their bar updates go through a handler. Any kind
 * outside 0 to 28 falls to the default branch, which treats target as a
 * StaggeredGridLayoutManager.
 */
package ads.request;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.internal.ads.W5_2;
import com.google.android.gms.internal.ads.Wc;
import com.google.android.gms.internal.ads.Z9;
import com.google.android.gms.internal.ads.f8;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.actions.ActionTask;
import app.actions.BitmapLoadCallback;
import app.actions.Generate2Runnable;
import app.actions.ProgressRunnable;
import app.actions.GeneratedBitmapTarget;
import app.actions.OptionsClickListener;
import adutil.Logger;
import cache.ActiveReferences;
import clicks.DispatchClickListener;
import config.AppConfig;
import content.ContentFetchController;
import app.delegate.DelegateAdapter;
import delegate.DelegateTask;
import drag.DragHelper;
import app.explore.ui.DetailFragment;
import app.explore.ui.HomeFragment;
import app.session.SessionTask;
import listanim.ChangeEntry;
import listanim.ItemAnimatorBase;
import listanim.ItemHolder;
import listanim.ListItemAnimator;
import listanim.MoveEntry;
import listanim.PendingAnimationRunner;
import listanim.RemoveAnimationListener;
import listanim.ScrollbarController;
import refs.TrackedReference;
import listener.DetailScrollListener;
import billing.BillingResults;
import billing.BillingClientCore;
import runtime.TimeoutTask;
import sheet.SettlingTracker;
import app.dispatch.ActionRunnable2;
import worker.WorkerTask;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Activity.EnhanceActivity;
import brarovel.ai.aiart.Activity.Generate2Activity;
import brarovel.ai.aiart.Activity.GenerateActivity;
import brarovel.ai.aiart.Activity.ImagePromptActivity;
import brarovel.ai.aiart.Activity.MainActivity;
import brarovel.ai.aiart.Activity.MyApplication;
import brarovel.ai.aiart.Activity.OutPaintActivity;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Activity.ResultActivity;
import brarovel.ai.aiart.Activity.SettingsActivity;
import brarovel.ai.aiart.Activity.SwapResultActivity;
import brarovel.ai.aiart.Model.CustomAdModel;
import brarovel.ai.aiart.tickseekbar.TickSeekBar;

// Shared runnable: the kind picks which small task runs on the target.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run(); it is final, so one instance always performs the same task.
     */
    public final int kind;
    /**
     * Runtime type depends on kind; for kinds 3 and 10 it is another DispatchRunnable whose own
     * target is the activity.
     */
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every case ends in a return, including the endless loops of kinds 4, 11 and 25, so no
        // case falls through into the next.
        switch (this.kind) {
            case 0:
                // Kind 0 is posted by LightweightAdStub.loadAd and reports failure code 1 to the
                // listener stored through setAdListener; with no listener it does nothing.
                AdLoadListener adListener = ((LightweightAdStub) this.target).callback;
                if (adListener == null) {
                    return;
                }
                try {
                    adListener.onAdFailed(1);
                    return;
                } catch (RemoteException e) {
                    // The RemoteException is logged with code 5 and swallowed, so it does not
                    // propagate out of the posted task.
                    Logger.logRemoteCallFailure(5);
                    return;
                }
            case 1:
                // Kind 1 is posted by MobileAdsSettingsStub.initialize and hands the stored
                // initialization listener an empty list through E1.
                Z9 initListener = ((MobileAdsSettingsStub) this.target).settings;
                if (initListener == null) {
                    return;
                }
                try {
                    initListener.E1(Collections.emptyList());
                    return;
                } catch (RemoteException e) {
                    Logger.logRemoteCallFailure(5);
                    return;
                }
            case 2:
                // Kind 2 is posted by LightweightAdInfoStub.l2 and z1 with the Wc passed there; a
                // null target is ignored, and a remote failure is logged as a warning with the
                // exception rather than a code.
                Wc wc = (Wc) this.target;
                if (wc == null) {
                    return;
                }
                try {
                    wc.x(1);
                    return;
                } catch (RemoteException e) {
                    Logger.warn("#007 Could not call remote method.", e);
                    return;
                }
            case 3:
                // Kind 3 is posted by kind 4 with that kind-4 runnable as its target, so the
                // activity sits two targets deep; it copies the shared progress value into the
                // bar.
                EnhanceActivity enhanceActivity = (EnhanceActivity) ((DispatchRunnable) this.target).target;
                enhanceActivity.progressBar.setProgress(enhanceActivity.progress);
                return;
            case 4:
                while (true) {
                    // Kind 4 drives the progress count: each pass adds 1, posts a bar update and
                    // sleeps 100 ms while the new value is below 70 and 50 ms from 70 on, so
                    // counting 0 to 100 takes 69 sleeps of 100 ms plus 31 of 50 ms, about 8.45 s,
                    // plus any wait at 70.
                    EnhanceActivity enhanceActivity2 = (EnhanceActivity) this.target;
                    int current = enhanceActivity2.progress;
                    // The loop ends only here, on the pass after the count has reached 100; the
                    // result step at 100 has already run by then.
                    if (current >= 100) {
                        return;
                    }
                    enhanceActivity2.progress = current + 1;
                    // Passing this, not the activity, is why kind 3 unwraps one extra target.
                    enhanceActivity2.handler.post(new DispatchRunnable(this, 3));
                    if (enhanceActivity2.progress < 70) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // showResult and finish run on this loop's thread when the counter hits
                    // exactly 100.
                    if (enhanceActivity2.progress == 100) {
                        enhanceActivity2.showResult();
                        enhanceActivity2.finish();
                    }
                    // At 70 it waits until the enhanced picture is there and no ad is showing
                    // (ResultImageTarget mode 0 or the ad's end notify the lock).
                    if (enhanceActivity2.progress == 70) {
                        synchronized (enhanceActivity2.lock) {
                            // The condition is checked once before wait(), not in a loop, so the
                            // next notify on lock lets the count move on to 71.
                            if (!EnhanceActivity.isRequesting || EnhanceActivity.isProcessing) {
                                try {
                                    enhanceActivity2.lock.wait();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            case 5:
                // Kinds 5 and 8 do the same job for two activities: the target is a runnable that
                // holds the activity, and its counter is copied into its progress bar.
                Generate2Activity generate2Activity = ((Generate2Runnable) this.target).activity;
                generate2Activity.progressBar.setProgress(generate2Activity.counter);
                return;
            case 6:
                // Kinds 6 and 9 are the same load for two activities: host must be a
                // Generate2Activity for 6 and a GenerateActivity for 9, and the target's text and
                // view are passed to loadImage.
                GeneratedBitmapTarget imageLoadTarget2 = (GeneratedBitmapTarget) this.target;
                ((Generate2Activity) imageLoadTarget2.host).loadImage(imageLoadTarget2.text, (ImageView) imageLoadTarget2.view);
                return;
            case 7:
                // Kind 7 passes the callback's first image and ImageView to its activity's
                // loadImage.
                BitmapLoadCallback callback = (BitmapLoadCallback) this.target;
                callback.activity.loadImage(callback.firstImage, callback.imageView);
                return;
            case 8:
                GenerateActivity generateActivity = ((ProgressRunnable) this.target).activity;
                generateActivity.progressBar.setProgress(generateActivity.counter);
                return;
            case 9:
                GeneratedBitmapTarget imageTarget = (GeneratedBitmapTarget) this.target;
                ((GenerateActivity) imageTarget.host).loadImage(imageTarget.text, (ImageView) imageTarget.view);
                return;
            case 10:
                // Kind 10 is posted by kind 11 with that runnable as target, mirroring kind 3 for
                // the loading bar.
                ImagePromptActivity imagePromptActivity = (ImagePromptActivity) ((DispatchRunnable) this.target).target;
                imagePromptActivity.loadingBar.setProgress(imagePromptActivity.progress);
                return;
            case 11:
                while (true) {
                    // Kind 11 counts like kind 4 with shorter sleeps, 50 ms below 70 and 20 ms
                    // after, so 69 × 50 + 31 × 20 ms is about 4.07 s; it has no result step and
                    // just returns once the count reaches 100.
                    ImagePromptActivity imagePromptActivity2 = (ImagePromptActivity) this.target;
                    int currentProgress = imagePromptActivity2.progress;
                    if (currentProgress >= 100) {
                        return;
                    }
                    imagePromptActivity2.progress = currentProgress + 1;
                    imagePromptActivity2.mainHandler.post(new DispatchRunnable(this, 10));
                    if (imagePromptActivity2.progress < 70) {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // At 70, waitIfBusy is called once unconditionally, then a second time only if
                    // waiting is clear, and that second call sets the flag first.
                    if (imagePromptActivity2.progress == 70) {
                        ImagePromptActivity.waitIfBusy(imagePromptActivity2);
                    }
                    if (imagePromptActivity2.progress == 70 && !imagePromptActivity2.waiting) {
                        imagePromptActivity2.waiting = true;
                        ImagePromptActivity.waitIfBusy(imagePromptActivity2);
                    }
                }
            case 12:
                int[] containerLocation = new int[2];
                // Kind 12 reports the preview image's offset inside its container from both views'
                // screen positions; for example, a container at (40, 200) and an image at (100,
                // 260) give 60.0px from left and 60.0px from top.
                ActionRunnable2 action = (ActionRunnable2) this.target;
                ((OutPaintActivity) action.target).previewContainer.getLocationOnScreen(containerLocation);
                int left = containerLocation[0];
                int top = containerLocation[1];
                int[] imageLocation = new int[2];
                ((OutPaintActivity) action.target).previewImage.getLocationOnScreen(imageLocation);
                ((OutPaintActivity) action.target).gapInfoText.setText("Gap from left: " + ((float) (imageLocation[0] - left)) + "px\nGap from top: " + ((float) (imageLocation[1] - top)) + "px");
                return;
            case 13:
                // Kind 13 opens PrimeActivity from the result screen.
                ResultActivity resultActivity = (ResultActivity) this.target;
                resultActivity.startActivity(new Intent(resultActivity, PrimeActivity.class));
                return;
            case 14:
                // Kinds 14 and 16 are the same report-thanks step; they differ only in casting
                // owner to ResultActivity or SwapResultActivity to read the app name.
                OptionsClickListener resultOptions = (OptionsClickListener) this.target;
                // Only the thanks layout is left showing.
                resultOptions.progressBar.setVisibility(View.GONE);
                resultOptions.optionsLayout.setVisibility(View.GONE);
                resultOptions.actionsLayout.setVisibility(View.GONE);
                resultOptions.thanksLayout.setVisibility(View.VISIBLE);
                resultOptions.messageView.setText("your report helps us improve our processes \nand keeps " + ((ResultActivity) resultOptions.owner).getResources().getString(R.string.app_name) + " safe for everyone");
                return;
            case 15:
                // Kind 15 shows one picked custom ad in the banner and then posts this same
                // runnable again after 5 s, so each run schedules the next.
                CustomAdModel cachedAd = SettingsActivity.pickRandomAd(AppConfig.customAds);
                SettingsActivity activity = (SettingsActivity) this.target;
                activity.customAdModel = cachedAd;
                SettingsActivity.lastAdIndex = SettingsActivity.currentAdIndex;

                // Hiện banner
                activity.findViewById(R.id.custom_banner_container).startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));

                activity.findViewById(R.id.custom_banner_container).setVisibility(View.VISIBLE);
                ((TextView) activity.findViewById(R.id.custom_banner_name)).setText(activity.customAdModel.getADAppName());

                // The click listener receives this runnable with kind 4, so it can reach the
                // activity and its chosen ad through target.
                activity.findViewById(R.id.custom_banner_container).setOnClickListener(new DispatchClickListener(this, 4));

                com.bumptech.glide.Glide.with(activity).load(activity.customAdModel.getADAppIcon()).into((ImageView) activity.findViewById(R.id.custom_banner_icon));

                // Hẹn giờ nạp lại sau 5s
                activity.handler.postDelayed(this, 5000);
                return;
            case 16:
                OptionsClickListener swapResultOptions = (OptionsClickListener) this.target;
                swapResultOptions.progressBar.setVisibility(View.GONE);
                swapResultOptions.optionsLayout.setVisibility(View.GONE);
                swapResultOptions.actionsLayout.setVisibility(View.GONE);
                swapResultOptions.thanksLayout.setVisibility(View.VISIBLE);
                swapResultOptions.messageView.setText("your report helps us improve our processes \nand keeps " + ((SwapResultActivity) swapResultOptions.owner).getResources().getString(R.string.app_name) + " safe for everyone");
                return;
            // Kind 17 just calls perform on the delegate task.
            case 17:
                ((DelegateTask) this.target).perform();
                return;
            case 18:
                // Kind 18 handles a billing timeout: it resets the client's state to 0 and logs
                // the timeout with codes 24 and 6 before delivering the timed-out result to the
                // task.
                TimeoutTask timeoutTask = (TimeoutTask) this.target;
                BillingClientCore client = timeoutTask.client;
                client.setState(0);
                client.logResult(24, 6, BillingResults.timedOut);
                timeoutTask.deliverResult(BillingResults.timedOut);
                return;
            case 19:
                WorkerTask workerTask = (WorkerTask) this.target;
                workerTask.execute();
                return;
            case 20:
                // Kind 20 starts the content fetch thread only when fetching is enabled, the app
                // is not both foreground and interactive, and the Boolean from f8.b.p() is true.
                ContentFetchController fetcher = (ContentFetchController) this.target;
                if (fetcher.enabled && (!fetcher.isForeground() || !fetcher.isInteractive())) {
                    if (((Boolean) f8.b.p()).booleanValue()) {
                        synchronized (fetcher.lock) {
                            if (Looper.getMainLooper() != null) {
                                // The thread object is created lazily and kept in fetchThread, so
                                // later runs reuse the same object.
                                if (fetcher.fetchThread == null) {
                                    fetcher.fetchThread = new W5_2();
                                }
                                W5_2 thread = fetcher.fetchThread;
                                boolean startThread = false;
                                synchronized (thread.t) {
                                    // Because r is read and set under lock t, only the first run
                                    // reaches start(); any later run logs "already started" and
                                    // skips it.
                                    if (thread.r) {
                                        Logger.debug("Content hash thread already started, quitting...");
                                    } else {
                                        thread.r = true;
                                        startThread = true;
                                    }
                                }
                                // The thread is started outside the lock
                                if (startThread) {
                                    thread.start();
                                }
                                Logger.info("start fetching content...");
                            }
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 21:
                // Kind 21 does nothing for premium users; for others it runs the session task
                // directly when a session is already active or interstitialAd is null.
                if (!MyApplication.appPrefManager.getIsPremium()) {
                    SessionTask session = (SessionTask) this.target;
                    if (SessionTask.active || session.interstitialAd == null) {
                        session.run();
                        return;
                    }
                    // Otherwise an ActionTask of kind 4 is installed on interstitialAd.b.r before
                    // b is called with the activity.
                    session.interstitialAd.b.r = new ActionTask(session, 4);
                    session.interstitialAd.b(session.activity);
                    return;
                }
                return;
            case 22:
                DelegateAdapter delegateAdapter = (DelegateAdapter) this.target;
                // Kinds 22 and 23 show their view and set the main activity's ad visibility only
                // if the fragment's flag (bannerRunning or isScrolled) is still set when the task
                // runs.
                HomeFragment homeFragment = (HomeFragment) delegateAdapter.delegate;
                if (homeFragment.bannerRunning) {
                    homeFragment.imageView.setVisibility(View.VISIBLE);
                    ((MainActivity) homeFragment.requireActivity()).setAdVisible(true);
                    return;
                }
                return;
            case 23:
                DetailScrollListener scrollListener = (DetailScrollListener) this.target;
                DetailFragment fragment = scrollListener.delegate;
                if (fragment.isScrolled) {
                    fragment.closeButton.setVisibility(View.VISIBLE);
                    ((MainActivity) fragment.requireActivity()).setAdVisible(true);
                    return;
                }
                return;
            // Kind 24 only asks the seek bar for a new layout pass.
            case 24:
                ((TickSeekBar) this.target).requestLayout();
                return;
            case 25:
                ActiveReferences activeReferences = (ActiveReferences) this.target;
                // Blocks on the reference queue until its thread is interrupted, so it must own a
                // dedicated thread. An interrupt is re-flagged and ends the loop.
                while (true) {
                    try {
                        // Each reference that the queue returns is handed to cleanup in queue
                        // order.
                        activeReferences.cleanup((TrackedReference) ((ReferenceQueue) activeReferences.referenceQueue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 26:
                // Kind 26 clears settlingPosted first; if the drag helper still continues settling
                // it calls settleToState again, otherwise state 2 is replaced by the target state
                // and any other state is left unchanged.
                SettlingTracker tracker = (SettlingTracker) this.target;
                tracker.settlingPosted = false;
                SettlingTracker.Behavior behavior = tracker.behavior;
                DragHelper dragHelper = behavior.viewDragHelper;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleToState(tracker.targetState);
                    return;
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(tracker.targetState);
                    return;
                } else {
                    return;
                }
            case 27:
                // Kind 27 hides the scrollbar: state 1 cancels the running animator first, state 2
                // goes straight on, and any other state returns; both accepted states then move to
                // state 3 and animate from the current value to 0 over 500 ms.
                ScrollbarController scrollbar = (ScrollbarController) this.target;
                int animationState = scrollbar.animationState;
                ValueAnimator valueAnimator = scrollbar.showHideAnimator;
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                scrollbar.animationState = 3;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 28:
                // Kind 28 starts the item animator's pending batch: removals start at once, moves
                // and changes start at once when there were no removals and after removeDuration
                // otherwise, and additions wait for all of them.
                listanim.ListHost recyclerView = (listanim.ListHost) this.target;

                ItemAnimatorBase animatorBase = recyclerView.mItemAnimator;
                if (animatorBase != null) {
                    ListItemAnimator itemAnimator = (ListItemAnimator) animatorBase;
                    ArrayList pendingRemovals = itemAnimator.pendingRemovals;
                    boolean removalsEmpty = pendingRemovals.isEmpty();
                    ArrayList pendingMoves = itemAnimator.pendingMoves;
                    boolean movesEmpty = pendingMoves.isEmpty();
                    ArrayList pendingChanges = itemAnimator.pendingChanges;
                    boolean changesEmpty = pendingChanges.isEmpty();
                    ArrayList pendingAdditions = itemAnimator.pendingAdditions;
                    boolean additionsEmpty = pendingAdditions.isEmpty();
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        // Each removal fades to alpha 0 over removeDuration and is added to
                        // removeAnimations before its animation starts.
                        Iterator it = pendingRemovals.iterator();
                        while (it.hasNext()) {
                            ItemHolder removedHolder = (ItemHolder) it.next();
                            View view = removedHolder.itemView;
                            ViewPropertyAnimator animate = view.animate();
                            long removeDuration = itemAnimator.removeDuration;
                            itemAnimator.removeAnimations.add(removedHolder);
                            animate.setDuration(removeDuration).alpha(0.0f).setListener(new RemoveAnimationListener(itemAnimator, removedHolder, animate, view)).start();
                        }
                        pendingRemovals.clear();
                        if (!movesEmpty) {
                            // Pending moves are copied into a new list registered in movesList
                            // before the pending list is cleared, so the runner keeps its own
                            // batch; changes and additions follow the same pattern.
                            ArrayList moves = new ArrayList();
                            moves.addAll(pendingMoves);
                            itemAnimator.movesList.add(moves);
                            pendingMoves.clear();
                            PendingAnimationRunner moveRunner = new PendingAnimationRunner(itemAnimator, moves, 0);
                            if (removalsEmpty) {
                                moveRunner.run();
                            } else {
                                // The delayed start is posted on the first move's view; the list
                                // cannot be empty here because movesEmpty is false.
                                View moveView = ((MoveEntry) moves.get(0)).holder.itemView;
                                moveView.postOnAnimationDelayed(moveRunner, itemAnimator.removeDuration);
                            }
                        }
                        if (!changesEmpty) {
                            ArrayList changes = new ArrayList();
                            changes.addAll(pendingChanges);
                            itemAnimator.changesList.add(changes);
                            pendingChanges.clear();
                            PendingAnimationRunner changeRunner = new PendingAnimationRunner(itemAnimator, changes, 1);
                            if (removalsEmpty) {
                                changeRunner.run();
                            } else {
                                View changeView = ((ChangeEntry) changes.get(0)).oldHolder.itemView;
                                changeView.postOnAnimationDelayed(changeRunner, itemAnimator.removeDuration);
                            }
                        }
                        if (!additionsEmpty) {
                            ArrayList additions = new ArrayList();
                            additions.addAll(pendingAdditions);
                            itemAnimator.additionsList.add(additions);
                            pendingAdditions.clear();
                            PendingAnimationRunner additionRunner = new PendingAnimationRunner(itemAnimator, additions, 2);
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                additionRunner.run();
                            } else {
                                // For example, removeDuration 120, moveDuration 250 and
                                // changeDuration 250 with all three kinds pending give 120 +
                                // max(250, 250) = 370 ms; with only changes pending the delay is 0
                                // + 250 = 250 ms.
                                long removeDelay = removalsEmpty ? 0L : itemAnimator.removeDuration;
                                long totalDelay = Math.max(!movesEmpty ? itemAnimator.moveDuration : 0L, !changesEmpty ? itemAnimator.changeDuration : 0L) + removeDelay;
                                View additionView = ((ItemHolder) additions.get(0)).itemView;
                                additionView.postOnAnimationDelayed(additionRunner, totalDelay);
                            }
                        }
                    }
                }
                // Reset whether or not anything was pending, including when there is no item
                // animator.
                recyclerView.mPostedAnimatorRunner = false;
                return;
            // Every kind not matched above is treated as a request to recompute the staggered
            // grid's span assignments.
            default:
                ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments();
                return;
        }
    }
}
