/*
 * Two functions over the same pair of ints. Kind 0 packs them into an IntOffset. Any other kind
 * deletes text around the cursor of a TextFieldBuffer: lengthBeforeCursor code points before the
 * TextRange.g bound and lengthAfterCursor after the TextRange.f bound. A surrogate pair counts as
 * one unit. The range after is removed first, so removing it cannot shift the indices of the
 * earlier range.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.foundation.text.input.internal.PartialGapBuffer;
import androidx.compose.ui.text.TextRange;

public final class TextFieldCursorEdit implements kotlin.jvm.functions.Function1 {
    public final byte kind;
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public TextFieldCursorEdit(int lengthBeforeCursor, int lengthAfterCursor, byte kind) {
        super();
        this.kind = kind;
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final java.lang.Object invoke(Object arg) {
        byte kind = this.kind;
        int lengthAfter = this.lengthAfterCursor;
        int lengthBefore = this.lengthBeforeCursor;
        switch(kind) {
            case 0: {
                ((androidx.compose.ui.unit.Density)arg).getClass();
                // lengthBefore goes in the high 32 bits and lengthAfter in the low 32. The low
                // value is masked so a negative one can't fill the high bits with ones: 3 and 5
                // give 0x0000000300000005.
                androidx.compose.ui.unit.IntOffset offset = new androidx.compose.ui.unit.IntOffset((((long)lengthBefore)) << 32 | (4294967295L & ((long)lengthAfter)));
                return offset;
            }
            default: {
                TextFieldBuffer buffer = (TextFieldBuffer)arg;
                // If InlineClassHelperKt.a returns, a negative length simply makes its loop below
                // run zero times.
                if(lengthBefore < 0 || lengthAfter < 0) {
                    InlineClassHelperKt.a(("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBefore + " and " + lengthAfter + " respectively."));
                }

                // Count chars before the cursor, keeping surrogate pairs together
                int charsBefore = 0;
                int step = 0;
                // Each step moves one code point left. Example: text a, high, low, b with the
                // cursor at 4 and lengthBefore 2. The first step sees low then b, not a pair, so
                // charsBefore becomes 1. The second sees high then low, a pair, so charsBefore
                // becomes 3, and indices 1 to 4 are removed.
                while(step < lengthBefore) {
                    int next = charsBefore + 1;
                    // At the text start, once one more char would reach index 0, all chars before
                    // the cursor are taken.
                    if(TextRange.g(buffer.y) <= next) {
                        charsBefore = TextRange.g(buffer.y);
                        break;
                    }

                    PartialGapBuffer text = buffer.i;
                    char high = text.charAt(TextRange.g(buffer.y) - next - 1);
                    char low = text.charAt(TextRange.g(buffer.y) - next);
                    if(Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                        charsBefore += 2;
                    }
                    else {
                        charsBefore = next;
                    }

                    ++step;
                }

                // Count chars after the cursor, keeping surrogate pairs together
                int charsAfter = 0;
                int afterStep = 0;
                while(afterStep < lengthAfter) {
                    int next = charsAfter + 1;
                    // At the text end, once one more char would reach the length, everything from
                    // the cursor to the end is taken.
                    if(TextRange.f(buffer.y) + next >= buffer.i.length()) {
                        charsAfter = buffer.i.length() - TextRange.f(buffer.y);
                        break;
                    }

                    // high is the next unvisited char and low the one after it. A pair advances by
                    // two, so a low surrogate is never counted alone.
                    char high = buffer.i.charAt(TextRange.f(buffer.y) + next - 1);
                    char low = buffer.i.charAt(TextRange.f(buffer.y) + next);
                    if(Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                        charsAfter += 2;
                    }
                    else {
                        charsAfter = next;
                    }

                    ++afterStep;
                }

                // The after range is deleted before the before range; the reverse order would
                // shift the after indices by charsBefore.
                ImeEditCommand_androidKt.a(buffer, TextRange.f(buffer.y), TextRange.f(buffer.y) + charsAfter);
                ImeEditCommand_androidKt.a(buffer, TextRange.g(buffer.y) - charsBefore, TextRange.g(buffer.y));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
