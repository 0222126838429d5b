/*
 * Adapts the platform back-invoked callback to one of three targets, picked by the kind byte fixed
 * at construction. Kind 0 calls e() on a MaterialBackHandler, kind 1 calls a() on an
 * OnBackInvokedInput, and any other value runs the target as an a_2.
 */
package unnamed;

import androidx.navigationevent.OnBackInvokedInput;

public final class BackInvokedCallbackAdapter implements android.window.OnBackInvokedCallback {
    public final byte kind;
    public final java.lang.Object target;

    public BackInvokedCallbackAdapter(java.lang.Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        // The target is cast on each call, so a target that doesn't match kind fails with
        // ClassCastException only when back is invoked.
        switch(this.kind) {
            case 0: {
                ((com.google.android.material.motion.MaterialBackHandler)this.target).e();
                return;
            }
            case 1: {
                ((OnBackInvokedInput)this.target).a();
                return;
            }
            default: {
                ((androidx.appcompat.widget.a_2)this.target).run();
            }
        }
    }
}
