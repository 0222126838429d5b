/*
 * Runnable wrapper that invokes a Function0 callback when run, so the callback can go to APIs that
 * take a Runnable. Every kind invokes the callback exactly once and returns. Kind 0 first reads
 * AndroidComposeView.f1 and the default kind first reads PopupLayout.b0.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.window.PopupLayout;

import kotlin.jvm.functions.Function0;

public final class ScheduledCallbackRunnable implements Runnable {
    public final Function0 callback;
    public final byte kind;

    public ScheduledCallbackRunnable(Function0 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        // The callback is captured at construction and invoked again on every run.
        Function0 callback = this.callback;
        switch (kind) {
            case 0:
                Class classRef = AndroidComposeView.f1;
                callback.invoke();
                return;
            case 1:
                callback.invoke();
                return;
            default:
                FrameCallbackLambda popupLambda = PopupLayout.b0;
                callback.invoke();
                return;
        }
    }
}
