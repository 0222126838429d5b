/*
 * Packs many unrelated callback interfaces into one class that holds a single target object and a
 * kind byte. Each interface method casts the target to the type its caller needs, so an instance
 * only works for the methods matching the target it was built with; any other would throw on the
 * cast. Only accept(Object, Class), execute, invoke(Object) and run read kind; the rest ignore it
 * and always run one behaviour. Results come from delegating to the target or to static helpers
 * that receive it, covering push token callbacks, text input, media playback, transport
 * scheduling, Sentry scopes and snapshot observers.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.video.FixedFrameRateEstimator;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.ts.SeiReader;
import androidx.navigationevent.OnBackCompletedFallback;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.common.collect.ImmutableList;
import com.synevik.library.utils.uri.SUri;
import com.synevik.library.utils.views.edit_text.RichEditText;
import com.dalrivan.speakly.core.androidutils.LoggerKt;
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.push.PushDiagnostics;
import com.dalrivan.speakly.push.PushTokenRegistrar;
import com.dalrivan.speakly.push.TokenFetchCallback;

import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin;
import io.sentry.ILogger;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.PropagationContext;
import io.sentry.ScopeCallback;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.android.navigation.SentryNavigationListener;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.util.HintUtils;
import io.sentry.util.TracingUtils;

import java.util.concurrent.ScheduledFuture;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

public final class SwitchingCallback implements FixedFrameRateEstimator.Listener, ListenerSet.Event, PlatformTextInputMethodRequest, OnBackCompletedFallback, ProgressiveMediaExtractor.Factory, OnSuccessListener, OnFailureListener, InputConnectionCompat.OnCommitContentListener, MarkwonInlineParserPlugin.BuilderConfigure, ReorderingBufferQueue.OutputConsumer, ObserverHandle, Consumer, StaticLayoutBuilderConfigurer, SynchronizationGuard.CriticalSection, OnCompleteListener, EventListener.Factory, ScopeCallback, HintUtils.SentryHintFallback {
    // Selects which behaviour a shared callback method runs for the wrapped target.
    public final byte kind;
    /**
     * Shared by every interface method; its expected type depends on which method will be called
     * and, where kind is read, on kind.
     */
    public final Object target;

    public SwitchingCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hands the success result straight to the TokenFetchCallback target; kind is ignored.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((TokenFetchCallback) this.target).invoke(obj);
    }

    @Override
    public final void accept(Object obj, Class cls) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 27 takes the ILogger route; every other kind treats the target as a
            // SentryNullableConsumer.
            case 27:
                HintUtils.a((ILogger) target, obj, cls);
                return;
            default:
                HintUtils.b((HintUtils.SentryNullableConsumer) target, obj, cls);
                return;
        }
    }

    @Override
    public final InputConnection createInputConnection(EditorInfo editorInfo) {
        PlatformTextInputMethodRequest platformTextInputMethodRequest = (PlatformTextInputMethodRequest) this.target;
        editorInfo.getClass();
        InputConnection inputConnection = platformTextInputMethodRequest.createInputConnection(editorInfo);
        // The bit is ORed in only after the wrapped request built its connection, so that request
        // sees the original inputType; ORing a bit that is already set leaves the value unchanged.
        editorInfo.inputType = 524288 | editorInfo.inputType;
        return inputConnection;
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        boolean requestPermission;
        RichEditText richEditText = (RichEditText) this.target;
        int i2 = RichEditText.C;
        inputContentInfoCompat.getClass();
        // Bit 0 of the flags is tested on its own: flags 1 or 3 set it, 2 does not.
        if ((i & 1) != 0) {
            requestPermission = true;
        } else {
            requestPermission = false;
        }
        // On SDK 25 and newer with that bit set, d() runs first, and any exception from it returns
        // false before any listener is called; on older SDKs d() is skipped even with the bit set.
        if (Build.VERSION.SDK_INT >= 25 && requestPermission) {
            try {
                inputContentInfoCompat.d();
            } catch (Exception e) {
                return false;
            }
        }
        Uri uri = inputContentInfoCompat.c();
        String str = null;
        if (uri != null) {
            str = uri.toString();
        }
        // A null URI string, or one that StringsKt.x accepts, goes to the listener's b as an SUri
        // built from a() and the view context; any other string goes to a.
        if (str == null || StringsKt.x(str)) {
            RichEditText.Listener listener = richEditText.B;
            if (listener != null) {
                Context context = richEditText.getContext();
                context.getClass();
                Uri sourceUri = inputContentInfoCompat.a();
                sourceUri.getClass();
                listener.b(new SUri(context, sourceUri));
            }
        } else {
            RichEditText.Listener listener2 = richEditText.B;
            if (listener2 != null) {
                listener2.a(str);
            }
        }
        // Returns true even when no listener is set, so the content counts as consumed in that
        // case too.
        return true;
    }

    @Override
    public final EventListener create(Call call) {
        // Delegates to _UtilJvmKt.b with the wrapped EventListener and the given call.
        return _UtilJvmKt.b((EventListener) this.target, call);
    }

    @Override
    public final void dispose() {
        Function2 function2 = (Function2) this.target;
        // SnapshotKt.h is read and replaced under the SnapshotKt.c lock, so concurrent dispose
        // calls run one after another and none overwrites another's result.
        synchronized (SnapshotKt.c) {
            SnapshotKt.h = CollectionsKt.K(function2, SnapshotKt.h);
        }
    }

    @Override
    public final Object execute() {
        byte kind = this.kind;
        Object obj = this.target;
        // Kinds 15 and 16 return the target's result; kind 17 and the default run for their effect
        // and return null.
        switch (kind) {
            case 15:
                return ((ClientHealthMetricsStore) obj).i();
            case 16:
                return ((EventStore) obj).K();
            case 17:
                ((Uploader) obj).i.a();
                return null;
            default:
                WorkInitializer workInitializer = (WorkInitializer) obj;
                // The default walks every TransportContext from b.V() and passes each to c.a with
                // 1; an empty result does nothing.
                for (TransportContext transportContext : (Iterable<TransportContext>) workInitializer.b.V()) {
                    workInitializer.c.a(transportContext, 1);
                }
                return null;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        PushTokenRegistrar pushTokenRegistrar = (PushTokenRegistrar) this.target;
        PushDiagnostics pushDiagnostics = pushTokenRegistrar.diagnostics;
        String exceptionName = Reflection.a(exc.getClass()).i();
        String message = exc.getMessage();
        String time = PushDiagnostics.Companion.currentTime();
        // Status written to diagnostics, in the form token_fetch_failed name: message at=time.
        StringBuilder builder = AppUtils.concat("token_fetch_failed ", exceptionName, ": ", message, " at=");
        builder.append(time);
        String status = builder.toString();
        pushDiagnostics.getClass();
        // The field is set before summary() is called further down, so any use of it inside
        // summary sees the new status.
        pushDiagnostics.tokenRegistration = status;
        // The failure is recorded three ways: this status field, an error log line, and an
        // analytics report whose first argument is null.
        LoggerKt.logError(pushTokenRegistrar, "[push] failed to get FCM token: " + exc.getMessage());
        SpeaklyAnalytics speaklyAnalytics = pushTokenRegistrar.analytics;
        String exceptionName2 = Reflection.a(exc.getClass()).i();
        String message2 = exc.getMessage();
        String summary = pushTokenRegistrar.diagnostics.summary();
        StringBuilder builder2 = AppUtils.concat("[push] FCM token fetch failed: ", exceptionName2, ": ", message2, ", ");
        builder2.append(summary);
        speaklyAnalytics.report(null, builder2.toString());
    }

    @Override
    public final void invoke(Object obj) {
        byte kind = this.kind;
        Object target = this.target;
        // Kind 1 forwards the target as TrackSelectionParameters, kind 2 as AudioAttributes, and
        // every other kind as MediaMetadata, each to a different method of the Player.Listener
        // passed in.
        switch (kind) {
            case 1:
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) target;
                ((Player.Listener) obj).Y(trackSelectionParameters);
                return;
            case 2:
                AudioAttributes audioAttributes = (AudioAttributes) target;
                ((Player.Listener) obj).k0(audioAttributes);
                return;
            default:
                MediaMetadata mediaMetadata = (MediaMetadata) target;
                ((Player.Listener) obj).q0(mediaMetadata);
                return;
        }
    }

    @Override
    public final void j(long j, ParsableByteArray parsableByteArray) {
        // Passes the timestamp and buffer through to CeaUtil.a together with the SeiReader's b.
        CeaUtil.a(j, parsableByteArray, ((SeiReader) this.target).b);
    }

    @Override
    public final void l(float f) {
        MediaCodecVideoRenderer mediaCodecVideoRenderer = (MediaCodecVideoRenderer) this.target;
        VideoFrameReleaseHelper videoFrameReleaseHelper = mediaCodecVideoRenderer.f1.b;
        // The stored value changes, and c(false) runs, only when the new float differs; since NaN
        // never equals itself, a NaN always counts as new. W0(g0) runs in every case.
        if (videoFrameReleaseHelper.f != f) {
            videoFrameReleaseHelper.f = f;
            videoFrameReleaseHelper.c(false);
        }
        mediaCodecVideoRenderer.W0(mediaCodecVideoRenderer.g0);
    }

    /**
     * When the task completes, whether it succeeded or failed, the scheduled future is cancelled
     * with false, so an already running job is not interrupted.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public final void run(IScope iScope) {
        byte kind = this.kind;
        Object obj = this.target;
        // Kinds 21 to 26 each pick a Sentry helper and the target type it needs; any other kind
        // treats the target as a PropagationContext for TracingUtils.c.
        switch (kind) {
            case 21:
                SentryGestureListener.e((SentryGestureListener) obj, iScope);
                return;
            case 22:
                SentryGestureListener.d((ITransaction[]) obj, iScope);
                return;
            case 23:
                SentryNavigationListener.a((SentryNavigationListener) obj, iScope);
                return;
            case 24:
                SentryNavigationListener.b(iScope, (ITransaction) obj);
                return;
            case 25:
                BufferCaptureStrategy.a((BufferCaptureStrategy) obj, iScope);
                return;
            case 26:
                SessionCaptureStrategy.b((SessionCaptureStrategy) obj, iScope);
                return;
            default:
                TracingUtils.c(iScope, (PropagationContext) obj);
                return;
        }
    }

    /**
     * Each value received is cast to CuesWithTiming and handed to the wrapped
     * ImmutableList.Builder's h; a value of another type throws on the cast.
     */
    @Override
    public final void accept(Object obj) {
        ((ImmutableList.Builder) this.target).h((CuesWithTiming) obj);
    }
}
