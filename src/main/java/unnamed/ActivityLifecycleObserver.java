/*
 * Reacts to lifecycle events of one activity in one of two ways, chosen by the kind byte. Kind 0
 * cancels pending input events on the window's decor view when the activity stops. Any other kind
 * forwards the owner and the event to ComponentActivity.c along with the captured activity.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final byte kind;
    public final ComponentActivity $activity;

    public ActivityLifecycleObserver(ComponentActivity activity, byte b) {
        this.kind = b;
        this.$activity = activity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                int i = ComponentActivity.d;
                // Only ON_STOP acts. peekDecorView returns null rather than creating a decor view,
                // and a missing window or decor view makes the call a no-op.
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = this.$activity.getWindow();
                    if (window != null) {
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                            break;
                        }
                    }
                }
                break;
            default:
                ComponentActivity.c(this.$activity, lifecycleOwner, event);
                return;
        }
    }
}
