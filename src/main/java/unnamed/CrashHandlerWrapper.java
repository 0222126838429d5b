/*
 * Installs as an uncaught-exception handler whose behaviour depends on kind. Kind 0 checks
 * ThirdPartyCrashGuard: a third-party crash is reported as suppressed and not passed on, and any
 * other crash goes to the stored previous handler. Other kinds hand the event to
 * SentryFrameMetricsCollector.b with the stored collector.
 */
package unnamed;

import com.dalrivan.speakly.shared.ThirdPartyCrashGuard;

import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;

public final class CrashHandlerWrapper implements Thread.UncaughtExceptionHandler {
    public final byte kind;
    public final Object target;

    public CrashHandlerWrapper(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable e) {
        switch (this.kind) {
            case 0:
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) this.target;
                e.getClass();
                if (ThirdPartyCrashGuard.isThirdPartyCrash(e)) {
                    ThirdPartyCrashGuard.reportSuppressedCrash("on " + thread.getName(), e);
                    return;
                }
                // With a null previous handler, other exceptions stop here unreported.
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, e);
                    return;
                }
                return;
            default:
                SentryFrameMetricsCollector.b((SentryFrameMetricsCollector) this.target, thread, e);
                return;
        }
    }
}
