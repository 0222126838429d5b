/*
 * Wraps a text field node and an offset into a no-argument callback whose effect depends on mode.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldCallback implements Function0 {
    public final byte mode;
    public final TextFieldDecoratorModifierNode node;
    public final int offset;

    public TextFieldCallback(TextFieldDecoratorModifierNode node, int offset, byte mode) {
        this.mode = mode;
        this.node = node;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 hands the offset to N.a.j2 and returns Unit; every other mode calls n2 on
                // the node and returns TRUE.
                this.node.N.a.j2(this.offset);
                return Unit.INSTANCE;
            default:
                this.node.n2(this.offset);
                return Boolean.TRUE;
        }
    }
}
