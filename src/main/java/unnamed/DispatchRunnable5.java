/*
 * Holds a kind byte and up to three captured objects, and on run casts them back to the types that
 * kind expects to make one deferred call. The calls cover media and DRM listener notifications,
 * Firestore event delivery, WorkManager cancellation and completion handling, Firebase Performance
 * metric sending, a Remote Config callback, future chaining, session tasks, event scheduling in
 * the data transport runtime, and static helpers in AppsFlyer and Sentry classes. The kind is
 * fixed at construction, so the caller must pair each byte with objects of matching types. A
 * mismatch surfaces only when run throws a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.session.SessionResult;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.appsflyer.internal.AFa1tSDK;
import com.appsflyer.internal.AFd1wSDK;
import com.appsflyer.internal.AFi1aSDK;
import com.appsflyer.internal.AFj1rSDK;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import io.sentry.ReplayRecording;
import io.sentry.SentryOptions;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.android.replay.ReplayCache;
import io.sentry.android.replay.screenshot.PixelCopyStrategy;
import io.sentry.android.replay.util.ExecutorsKt;
import io.sentry.android.replay.util.PersistableLinkedList;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public final class DispatchRunnable5 implements Runnable {
    /**
     * Kinds 0 to 22 each have their own branch in run. Any other value falls to the default
     * branch, which persists a replay recording.
     */
    public final byte kind;
    /**
     * The meaning of first, second and third depends on kind. For example, under kind 2 they are
     * the audio track, the handler and the listener set.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    // The callback is accepted but not stored.
    public DispatchRunnable5(DefaultScheduler scheduler, TransportContext transportContext, ScheduleCallback callback, EventInternal event) {
        this.kind = 5;
        this.first = scheduler;
        this.second = transportContext;
        this.third = event;
    }

    /**
     * General constructor that stores the byte and the three objects unchecked. A wrong
     * combination fails only later, inside run.
     */
    public DispatchRunnable5(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        // Only kind 9 reads this value. It stays true when the worker's future is interrupted or
        // fails.
        boolean reschedule = true;
        switch (this.kind) {
            case 0:
                AsyncEventListener asyncEventListener = (AsyncEventListener) this.first;
                Object obj = this.second;
                FirebaseFirestoreException firebaseFirestoreException = (FirebaseFirestoreException) this.third;
                // When flag c is set on the listener, the value and error are dropped without
                // reaching the wrapped listener b.
                if (!asyncEventListener.c) {
                    asyncEventListener.b.a(obj, firebaseFirestoreException);
                    return;
                }
                return;
            case 1:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) this.first;
                Format format = (Format) this.second;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) this.third;
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                String utilValue = Util.a;
                // Forwards the new input format and the decoder reuse evaluation to the audio
                // listener held by the dispatcher.
                audioRendererEventListener.m(format, decoderReuseEvaluation);
                return;
            case 2:
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                ListenerSet listenerSet = (ListenerSet) this.third;
                // Flush and release sit inside try so that the finally block still notifies
                // listeners and lowers the shared count even if either call throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Skips the post when the handler's looper thread has already ended, because a
                    // task posted there would never run.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new HandlerTask(listenerSet, (byte) 10));
                    }
                    // The static lock r guards the shared counter t and executor s. Each released
                    // track lowers t by one, and only the call that takes it from 1 to 0 shuts the
                    // executor down and clears s.
                    synchronized (AudioTrackAudioOutput.r) {
                        int remaining = AudioTrackAudioOutput.t - 1;
                        AudioTrackAudioOutput.t = remaining;
                        if (remaining == 0) {
                            ExecutorService executorService = AudioTrackAudioOutput.s;
                            executorService.getClass();
                            executorService.shutdown();
                            AudioTrackAudioOutput.s = null;
                        }
                    }
                }
                return;
            case 3:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                String lookupKey = (String) this.second;
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.third;
                // Looks up the ids that DAO z returns for the key and cancels each one in turn. An
                // empty list cancels nothing.
                Iterator idIterator = ((List) workDatabase.z().h(lookupKey)).iterator();
                while (idIterator.hasNext()) {
                    CancelWorkRunnable.a(workManagerImpl, (String) idIterator.next());
                }
                return;
            case 4:
                BiConsumer biConsumer = (BiConsumer) this.first;
                String parameterKey = (String) this.second;
                ConfigContainer configContainer = (ConfigContainer) this.third;
                Pattern pattern = ConfigGetParameterHandler.e;
                // Hands the parameter key and the config container to the caller's consumer on
                // this thread.
                biConsumer.accept(parameterKey, configContainer);
                return;
            case 5:
                DefaultScheduler defaultScheduler = (DefaultScheduler) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                EventInternal eventInternal = (EventInternal) this.third;
                Logger logger = DefaultScheduler.f;
                try {
                    // Resolves the backend by the name from transportContext.b(). A null result
                    // means no backend is registered under that name, and the event is dropped
                    // after a warning.
                    TransportBackend backend = defaultScheduler.c.a(transportContext.b());
                    if (backend == null) {
                        String message = "Transport backend '" + transportContext.b() + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                        return;
                    }
                    // The backend decorates the event first. The decorated copy, not the original,
                    // is what the kind-2 SchedulerTask hands to executor e.
                    EventInternal decoratedEvent = backend.a(eventInternal);
                    defaultScheduler.e.d(new SchedulerTask(defaultScheduler, transportContext, decoratedEvent, (byte) 2));
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    return;
                }
            case 6:
                DrmSessionEventListener.EventDispatcher eventDispatcher2 = (DrmSessionEventListener.EventDispatcher) this.first;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) this.second;
                Exception exc = (Exception) this.third;
                // Passes the dispatcher's window index a and media period id b, along with the DRM
                // error, to the listener.
                drmSessionEventListener.J(eventDispatcher2.a, eventDispatcher2.b, exc);
                return;
            case 7:
                DrmSessionEventListener.EventDispatcher eventDispatcher3 = (DrmSessionEventListener.EventDispatcher) this.first;
                DrmSessionEventListener drmSessionEventListener2 = (DrmSessionEventListener) this.second;
                KeyRequestInfo keyRequestInfo = (KeyRequestInfo) this.third;
                int windowIndex = eventDispatcher3.a;
                MediaSource.MediaPeriodId mediaPeriodId = eventDispatcher3.b;
                drmSessionEventListener2.getClass();
                // Same dispatcher fields as kind 6, but reports the key request info through C.
                drmSessionEventListener2.C(windowIndex, mediaPeriodId, keyRequestInfo);
                return;
            case 8:
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                int serviceConstant = EnhancedIntentService.d;
                try {
                    // The finally block completes the task with null whether or not handleIntent
                    // throws, so anything waiting on the task is released. An exception from
                    // handleIntent still propagates.
                    enhancedIntentService.handleIntent(intent);
                    return;
                } finally {
                    taskCompletionSource.b((Object) null);
                }
            case 9:
                Processor processor = (Processor) this.first;
                ListenableFuture listenableFuture = (ListenableFuture) this.second;
                WorkerWrapper workerWrapper = (WorkerWrapper) this.third;
                String processorTag = Processor.l;
                processor.getClass();
                try {
                    // Blocks until the worker's future finishes. On interruption or failure,
                    // reschedule keeps its default of true.
                    reschedule = ((Boolean) listenableFuture.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                // Lock k makes the map update and the listener notifications happen as one step
                // with respect to other holders of k.
                synchronized (processor.k) {
                    WorkGenerationalId generationalId = WorkSpecKt.a(workerWrapper.a);
                    String workSpecId = generationalId.a;
                    // The identity check means c runs only when d still returns this exact wrapper
                    // for the id. A different wrapper held under the same id is left alone.
                    if (processor.d(workSpecId) == workerWrapper) {
                        processor.c(workSpecId);
                    }
                    androidx.work.Logger.e().a(Processor.l, processor.getClass().getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Every execution listener in j gets the generational id and the reschedule
                    // flag while lock k is still held.
                    Iterator listenerIterator = processor.j.iterator();
                    while (listenerIterator.hasNext()) {
                        ((ExecutionListener) listenerIterator.next()).c(generationalId, reschedule);
                    }
                }
                return;
            case 10:
                SessionManager.b((SessionManager) this.first, (Context) this.second, (PerfSession) this.third);
                return;
            case 11:
                TransportManager transportManager = (TransportManager) this.first;
                GaugeMetric gaugeMetric = (GaugeMetric) this.second;
                ApplicationProcessState applicationProcessState = (ApplicationProcessState) this.third;
                AndroidLogger androidLogger = TransportManager.L;
                // Builds a fresh PerfMetric, sets the gauge metric on it, and passes it to d with
                // the app state. Kinds 12 and 13 follow the same pattern for traces and network
                // requests.
                PerfMetric.Builder builder = PerfMetric.R();
                builder.u();
                ((PerfMetric) builder.e).T(gaugeMetric);
                transportManager.d(builder, applicationProcessState);
                return;
            case 12:
                TransportManager transportManager2 = (TransportManager) this.first;
                TraceMetric traceMetric = (TraceMetric) this.second;
                ApplicationProcessState applicationProcessState2 = (ApplicationProcessState) this.third;
                AndroidLogger androidLogger2 = TransportManager.L;
                PerfMetric.Builder builder2 = PerfMetric.R();
                builder2.u();
                ((PerfMetric) builder2.e).V(traceMetric);
                transportManager2.d(builder2, applicationProcessState2);
                return;
            case 13:
                TransportManager transportManager3 = (TransportManager) this.first;
                NetworkRequestMetric networkRequestMetric = (NetworkRequestMetric) this.second;
                ApplicationProcessState applicationProcessState3 = (ApplicationProcessState) this.third;
                AndroidLogger androidLogger3 = TransportManager.L;
                transportManager3.getClass();
                PerfMetric.Builder builder3 = PerfMetric.R();
                builder3.u();
                ((PerfMetric) builder3.e).U(networkRequestMetric);
                transportManager3.d(builder3, applicationProcessState3);
                return;
            case 14:
                ListenableFuture listenableFuture2 = (ListenableFuture) this.first;
                SettableFuture settableFuture = (SettableFuture) this.second;
                AsyncFunction asyncFunction = (AsyncFunction) this.third;
                String utilValue2 = Util.a;
                try {
                    // Futures.d reads the input future's result, and the function's returned
                    // future then becomes the output through o. If apply throws, that throwable
                    // fails the output instead.
                    Object result = Futures.d(listenableFuture2);
                    try {
                        settableFuture.o(asyncFunction.apply(result));
                        return;
                    } catch (Throwable throwable) {
                        settableFuture.n(throwable);
                        return;
                    }
                } catch (CancellationException cancelled) {
                    // Cancellation of the input cancels the output without interrupting it.
                    settableFuture.cancel(false);
                    return;
                } catch (Error error) {
                    settableFuture.n(error);
                    return;
                } catch (RuntimeException runtimeException) {
                    settableFuture.n(runtimeException);
                    return;
                } catch (ExecutionException executionException) {
                    Throwable cause = executionException.getCause();
                    // Unwraps the cause so the output fails with the real error, falling back to
                    // the ExecutionException itself when it has no cause.
                    settableFuture.n(cause != null ? cause : executionException);
                    return;
                }
            case 15:
                SettableFuture settableFuture2 = (SettableFuture) this.first;
                androidx.media3.session.e sessionTask = (androidx.media3.session.e) this.second;
                SessionResult sessionResult = (SessionResult) this.third;
                String utilValue3 = Util.a;
                try {
                    // A cancelled output skips the task entirely. Otherwise the task runs and the
                    // output is set to the stored result, and a throwing task fails the output
                    // with that throwable.
                    if (!settableFuture2.isCancelled()) {
                        sessionTask.run();
                        settableFuture2.m(sessionResult);
                        return;
                    }
                    return;
                } catch (Throwable throwable2) {
                    settableFuture2.n(throwable2);
                    return;
                }
            case 16:
                VideoRendererEventListener.EventDispatcher eventDispatcher4 = (VideoRendererEventListener.EventDispatcher) this.first;
                Format format2 = (Format) this.second;
                DecoderReuseEvaluation decoderReuseEvaluation2 = (DecoderReuseEvaluation) this.third;
                VideoRendererEventListener videoRendererEventListener = eventDispatcher4.b;
                String utilValue4 = Util.a;
                // Video counterpart of kind 1, reporting the input format change through t.
                videoRendererEventListener.t(format2, decoderReuseEvaluation2);
                return;
            case 17:
                // Kinds 17 to 22 and the default branch each pass their three captured objects, in
                // order, to a static helper of the first object's class.
                AFa1tSDK.h((AFa1tSDK) this.first, (Context) this.second, (Intent) this.third);
                return;
            case 18:
                AFd1wSDK.b((AFd1wSDK) this.first, (Throwable) this.second, (String) this.third);
                return;
            case 19:
                AFj1rSDK.e((AFj1rSDK) this.first, (AFi1aSDK) this.second, (Runnable) this.third);
                return;
            case 20:
                NdkScopeObserver.h((NdkScopeObserver) this.first, (byte[]) this.second, (String) this.third);
                return;
            case 21:
                PixelCopyStrategy.a((PixelCopyStrategy) this.first, (View) this.second, (List) this.third);
                return;
            case 22:
                ExecutorsKt.a((Runnable) this.first, (SentryOptions) this.second, (String) this.third);
                return;
            // Reached by any kind outside 0 to 22, not only by kind 23.
            default:
                PersistableLinkedList.d((PersistableLinkedList) this.first, (ReplayRecording) this.second, (ReplayCache) this.third);
                return;
        }
    }
}
