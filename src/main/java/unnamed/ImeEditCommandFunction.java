/*
 * Edit steps applied to a TextFieldBuffer for a text input session, chosen by the variant byte.
 * Variant 0 sets a selection from two offsets, variant 1 works on the text on either side of the
 * current selection, and any other value clears the buffer's field B and passes a range to g.
 * Every variant converts offsets through the session's scope a, using its d and e, and variant 1
 * also reads scope b. Each variant clamps or checks its offsets before passing them to the buffer.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1;
import androidx.compose.foundation.text.input.internal.DefaultImeEditCommandScope;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.foundation.text.input.internal.PartialGapBuffer;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ImeEditCommandFunction implements Function1 {
    public final byte variant;
    /**
     * The offsets as the session supplies them; they may be negative or larger than the text, and
     * each variant handles that on its own.
     */
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;
    public final AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1 session;

    /**
     * Always builds variant 0, the selection setter.
     */
    public ImeEditCommandFunction(AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1 androidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1, int lengthBeforeCursor, int lengthAfterCursor) {
        this.variant = (byte) 0;
        this.session = androidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1;
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    /**
     * Takes an explicit variant, used for 1 and for values above it.
     */
    public ImeEditCommandFunction(int lengthBeforeCursor, int lengthAfterCursor, AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1 androidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1, byte variant) {
        this.variant = variant;
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        this.session = androidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1 androidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1 = this.session;
        int after = this.lengthAfterCursor;
        int before = this.lengthBeforeCursor;
        switch (variant) {
            case 0:
                TextFieldBuffer textFieldBuffer = (TextFieldBuffer) obj;
                // Variant 0 starts from a range over the whole buffer, 0 to its length, and maps
                // it through scope e to get the permitted bounds.
                long fullRange = TextRangeKt.TextRange(0, textFieldBuffer.i.length());
                DefaultImeEditCommandScope scope = androidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1.a;
                long bounds = scope.e(fullRange);
                // Clamp both ends into the bounds before setting the selection.
                int lower = TextRange.g(bounds);
                int upper = TextRange.f(bounds);
                // Together, the next two steps amount to coerceIn(before, lower, upper): with
                // bounds 0..10, before 12 leaves upper at 10, and before -3 becomes 0.
                if (before < lower) {
                    before = lower;
                }
                if (before <= upper) {
                    upper = before;
                }
                int lower2 = TextRange.g(bounds);
                int upper2 = TextRange.f(bounds);
                // The end is clamped the same way into lower2..upper2. The two ends are clamped
                // separately and not sorted, so before 12 and after -3 give the range 10..0.
                if (after < lower2) {
                    after = lower2;
                }
                // The clamped range is mapped back through scope d before the buffer receives it
                // through i.
                textFieldBuffer.i(scope.d(TextRangeKt.TextRange(upper, after <= upper2 ? after : upper2)));
                return Unit.INSTANCE;
            case 1:
                DefaultImeEditCommandScope otherScope = androidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1.b;
                DefaultImeEditCommandScope defaultImeEditCommandScope = androidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1.a;
                TextFieldBuffer textFieldBuffer2 = (TextFieldBuffer) obj;
                // Negative lengths are reported to InlineClassHelperKt.a with both values in the
                // message.
                if (before < 0 || after < 0) {
                    InlineClassHelperKt.a("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + before + " and " + after + " respectively.");
                }
                // The buffer's field y is mapped through scope e. Its f value anchors the range
                // after the cursor and its g value the range before it.
                long selection = defaultImeEditCommandScope.e(textFieldBuffer2.y);
                int selectionEnd = TextRange.f(selection);
                // The sign test below is the usual add-overflow check: with selectionEnd 5 and
                // after Integer.MAX_VALUE, the sum wraps negative, both operands differ in sign
                // from it, and the test result is negative.
                int afterEnd = selectionEnd + after;
                // On integer overflow fall back to the scope's length.
                int deleteEnd = ((selectionEnd ^ afterEnd) & (after ^ afterEnd)) < 0 ? otherScope.c() : afterEnd;
                // The end is capped again at otherScope.c(), so a large after that does not wrap
                // still stops there.
                long afterRange = defaultImeEditCommandScope.d(TextRangeKt.TextRange(TextRange.f(selection), Math.min(deleteEnd, otherScope.c())));
                ImeEditCommand_androidKt.a(textFieldBuffer2, TextRange.g(afterRange), TextRange.f(afterRange));
                int selectionStart = TextRange.g(selection);
                int beforeStart = selectionStart - before;
                // The start is selectionStart minus before, replaced by 0 when the subtraction
                // overflows (operands of opposite sign and a result whose sign differs from
                // selectionStart). It is then raised to 0 when negative: selectionStart 3 with
                // before 5 gives -2, then 0.
                long beforeRange = defaultImeEditCommandScope.d(TextRangeKt.TextRange(Math.max(0, ((before ^ selectionStart) & (selectionStart ^ beforeStart)) < 0 ? 0 : beforeStart), TextRange.g(selection)));
                ImeEditCommand_androidKt.a(textFieldBuffer2, TextRange.g(beforeRange), TextRange.f(beforeRange));
                return Unit.INSTANCE;
            default:
                TextFieldBuffer textFieldBuffer3 = (TextFieldBuffer) obj;
                // Variants 2 and above first clear the buffer's field B through h(null), but only
                // when it is set.
                TextRange textRange = textFieldBuffer3.B;
                PartialGapBuffer partialGapBuffer = textFieldBuffer3.i;
                if (textRange != null) {
                    textFieldBuffer3.h(null);
                }
                // Negative offsets become 0 before mapping, and each mapped end is then coerced
                // into 0..buffer length on its own.
                long requested = TextRangeKt.TextRange(before < 0 ? 0 : before, after < 0 ? 0 : after);
                long mapped = androidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1.a.d(requested);
                int start = RangesKt.coerceIn(TextRange.g(mapped), 0, partialGapBuffer.length());
                int end = RangesKt.coerceIn(TextRange.f(mapped), 0, partialGapBuffer.length());
                // An empty range returns without calling g. Otherwise the smaller end goes first,
                // so a mapped 8..3 becomes g(3, 8).
                if (start == end) {
                    return Unit.INSTANCE;
                }
                if (start < end) {
                    textFieldBuffer3.g(start, end, null);
                } else {
                    textFieldBuffer3.g(end, start, null);
                }
                return Unit.INSTANCE;
        }
    }
}
