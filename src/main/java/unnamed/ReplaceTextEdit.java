/*
 * Applies a text edit to a TextFieldBuffer. ImeEditCommand_androidKt.b gets the string with bounds
 * from B, or from y when B is null. A collapsed range at a position derived from the signed offset
 * is then clamped and handed to the buffer's i method.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ReplaceTextEdit implements Function1 {
    public final String text;
    public final int cursorOffset;
    public final boolean keepComposition;

    public ReplaceTextEdit(int cursorOffset, String text, boolean keepComposition) {
        this.text = text;
        this.cursorOffset = cursorOffset;
        this.keepComposition = keepComposition;
    }

    @Override
    public Object invoke(Object buffer) {
        TextFieldBuffer textFieldBuffer = (TextFieldBuffer) buffer;
        TextRange textRange = textFieldBuffer.B;
        String str = this.text;
        // When B is set, its packed value splits into upper and lower 32 bits as the two bounds,
        // so (3L << 32) | 7 passes 3 and 7.
        if (textRange != null) {
            long packed = textRange.a;
            ImeEditCommand_androidKt.b(textFieldBuffer, (int) (packed >> 32), (int) (packed & 4294967295L), str);
        } else {
            ImeEditCommand_androidKt.b(textFieldBuffer, TextRange.g(textFieldBuffer.y), TextRange.f(textFieldBuffer.y), str);
        }
        int start = TextRange.g(textFieldBuffer.y);
        int offset = this.cursorOffset;
        int cursor = start + offset;
        // The base is TextRange.g of y read after the edit. A positive offset targets base +
        // offset - 1; otherwise the text length is subtracted instead of 1. Base 5 with offset 1
        // gives 5, and base 5 with offset 0 and "abc" gives 2.
        int target = offset > 0 ? cursor - 1 : cursor - str.length();
        textFieldBuffer.w = this.keepComposition;
        // Out-of-range targets are pinned to 0 or to the length of the buffer's i, so base 1,
        // offset -2 and "ab" give -3, stored as 0.
        int clamped = RangesKt.coerceIn(target, 0, textFieldBuffer.i.length());
        textFieldBuffer.i(TextRangeKt.TextRange(clamped, clamped));
        return Unit.INSTANCE;
    }
}
