/*
 * Calls onConfirm, writes false to visibleState, then calls onDismiss, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAndInvokeCallback implements Function0 {
    public final byte kind;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final MutableState visibleState;

    public DismissAndInvokeCallback(Function0 onConfirm, Function0 onDismiss, MutableState visibleState, byte kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Every kind runs the same sequence
        this.onConfirm.invoke();
        // The steps run in sequence with no catch, so an exception from onConfirm leaves
        // visibleState unchanged and onDismiss uncalled; onDismiss always runs after the state is
        // already false.
        this.visibleState.setValue(false);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
