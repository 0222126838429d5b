/*
 * Semantics actions for a text field's modifier node, with the action byte fixed at construction
 * picking one behaviour per invoke. Most actions call a method on the node's C field and return
 * TRUE. Actions 1 and 2 both pass the node to DelegatableNodeKt.d and return Unit.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.ImeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldSemanticsAction implements Function0 {
    public final byte action;
    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldSemanticsAction(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, byte b) {
        this.action = b;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.node.C.c();
                return Boolean.TRUE;
            case 1:
                DelegatableNodeKt.d(this.node);
                return Unit.INSTANCE;
            case 2:
                DelegatableNodeKt.d(this.node);
                return Unit.INSTANCE;
            case 3:
                this.node.C.p();
                return Boolean.TRUE;
            case 4:
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.node;
                // Sends an ImeAction built from D.e to the callback held in the field state's w.
                coreTextFieldSemanticsModifierNode.w.w.invoke(new ImeAction(coreTextFieldSemanticsModifierNode.D.e));
                return Boolean.TRUE;
            case 5:
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode2 = this.node;
                LegacyTextFieldState textFieldState = coreTextFieldSemanticsModifierNode2.w;
                FocusRequester focusRequester = coreTextFieldSemanticsModifierNode2.E;
                // When textFieldState.b() is false, the node's FocusRequester goes to
                // FocusRequester.a. Otherwise the software keyboard is shown, and nothing happens
                // if no controller is set.
                if (!textFieldState.b()) {
                    FocusRequester.a(focusRequester);
                } else {
                    SoftwareKeyboardController softwareKeyboardController = textFieldState.c;
                    if (softwareKeyboardController != null) {
                        softwareKeyboardController.show();
                    }
                }
                return Boolean.TRUE;
            case 6:
                // Action 6 calls C.e with true, and any other value, including negative bytes,
                // calls C.a with true.
                this.node.C.e(true);
                return Boolean.TRUE;
            default:
                this.node.C.a(true);
                return Boolean.TRUE;
        }
    }
}
