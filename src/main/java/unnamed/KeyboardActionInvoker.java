/*
 * Adapts a no-argument Kotlin callback into a Compose text-field keyboard action handler, so a
 * keyboard action runs that callback.
 */
package unnamed;

import androidx.compose.foundation.text.input.KeyboardActionHandler;

import kotlin.jvm.functions.Function0;

public final class KeyboardActionInvoker implements KeyboardActionHandler {
    public final byte kind;
    public final Function0 callback;

    public KeyboardActionInvoker(Function0 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override  // androidx.compose.foundation.text.input.KeyboardActionHandler
    public final void onKeyboardAction(Function0 textFieldCallback) {
        Function0 callback = this.callback;
        // Kinds 0, 1 and every other value all invoke the stored callback once and return, so the
        // kind byte does not change behaviour here.
        switch (kind) {
            case 0:
                {
                    callback.invoke();
                    return;
                }
            case 1:
                {
                    callback.invoke();
                    return;
                }
            default:
                {
                    callback.invoke();
                    return;
                }
        }
    }
}
