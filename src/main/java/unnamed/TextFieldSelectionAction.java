/*
 * Packs three actions on a TextFieldSelectionManager into no-argument functions, chosen by the
 * byte given at construction. Kind 0 returns the negation of the manager's C field. Kind 1
 * replaces the field value with one whose range runs from 0 to the full text length, then updates
 * the manager's stored ranges. Other kinds run the optional g callback.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class TextFieldSelectionAction implements kotlin.jvm.functions.Function0 {

    public final byte kind;
    public final TextFieldSelectionManager receiver;

    public TextFieldSelectionAction(TextFieldSelectionManager textFieldSelectionManager, byte b) {
        this.kind = b;
        this.receiver = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TextFieldSelectionManager textFieldSelectionManager = this.receiver;
                // Kind 0 returns a Boolean while the other kinds return Unit, so callers of kind 0
                // must read the result.
                return Boolean.valueOf(!textFieldSelectionManager.C);
            case 1:
                TextFieldSelectionManager textFieldSelectionManager2 = this.receiver;
                // For a text of length 5, the range is TextRangeKt.a(0, 5).
                androidx.compose.ui.text.input.TextFieldValue value = androidx.compose.foundation.text.selection.TextFieldSelectionManager.b(textFieldSelectionManager2.m().a, androidx.compose.ui.text.TextRangeKt.a(0, textFieldSelectionManager2.m().a.e.length()));
                // The new value goes to callback c first; x and v are updated after it, and
                // e(true) runs last.
                textFieldSelectionManager2.c.invoke(value);
                androidx.compose.ui.text.TextRange textRange2 = new androidx.compose.ui.text.TextRange(value.b);
                textFieldSelectionManager2.x = textRange2;
                textFieldSelectionManager2.v = androidx.compose.ui.text.input.TextFieldValue.a(textFieldSelectionManager2.v, null, value.b, 5);
                textFieldSelectionManager2.e(true);
                return kotlin.Unit.INSTANCE;
            default:
                TextFieldSelectionManager textFieldSelectionManager3 = this.receiver;
                kotlin.jvm.functions.Function0 function0 = textFieldSelectionManager3.g;
                // A null g makes this kind a no-op that still returns Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
