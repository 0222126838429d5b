/*
 * Adapts a Kotlin action to the platform back-invoked callback so that the action runs when back
 * is invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokeCallback implements OnBackInvokedCallback {
    // 0 tolerates a missing action, other values always invoke it
    public final byte kind;
    public final Function0 action;

    public BackInvokeCallback(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    public final void onBackInvoked() {
        Function0 action = this.action;
        switch (this.kind) {
            case 0:
                if (action != null) {
                    action.invoke();
                }
                break;
            // Kinds other than 0 call the action without a null check, so those kinds need a
            // non-null action.
            default:
                action.invoke();
                break;
        }
    }
}
