/*
 * Packs many small deferred callbacks into one Runnable. The constructor stores a target, an
 * argument and a mode, and run() casts both objects to the types that mode expects and does one
 * action: pass a credential change through Firestore's sync engine, remove a chat message from its
 * adapter, settle a task, notify Media3 video listeners, release a job, or forward Sentry scope
 * changes. Instances share no state and each case reads only its own pair. A target or argument
 * that does not match the mode throws ClassCastException when run() executes, not when the object
 * is built.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.VideoSink;
import androidx.media3.session.MediaBrowser;
import androidx.room.TransactionExecutor;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.model.WorkGenerationalId;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.SyncEngine;
import com.google.firebase.firestore.remote.RemoteStore;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.messaging.ImageDownload;
import com.synevik.library.databinding.FragmentHcChatBinding;
import com.synevik.library.ui.models.messages.MessageModel;
import com.synevik.library.ui.screens.chat.chat.HcChatFragment;
import com.synevik.library.ui.screens.chat.chat.adapters.MessagesAdapter;
import com.synevik.library.ui.screens.chat.chat_warden.HcChatLock;

import io.sentry.Breadcrumb;
import io.sentry.ILogger;
import io.sentry.SpanContext;
import io.sentry.android.core.anr.AnrProfileManager;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.android.replay.util.ReplayExecutorService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

public final class CallbackDispatchRunnable implements Runnable {
    // Selects which callback body this instance runs; target and argument are cast per case.
    public final byte mode;
    public final Object target;
    public final Object argument;

    public CallbackDispatchRunnable(Object target, Object argument, byte mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        // syncEngineReady starts true and only case 0 clears it. group stays null unless case 13
        // finds a ViewGroup decor view.
        boolean syncEngineReady = true;
        Object group = null;
        Object argument = this.argument;
        Object target = this.target;
        switch (mode) {
            case 0:
                FirestoreClient firestoreClient = (FirestoreClient) target;
                User user = (User) argument;
                // The assertion receives true only when the client already holds a SyncEngine in
                // e; a credential change that arrives earlier gives Assert.b false with the
                // message shown.
                if (firestoreClient.e == null) {
                    syncEngineReady = false;
                }
                Assert.b(syncEngineReady, "SyncEngine not yet initialized", new Object[0]);
                Logger.a("FirestoreClient", "Credential changed. Current user: %s", user.a);
                SyncEngine syncEngine = firestoreClient.e;
                // Equality is taken before the assignment, so the stored user is always replaced,
                // but the cleanup below runs only when the user really differs. Sending the same
                // user again goes straight to the stream check.
                boolean sameUser = syncEngine.l.equals(user);
                syncEngine.l = user;
                if (!sameUser) {
                    // Every TaskCompletionSource in every list of the map is failed with
                    // CANCELLED. The map is then cleared, so a later change of user cannot fail
                    // the same tasks a second time.
                    HashMap waitingTasks = syncEngine.j;
                    for (Object entry : waitingTasks.entrySet()) {
                        Iterator tasks = ((List) ((Map.Entry) entry).getValue()).iterator();
                        while (tasks.hasNext()) {
                            ((TaskCompletionSource) tasks.next()).a(new FirebaseFirestoreException("'waitForPendingWrites' task is cancelled due to User change.", FirebaseFirestoreException.Code.CANCELLED));
                        }
                    }
                    waitingTasks.clear();
                    syncEngine.h(syncEngine.a.f(user), null);
                }
                RemoteStore remoteStore = syncEngine.b;
                // Streams are restarted only when remoteStore.g is true. Otherwise the credential
                // change ends once the sync engine holds the new user.
                if (remoteStore.g) {
                    Logger.a("RemoteStore", "Restarting streams for new credential.");
                    remoteStore.d();
                    break;
                }
                break;
            case 1:
                CancellableContinuationImpl cancellableContinuation = (CancellableContinuationImpl) target;
                HandlerContext handlerContext = (HandlerContext) argument;
                int i = HandlerContext.x;
                cancellableContinuation.C(handlerContext, Unit.INSTANCE);
                break;
            case 2:
                // Removes one message from the chat list. Whether the fragment's lock state is the
                // Bot variant changes how MessagesAdapter.D searches for the message. Any negative
                // index, or one above adapter.i(), skips the whole block, so a message that is not
                // matched leaves the list unchanged.
                HcChatFragment hcChatFragment = (HcChatFragment) target;
                MessageModel message = (MessageModel) argument;
                MessagesAdapter adapter = hcChatFragment.d1();
                boolean isBotLock = hcChatFragment.c1().a() instanceof HcChatLock.Bot;
                adapter.getClass();
                ArrayList messages = adapter.f;
                int index = MessagesAdapter.D(message, messages, isBotLock);
                if (index >= 0 && index <= adapter.i()) {
                    messages.remove(index);
                    adapter.r(index);
                    // After the removal, the entries at index and index - 1 are newly next to each
                    // other, so G is applied at both positions. It works on a copy, and the copy,
                    // not the live list, goes to E. For example, removing index 3 applies G at 3
                    // and 2. When index is 0, G also receives -1.
                    ArrayList messagesCopy = new ArrayList(messages);
                    MessagesAdapter.G(index, messagesCopy);
                    MessagesAdapter.G(index - 1, messagesCopy);
                    adapter.E(messagesCopy);
                }
                break;
            case 3:
                HcChatFragment hcChatFragment2 = (HcChatFragment) target;
                FragmentHcChatBinding fragmentHcChatBinding = (FragmentHcChatBinding) argument;
                MessagesAdapter adapter2 = hcChatFragment2.d1();
                fragmentHcChatBinding.k.getWidth();
                adapter2.getClass();
                break;
            case 4:
                // imageDownload.a() runs on whatever thread runs this Runnable. Its result
                // completes the task through b. Any Exception it throws fails the task through a
                // instead, so an Exception never escapes run().
                ImageDownload imageDownload = (ImageDownload) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                try {
                    taskCompletionSource.b(imageDownload.a());
                    break;
                } catch (Exception e) {
                    taskCompletionSource.a(e);
                    break;
                }
            case 5:
                // Passing false to jobFinished tells JobScheduler that this job should not be
                // rescheduled.
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                int i2 = JobInfoSchedulerService.d;
                jobService.jobFinished(jobParameters, false);
                break;
            // Cases 6 and 8 only forward the argument to a Media3 Consumer. They differ only in
            // the listener type the argument is cast to.
            case 6:
                ((Consumer) target).accept((MediaBrowser.Listener) argument);
                break;
            case 7:
                MediaCodecRenderer mediaCodecRenderer = (MediaCodecRenderer) target;
                FormatHolder formatHolder = (FormatHolder) argument;
                mediaCodecRenderer.W.set(mediaCodecRenderer.T(formatHolder, mediaCodecRenderer.Q, 0));
                break;
            case 8:
                ((Consumer) target).accept((MediaSourceEventListener) argument);
                break;
            case 9:
                VideoSize videoSize = (VideoSize) argument;
                ((VideoSink.Listener) target).a(videoSize);
                break;
            case 10:
                // Listeners are iterated inside synchronized(processor.k). The loop is exclusive
                // only against other code that locks the same object. Each listener receives the
                // id with false.
                Processor processor = (Processor) target;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) argument;
                String processorTag = Processor.l;
                synchronized (processor.k) {
                    Iterator listeners = processor.j.iterator();
                    while (listeners.hasNext()) {
                        ((ExecutionListener) listeners.next()).c(workGenerationalId, false);
                    }
                }
                break;
            case 11:
                ((ResourcesCompat.FontCallback) target).c((Typeface) argument);
                break;
            case 12:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper windowLayoutChangeCallbackWrapper = (SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) target;
                windowLayoutChangeCallbackWrapper.c.accept((WindowLayoutInfo) argument);
                break;
            case 13:
                // Adds one status-bar overlay view to the window's decor view. The tag lookup
                // makes this repeatable: a later run finds the tagged view and adds nothing. The
                // view starts with a height of 0. The MultiCallback set through ViewCompat.x,
                // together with requestApplyInsets after addView, is the only thing here that can
                // change it. Any exception, such as Resources.NotFoundException from a missing
                // color, is printed and swallowed.
                Context context = (Activity) target;
                Window window = (Window) argument;
                try {
                    int color = context.getColor(R.color.statusBarBackgroundSystemCustomColor);
                    View decorView = window.getDecorView();
                    // A decor view that is not a ViewGroup leaves group null, and nothing is
                    // added.
                    if (decorView instanceof ViewGroup) {
                        group = (ViewGroup) decorView;
                    }
                    if (group != null && ((ViewGroup) group).findViewWithTag("status_bar_overlay") == null) {
                        View view = new View(context);
                        view.setTag("status_bar_overlay");
                        view.setBackgroundColor(color);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, 0);
                        layoutParams.gravity = 48;
                        view.setLayoutParams(layoutParams);
                        ViewCompat.x(view, new MultiCallback((byte) 8));
                        ((ViewGroup) group).addView(view);
                        view.requestApplyInsets();
                    }
                    break;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    break;
                }
            case 14:
                TimeLimiter timeLimiter = (TimeLimiter) target;
                StartStopToken startStopToken = (StartStopToken) argument;
                timeLimiter.b.b(startStopToken, 3);
                break;
            case 15:
                // The finally block calls transactionExecutor.a() exactly once per run, whether
                // the runnable returns or throws. Any exception from the runnable still propagates
                // afterwards.
                Runnable runnable = (Runnable) target;
                TransactionExecutor transactionExecutor = (TransactionExecutor) argument;
                try {
                    runnable.run();
                    break;
                } finally {
                    transactionExecutor.a();
                }
            case 16:
                // Cancellation flows one way only. If the outer SettableFuture was cancelled, the
                // inner future is cancelled with mayInterruptIfRunning false, so a running task is
                // not interrupted. If the outer future was not cancelled, nothing happens.
                SettableFuture settableFuture = (SettableFuture) target;
                Future future = (ListenableFuture) argument;
                String utilValue = Util.a;
                if (settableFuture.isCancelled()) {
                    future.cancel(false);
                    break;
                }
                break;
            // Cases 17 to 20 each forward one value to the dispatcher's listener b. They differ
            // only in the argument type and the listener method called.
            case 17:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) target;
                String decoderName = (String) argument;
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.b;
                String utilValue2 = Util.a;
                videoRendererEventListener.b(decoderName);
                break;
            case 18:
                VideoRendererEventListener.EventDispatcher eventDispatcher2 = (VideoRendererEventListener.EventDispatcher) target;
                VideoSize videoSize2 = (VideoSize) argument;
                VideoRendererEventListener videoRendererEventListener2 = eventDispatcher2.b;
                String utilValue3 = Util.a;
                videoRendererEventListener2.a(videoSize2);
                break;
            case 19:
                VideoRendererEventListener.EventDispatcher eventDispatcher3 = (VideoRendererEventListener.EventDispatcher) target;
                Exception exception = (Exception) argument;
                VideoRendererEventListener videoRendererEventListener3 = eventDispatcher3.b;
                String utilValue4 = Util.a;
                videoRendererEventListener3.n(exception);
                break;
            case 20:
                VideoRendererEventListener.EventDispatcher eventDispatcher4 = (VideoRendererEventListener.EventDispatcher) target;
                CodecParameters codecParameters = (CodecParameters) argument;
                VideoRendererEventListener videoRendererEventListener4 = eventDispatcher4.b;
                String utilValue5 = Util.a;
                videoRendererEventListener4.x(codecParameters);
                break;
            case 21:
                // A new named thread starts only if the AtomicBoolean is true when this case runs;
                // false starts nothing. The thread's task gets the same AtomicBoolean object, so
                // it can read the flag's later value.
                WakeLockManager wakeLockManager = (WakeLockManager) target;
                AtomicBoolean wakeLockEnabled = (AtomicBoolean) argument;
                WakeLockManager.WakeLockManagerInternal wakeLockManagerInternal = wakeLockManager.a;
                if (wakeLockEnabled.get()) {
                    new Thread(new androidx.media3.common.util.c(wakeLockManagerInternal, wakeLockEnabled, (byte) 2), "ExoPlayer:WakeLockManager").start();
                    break;
                }
                break;
            case 22:
                // Works like case 21 but for the Wi-Fi lock, with mode 3 of the same helper class
                // and its own thread name.
                WifiLockManager wifiLockManager = (WifiLockManager) target;
                AtomicBoolean wifiLockEnabled = (AtomicBoolean) argument;
                WifiLockManager.WifiLockManagerInternal wifiLockManagerInternal = wifiLockManager.a;
                if (wifiLockEnabled.get()) {
                    new Thread(new androidx.media3.common.util.c(wifiLockManagerInternal, wifiLockEnabled, (byte) 3), "ExoPlayer:WifiLockManager").start();
                    break;
                }
                break;
            // Cases 23 to 28 pass the target and argument unchanged to static helpers on the
            // library classes that own them.
            case 23:
                AnrProfilingIntegration anrProfilingIntegration = (AnrProfilingIntegration) target;
                AnrProfileManager anrProfileManager = (AnrProfileManager) argument;
                AnrProfilingIntegration.d(anrProfilingIntegration, anrProfileManager);
                break;
            case 24:
                SentryFrameMetricsCollector sentryFrameMetricsCollector = (SentryFrameMetricsCollector) target;
                ILogger logger = (ILogger) argument;
                SentryFrameMetricsCollector.e(sentryFrameMetricsCollector, logger);
                break;
            case 25:
                NdkScopeObserver ndkScopeObserver = (NdkScopeObserver) target;
                SpanContext spanContext = (SpanContext) argument;
                NdkScopeObserver.f(ndkScopeObserver, spanContext);
                break;
            case 26:
                NdkScopeObserver ndkScopeObserver2 = (NdkScopeObserver) target;
                Breadcrumb breadcrumb = (Breadcrumb) argument;
                NdkScopeObserver.e(ndkScopeObserver2, breadcrumb);
                break;
            case 27:
                NdkScopeObserver ndkScopeObserver3 = (NdkScopeObserver) target;
                io.sentry.protocol.User sentryUser = (io.sentry.protocol.User) argument;
                NdkScopeObserver.b(ndkScopeObserver3, sentryUser);
                break;
            case 28:
                BufferCaptureStrategy.c((File) target, (BufferCaptureStrategy) argument);
                break;
            default:
                // Every mode value not listed above, including negative bytes, lands here. So the
                // target must be a Runnable and the argument a ReplayExecutorService.
                Runnable task = (Runnable) target;
                ReplayExecutorService replayExecutorService = (ReplayExecutorService) argument;
                ReplayExecutorService.a(task, replayExecutorService);
                break;
        }
    }
}
