/*
 * Filters a text field down to digit characters whenever the count at changes.a.i is positive. A
 * caller-supplied MutableState may hold a pending index; if it is set and lies within the text, a
 * one-digit gain overwrites that slot and a one-digit loss deletes it, and otherwise the filtered
 * digits go through StringsKt.X. The index is cleared after each rebuild, and the result is then
 * written over the buffer's full range.
 */
package unnamed;

import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ChangeTracker;
import androidx.compose.foundation.text.input.internal.PartialGapBuffer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRangeKt;

import kotlin.text.StringsKt;

public final class DigitsOnlyInputTransformation implements InputTransformation {
    /**
     * Nullable Integer position; an index at or past the current text length is ignored for that
     * call, and the state is reset to null whichever branch runs.
     */
    public final MutableState pendingIndex;

    public DigitsOnlyInputTransformation(MutableState pendingIndex) {
        this.pendingIndex = pendingIndex;
    }

    @Override
    public final void a(TextFieldBuffer textFieldBuffer) {
        try {
            ChangeTracker changes = textFieldBuffer.a();
            PartialGapBuffer partialGapBuffer = textFieldBuffer.i;
            if (changes.a.i > 0) {
                StringBuilder sb = new StringBuilder();
                int length = partialGapBuffer.length();
                for (int i = 0; i < length; i = i + 1) {
                    char c = partialGapBuffer.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                String digits = sb.toString();
                // digits is collected before f() is called and current is read from the same
                // buffer after it, so the length comparisons below are made between those two
                // snapshots.
                textFieldBuffer.f();
                String current = partialGapBuffer.toString();
                MutableState mutableState = this.pendingIndex;
                Integer num = (Integer) mutableState.getValue();
                if (num == null || num.intValue() >= current.length()) {
                    num = null;
                }
                String newText;
                if (num != null) {
                    // Example: old "1234", index 1, digits "12534" (one more). The first digit of
                    // the new digits that differs from the old text goes into slot 1, giving "1534".
                    if (digits.length() == current.length() + 1) {
                        // one digit more: overwrite the character at the pending index
                        StringBuilder replaced = new StringBuilder(current);
                        // Advances to the first position where digits and current differ; digits
                        // is one character longer, so charAt(at) stays in range.
                        int at = 0;
                        while (at < current.length() && digits.charAt(at) == current.charAt(at)) {
                            at++;
                        }
                        replaced.setCharAt(num, digits.charAt(at));
                        newText = replaced.toString();
                    } else if (digits.length() == current.length() - 1) {
                        // one digit less: remove the character at the pending index
                        int start = num;
                        int end = num.intValue() + 1;
                        if (end < start) {
                            Failures.indexOutOfBounds(StringTemplates.concat(end, start, "End index (", ") is less than start index (", ")."));
                            return;
                        }
                        CharSequence removed;
                        if (end == start) {
                            removed = current.subSequence(0, current.length());
                        } else {
                            StringBuilder remaining = new StringBuilder(current.length() - (end - start));
                            remaining.append(current, 0, start);
                            remaining.append(current, end, current.length());
                            removed = remaining;
                        }
                        newText = removed.toString();
                    } else {
                        // Any other difference in length also falls back to StringsKt.X(6,
                        // digits).
                        newText = StringsKt.X(6, digits);
                    }
                } else {
                    newText = StringsKt.X(6, digits);
                }
                newText.getClass();
                mutableState.setValue(null);
                textFieldBuffer.d(newText, 0, partialGapBuffer.length());
                int length2 = partialGapBuffer.length();
                textFieldBuffer.i(TextRangeKt.a(length2, length2));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * T is erased, so the cast does nothing at runtime and the original throwable, checked or not,
     * propagates unchanged; the RuntimeException return type only lets callers write throw in
     * front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
