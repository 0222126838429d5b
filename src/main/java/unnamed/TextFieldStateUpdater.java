/*
 * Update step for a basic text field. When invoked, it installs the captured input transformation
 * on the transformed state and refreshes the selection state's haptics, clipboard, toolbar
 * handler, density and enabled flag from the values captured at construction. When the field is
 * disabled, it first calls selectionState.d.a() and then stores enabled = false.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldStateUpdater implements Function0 {
    public final TransformedTextFieldState textFieldState;
    public final InputTransformation inputTransformation;
    public final TextFieldSelectionState selectionState;
    public final HapticFeedback hapticFeedback;
    public final Clipboard clipboard;
    public final BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1 toolbarHandler;
    public final Density density;
    public final boolean enabled;

    public TextFieldStateUpdater(TransformedTextFieldState transformedTextFieldState, InputTransformation inputTransformation, TextFieldSelectionState textFieldSelectionState, HapticFeedback hapticFeedback, Clipboard clipboard, BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1 textToolbarHandler, Density density, boolean z) {
        this.textFieldState = transformedTextFieldState;
        this.inputTransformation = inputTransformation;
        this.selectionState = textFieldSelectionState;
        this.hapticFeedback = hapticFeedback;
        this.clipboard = clipboard;
        this.toolbarHandler = textToolbarHandler;
        this.density = density;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TextFieldDecorator textFieldDecorator = BasicTextFieldKt.a;
        // Replaces the state's b with the current transformation on every invoke, including when
        // it is null.
        this.textFieldState.b = this.inputTransformation;
        TextFieldSelectionState textFieldSelectionState = this.selectionState;
        boolean z = this.enabled;
        // Only a disabled field triggers d.a(); an enabled field leaves d untouched.
        if (!z) {
            textFieldSelectionState.d.a();
        }
        textFieldSelectionState.j = this.hapticFeedback;
        textFieldSelectionState.g = this.clipboard;
        textFieldSelectionState.k = this.toolbarHandler;
        textFieldSelectionState.c = this.density;
        // Written last, from the same flag that chose the branch above, so i and that call always
        // agree.
        textFieldSelectionState.i = z;
        return Unit.INSTANCE;
    }
}
