/*
 * Applies a commit of text to a TextFieldBuffer: the text replaces either the span held in the
 * buffer's range B or, when B is null, the span of range y. The annotations are then applied over
 * the inserted characters, the flag w is set from keepComposing, and a collapsed selection is
 * placed at a cursor derived from cursorOffset and clamped to the buffer length.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class CommitTextCommand implements Function1 {
    public final List annotations;
    public final int cursorOffset;
    public final boolean keepComposing;
    public final String text;

    public CommitTextCommand(String text, List annotations, int cursorOffset, boolean keepComposing) {
        this.text = text;
        this.annotations = annotations;
        this.cursorOffset = cursorOffset;
        this.keepComposing = keepComposing;
    }

    @Override
    public final Object invoke(Object obj) {
        TextFieldBuffer textFieldBuffer = (TextFieldBuffer) obj;
        TextRange textRange = textFieldBuffer.B;
        List annotations = this.annotations;
        String text = this.text;
        if (textRange != null) {
            // TextRange packs its start into the high 32 bits and its end into the low 32 bits;
            // for example start 3 and end 7 unpack to 3 by the shift and 7 by the mask.
            long packedValue = textRange.a;
            int start = (int) (packedValue >> 32);
            ImeEditCommand_androidKt.b(textFieldBuffer, start, (int) (packedValue & 4294967295L), text);
            // Empty text skips the annotation call, since the inserted span would cover zero
            // characters.
            if (text.length() > 0) {
                textFieldBuffer.g(start, text.length() + start, annotations);
            }
        } else {
            int selectionStart = TextRange.g(textFieldBuffer.y);
            ImeEditCommand_androidKt.b(textFieldBuffer, selectionStart, TextRange.f(textFieldBuffer.y), text);
            if (text.length() > 0) {
                textFieldBuffer.g(selectionStart, text.length() + selectionStart, annotations);
            }
        }
        int cursor = TextRange.g(textFieldBuffer.y);
        int cursorOffset = this.cursorOffset;
        // With the selection start read back as 5 and text "abc", an offset of 1 gives 5 + 1 - 1 =
        // 5, while an offset of 0 gives 5 + 0 - 3 = 2, three characters earlier.
        int newCursor = cursor + cursorOffset;
        if (cursorOffset > 0) {
            newCursor--;
        } else {
            newCursor -= text.length();
        }
        textFieldBuffer.w = this.keepComposing;
        // The clamp keeps the cursor inside 0 to the length of i; for example a computed -2
        // becomes 0.
        int clampedCursor = RangesKt.coerceIn(newCursor, 0, textFieldBuffer.i.length());
        textFieldBuffer.i(TextRangeKt.TextRange(clampedCursor, clampedCursor));
        return Unit.INSTANCE;
    }
}
