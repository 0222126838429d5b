/*
 * Runs one of several jobs on an AndroidComposeView, with a byte set at construction picking the
 * job. Variant 0 drains a deque of Function0 tasks inside a trace section. Variant 1 checks a
 * stored motion event and either forwards it or raises an error. Every other value calls
 * AndroidComposeView.p on the view's root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class OwnerTaskRunnable implements java.lang.Runnable {
    public final byte variant;
    public final AndroidComposeView view;

    public OwnerTaskRunnable(AndroidComposeView androidComposeView, byte variant) {
        this.variant = variant;
        this.view = androidComposeView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                AndroidComposeView composeView = this.view;
                ArrayDeque arrayDeque = composeView.C;
                Class cls = AndroidComposeView.f1;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Tasks are taken from the end, so they run last-in first-out. Emptiness is
                    // rechecked on each pass, so tasks added to this deque during the loop also
                    // run.
                    while (!arrayDeque.isEmpty()) {
                        ((Function0) arrayDeque.removeLast()).invoke();
                    }
                    return;
                } finally {
                    // Ends the section even when a task throws.
                    Trace.endSection();
                }
            case 1:
                AndroidComposeView hoverView = this.view;
                hoverView.S0 = false;
                MotionEvent motionEvent = hoverView.I0;
                // 10 is MotionEvent.ACTION_HOVER_EXIT
                if (motionEvent.getActionMasked() == 10) {
                    hoverView.O(motionEvent);
                    return;
                } else {
                    CompatHelper.throwIllegalState("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
            case 2:
                AndroidComposeView.p(this.view.getRoot());
                return;
            default:
                AndroidComposeView.p(this.view.getRoot());
                return;
        }
    }
}
