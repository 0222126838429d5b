/*
 * Runs one of eight deferred jobs chosen by kind, with its inputs stored as up to four untyped
 * fields that run casts back. One job is a traced WorkManager operation that reports success or
 * failure. Another calls each work scheduler with a work id and then calls Schedulers.b. The other
 * six pass the four fields to a static helper in AppsFlyer or Sentry code. The kind and the field
 * order set at construction must match the casts in run, or a ClassCastException follows.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.Window;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.tracing.Trace;
import androidx.work.Configuration;
import androidx.work.ConfigurationKt$createDefaultTracer$tracer$1;
import androidx.work.Operation;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.appsflyer.internal.AFd1zSDK;
import com.appsflyer.internal.AFj1rSDK;

import io.sentry.ILogger;
import io.sentry.IScopes;
import io.sentry.ProfileChunk;
import io.sentry.SentryOptions;
import io.sentry.android.core.BuildInfoProvider;
import io.sentry.android.core.EnvelopeFileObserverIntegration;
import io.sentry.android.core.PerfettoContinuousProfiler;
import io.sentry.android.core.ScreenshotEventProcessor;
import io.sentry.android.core.internal.util.FirstDrawDoneListener;
import io.sentry.android.core.internal.util.ScreenshotUtils;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run. The typed constructors set 0 and 3, and any value above 6 or
     * below 0 takes the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchRunnable3(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The tracer argument is not stored. The label, block, live data and completer fill first to
     * fourth for kind 0.
     */
    public DispatchRunnable3(ConfigurationKt$createDefaultTracer$tracer$1 tracer, String label, Function0 block, MutableLiveData operationState, CallbackToFutureAdapter.Completer completer) {
        this.kind = 0;
        this.first = label;
        this.second = block;
        this.third = operationState;
        this.fourth = completer;
    }

    /**
     * The path goes into first, although run passes it last to the helper.
     */
    public DispatchRunnable3(EnvelopeFileObserverIntegration integration, IScopes scopes, SentryOptions options, String path) {
        this.kind = 3;
        this.second = integration;
        this.third = scopes;
        this.fourth = options;
        this.first = path;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                String label = (String) first;
                Function0 block = (Function0) second;
                MutableLiveData operationState = (MutableLiveData) third;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) fourth;
                // The same flag decides both beginSection and endSection, so sections stay paired
                // even when the block fails.
                boolean isEnabled = Trace.d();
                try {
                    if (isEnabled) {
                        android.os.Trace.beginSection(Trace.e(label));
                    }
                    // Catching Throwable here means a failing block never escapes run. The error
                    // is reported to both operationState and completer, and the outer finally
                    // still ends the section.
                    try {
                        block.invoke();
                        Operation.State.SUCCESS success = Operation.a;
                        operationState.j(success);
                        completer.a(success);
                    } catch (Throwable error) {
                        operationState.j(new Operation.State.FAILURE(error));
                        completer.c(error);
                    }
                } finally {
                    if (isEnabled) {
                        android.os.Trace.endSection();
                    }
                }
                return;
            case 1:
                List list = (List) first;
                WorkGenerationalId id = (WorkGenerationalId) second;
                // Each scheduler is called with field a of the id before Schedulers.b runs with
                // the configuration, the database and the same list. The cast of the list is
                // unchecked.
                for (Scheduler scheduler : (List<Scheduler>) list) {
                    scheduler.a(id.a);
                }
                Schedulers.b((Configuration) third, (WorkDatabase) fourth, list);
                return;
            case 2:
                // Cases 2 to 6 and the default pass the four fields straight to a static helper,
                // cast in the order shown.
                AFj1rSDK.c((AFj1rSDK) first, (Context) second, (Runnable) third, (AFd1zSDK) fourth);
                return;
            case 3:
                // The fields are reordered here. Integration, scopes and options come from second
                // to fourth, and the path from first goes last.
                EnvelopeFileObserverIntegration.a((EnvelopeFileObserverIntegration) second, (IScopes) third, (SentryOptions) fourth, (String) first);
                return;
            case 4:
                PerfettoContinuousProfiler.a((PerfettoContinuousProfiler) first, (IScopes) second, (ProfileChunk.Builder) third, (SentryOptions) fourth);
                return;
            case 5:
                ScreenshotEventProcessor.b((ScreenshotEventProcessor) first, (AtomicReference) second, (Activity) third, (CountDownLatch) fourth);
                return;
            case 6:
                FirstDrawDoneListener.a((Window) first, (Window.Callback) second, (Runnable) third, (BuildInfoProvider) fourth);
                return;
            default:
                ScreenshotUtils.b((View) first, (Canvas) second, (ILogger) third, (CountDownLatch) fourth);
                return;
        }
    }
}
