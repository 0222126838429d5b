/*
 * Packs many unrelated deferred actions into one Runnable, with a byte kind choosing how the
 * stored target is cast and acted on when run. Most kinds forward to a single method or static
 * helper of the target's class. The two-argument constructor fixes kind 10 and also stores a
 * RolloutsState to deliver to a subscriber. A few kinds carry their own logic: kind 3 reschedules
 * itself, kind 7 advances a process lifecycle, kind 11 applies fitsSystemWindows across a window's
 * content tree, and kind 13 checks a typing delay. The target is cast only inside run, so a kind
 * paired with the wrong target type throws ClassCastException at that point.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.material3.ripple.RippleHostView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.session.MediaController;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.utils.Utils;
import com.appsflyer.AFLogger;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.synevik.library.utils.text.ThrottleTypingWatcher;
import com.synevik.library.utils.views.under_keyboard.KeyboardHeightProvider;
import com.synevik.library.utils.views.under_keyboard.UnderKeyboardView;
import com.dalrivan.speakly.SpeaklyApplication$registerSyneVikEdgeToEdgeFix$1;
import com.dalrivan.speakly.navigation.navigators.WordBankNavigatorImpl;

import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.internal.modules.AssetsModulesLoader;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.RootViewsSpy;
import io.sentry.logger.LoggerBatchProcessor;
import io.sentry.metrics.MetricsBatchProcessor;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 24 each have their own case, and any other value
     * falls to the MetricsBatchProcessor branch.
     */
    public final byte kind;
    public final Object target;
    /**
     * Set only by the two-argument constructor; it is null for every other kind, and only kind 10
     * reads it.
     */
    public final RolloutsState rolloutsState;

    /**
     * The caller must pass a target whose runtime type matches the cast used by the chosen kind.
     */
    public SwitchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
        this.rolloutsState = null;
    }

    /**
     * Keeps the subscriber and the rollouts state it is handed on run; kind is fixed to 10.
     */
    public SwitchRunnable(RolloutsStateSubscriber rolloutsStateSubscriber, RolloutsState rolloutsState) {
        this.kind = (byte) 10;
        this.target = rolloutsStateSubscriber;
        this.rolloutsState = rolloutsState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((LocalStore) target).c.start();
                return;
            case 1:
                ByteArrayInputStream byteArrayInputStream = (ByteArrayInputStream) target;
                HashMap hashMap = LottieCompositionFactory.a;
                Utils.b(byteArrayInputStream);
                return;
            case 2:
                LottieTask lottieTask = (LottieTask) target;
                Executor executor = LottieTask.e;
                lottieTask.c();
                return;
            case 3:
                LruGarbageCollector.GCScheduler scheduler = (LruGarbageCollector.GCScheduler) target;
                LocalStore localStore = scheduler.b;
                LruGarbageCollector lruGarbageCollector = scheduler.this$0;
                LruGarbageCollector.Results results = (LruGarbageCollector.Results) localStore.a.k("Collect garbage", new com.google.firebase.firestore.local.g(localStore, lruGarbageCollector, (byte) 1));
                scheduler.c = true;
                AsyncQueue asyncQueue = scheduler.a;
                // Re-arms the timer with a fresh kind-3 runnable on the same scheduler, so
                // collection repeats every 300000 ms (five minutes) for as long as each run
                // completes. An exception in the collection step skips the reschedule.
                SwitchRunnable switchRunnable = new SwitchRunnable(scheduler, (byte) 3);
                asyncQueue.b(AsyncQueue.TimerId.GARBAGE_COLLECTION, 300000L, switchRunnable);
                return;
            case 4:
                MaterialButton materialButton = (MaterialButton) target;
                int[] buttonStates = MaterialButton.d0;
                materialButton.f();
                return;
            case 5:
                ((MediaController) target).i();
                return;
            case 6:
                ((PlaybackVideoGraphWrapper) target).q--;
                return;
            case 7:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) target;
                LifecycleRegistry lifecycleRegistry = processLifecycleOwner.x;
                // ON_PAUSE is dispatched only when field e is zero, and doing so also sets i,
                // which the next check requires before ON_STOP.
                if (processLifecycleOwner.e == 0) {
                    processLifecycleOwner.i = true;
                    lifecycleRegistry.f(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP follows only if field d is also zero and i was set, either just now or
                // by an earlier run; v is then set to true.
                if (processLifecycleOwner.d == 0 && processLifecycleOwner.i) {
                    lifecycleRegistry.f(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.v = true;
                    return;
                }
                return;
            case 8:
                // Kinds 8 and 9 each pass a RippleHostView to that class's static helper, but from
                // two packages: material3 here and material in kind 9.
                RippleHostView.a((RippleHostView) target);
                return;
            case 9:
                androidx.compose.material.ripple.RippleHostView.a((androidx.compose.material.ripple.RippleHostView) target);
                return;
            case 10:
                ((RolloutsStateSubscriber) target).onRolloutsStateChanged(rolloutsState);
                return;
            case 11:
                // Marks the decor view and the content view as fitting system windows, walks the
                // content's children when it is a ViewGroup, then requests insets again so the new
                // flags are applied. With no content view, only the decor view changes.
                View decorView = ((Window) target).getDecorView();
                decorView.setFitsSystemWindows(true);
                View content = decorView.findViewById(android.R.id.content);
                if (content != null) {
                    content.setFitsSystemWindows(true);
                    if (content instanceof ViewGroup) {
                        SpeaklyApplication$registerSyneVikEdgeToEdgeFix$1.setFitsSystemWindowsRecursively((ViewGroup) content);
                    }
                    content.requestApplyInsets();
                    return;
                }
                return;
            case 12:
                TextInputLayout textInputLayout = (TextInputLayout) target;
                int[][] layoutStates = TextInputLayout.X0;
                textInputLayout.w.requestLayout();
                return;
            case 13:
                ThrottleTypingWatcher throttleTypingWatcher = (ThrottleTypingWatcher) target;
                // Acts only if more than 500 ms have passed since the time held in field v. For
                // example, with v at 1000, a clock of 1400 does nothing, while a clock of 1600
                // clears i and calls d.b(false).
                if (System.currentTimeMillis() > throttleTypingWatcher.v + 500) {
                    throttleTypingWatcher.i = false;
                    throttleTypingWatcher.d.b(false);
                    return;
                }
                return;
            case 14:
                ((Toolbar) target).n();
                return;
            case 15:
                UnderKeyboardView.d((KeyboardHeightProvider) target);
                return;
            case 16:
                WordBankNavigatorImpl.resetHomeToClassroom((WordBankNavigatorImpl) target);
                return;
            case 17:
                WorkInitializer workInitializer = (WorkInitializer) target;
                workInitializer.d.d(new SwitchingCallback(workInitializer, (byte) 19));
                return;
            case 18:
                AFLogger.b((Function1) target);
                return;
            case 19:
                AnrProfilingIntegration.a((AnrProfilingIntegration) target);
                return;
            case 20:
                AssetsModulesLoader.a((AssetsModulesLoader) target);
                return;
            case 21:
                NdkScopeObserver.a((NdkScopeObserver) target);
                return;
            case 22:
                ReplayIntegration.a((ReplayIntegration) target);
                return;
            case 23:
                RootViewsSpy.Companion.a((RootViewsSpy) target);
                return;
            case 24:
                LoggerBatchProcessor.a((LoggerBatchProcessor) target);
                return;
            default:
                MetricsBatchProcessor.a((MetricsBatchProcessor) target);
                return;
        }
    }
}
