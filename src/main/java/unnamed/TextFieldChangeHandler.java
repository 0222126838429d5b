/*
 * Applies an incoming AnnotatedString to the text field state held by a decorator node and reports
 * whether it was applied. Mode 0 hands the text to that state through one call, any other mode
 * through TransformedTextFieldState.k; in both, a disabled handler leaves the state untouched and
 * returns false.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class TextFieldChangeHandler implements Function1 {
    public final byte mode;
    public final boolean enabled;
    public final TextFieldDecoratorModifierNode decorator;

    public TextFieldChangeHandler(boolean enabled, TextFieldDecoratorModifierNode decorator, byte mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.decorator = decorator;
    }

    @Override
    public final Object invoke(Object o) {
        byte mode = this.mode;
        boolean handled = true;
        TextFieldDecoratorModifierNode decorator = this.decorator;
        boolean enabled = this.enabled;
        AnnotatedString text = (AnnotatedString) o;
        switch (mode) {
            case 0:
                if (!enabled) {
                    handled = false;
                    break;
                }
                decorator.i.j(text);
                break;
            default:
                if (enabled) {
                    TransformedTextFieldState.k(decorator.i, text, false, false, 28);
                    break;
                }
                handled = false;
                break;
        }
        // The boolean is boxed on return because invoke is declared to return Object.
        return handled;
    }
}
