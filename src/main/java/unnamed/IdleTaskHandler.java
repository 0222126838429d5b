/*
 * A message-queue idle handler with two behaviors picked by kind. Kind 0 builds a WebView on the
 * given Context and destroys it at once. Any other kind delegates to AppStartMetrics.c.
 */
package unnamed;

import android.content.Context;
import android.os.MessageQueue;
import android.webkit.WebView;

import io.sentry.android.core.performance.AppStartMetrics;

public final class IdleTaskHandler implements MessageQueue.IdleHandler {
    public final byte kind;
    public final Object target;

    public IdleTaskHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean queueIdle() {
        byte type = this.kind;
        Object target = this.target;
        switch (type) {
            case 0:
                new WebView((Context) target).destroy();
                // Returning false removes the handler from the queue after this single run.
                return false;
            default:
                AppStartMetrics appStartMetrics = (AppStartMetrics) target;
                // Whatever c returns decides whether the handler stays registered.
                return AppStartMetrics.c(appStartMetrics);
        }
    }
}
