/*
 * Packs several no-argument callbacks for one TextFieldDecoratorModifierNode into a single
 * Function0, with the variant byte chosen at construction picking the branch. Return types differ
 * by branch: a String for 0, lookup results for 3 and 4, Boolean.TRUE for 6 and 7, and Unit for
 * the rest. Each caller must therefore expect the type its own variant returns.
 */
package unnamed;

import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldActions implements Function0 {
    public final byte variant;
    public final TextFieldDecoratorModifierNode modifierNode;

    public TextFieldActions(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, byte variant) {
        this.variant = variant;
        this.modifierNode = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.modifierNode.i.a.d().v.toString();
            case 1:
                DelegatableNodeKt.d(this.modifierNode);
                return Unit.INSTANCE;
            case 2:
                DelegatableNodeKt.d(this.modifierNode);
                return Unit.INSTANCE;
            case 3:
                return ReceiveContentConfigurationKt.a(this.modifierNode);
            case 4:
                // Returns TextFieldDecoratorModifierKt.b when the lookup is non-null and
                // TextFieldDecoratorModifierKt.a when it is null.
                return ReceiveContentConfigurationKt.a(this.modifierNode) != null ? TextFieldDecoratorModifierKt.b : TextFieldDecoratorModifierKt.a;
            case 5:
                return this.modifierNode.n2(this.modifierNode.B.b());
            case 6:
                // When m2() is false, the FocusableNode in G is acted on only if it is attached.
                // When m2() is true, show() is called on the result of o2() instead. Either branch
                // returns TRUE.
                if (!this.modifierNode.m2()) {
                    FocusableNode focusableNode = this.modifierNode.G;
                    if (focusableNode.isAttached()) {
                        focusableNode.B.H(7);
                    }
                } else {
                    this.modifierNode.o2().show();
                }
                return Boolean.TRUE;
            case 7:
                // Uses the same attachment guard as variant 6 but has no else branch. The toolbar
                // state is then set to Selection whatever m2() returned.
                if (!this.modifierNode.m2()) {
                    FocusableNode focusableNode2 = this.modifierNode.G;
                    if (focusableNode2.isAttached()) {
                        focusableNode2.B.H(7);
                    }
                }
                this.modifierNode.w.B(TextToolbarState.Selection);
                return Boolean.TRUE;
            case 8:
                // When P is set, show() is called on the result of o2(); otherwise p2(true) runs.
                if (this.modifierNode.P != null) {
                    this.modifierNode.o2().show();
                } else {
                    this.modifierNode.p2(true);
                }
                return Unit.INSTANCE;
            default:
                this.modifierNode.w.B(TextToolbarState.Selection);
                return Unit.INSTANCE;
        }
    }
}
