/*
 * An InputTransformation with two modes chosen by selector. Selector 0 replaces the buffer with
 * sanitizeInput's result whenever that result differs from the text, then places a collapsed range
 * in it. Any other selector calls f() on the buffer whenever its content is not all digits.
 */
package unnamed;

import android.text.TextUtils;

import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.PartialGapBuffer;
import androidx.compose.ui.text.TextRangeKt;

import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModelKt;

import kotlin.text.StringsKt;

public final class TextInputTransformation implements InputTransformation {
    public final byte selector;

    public TextInputTransformation(byte selector) {
        this.selector = selector;
    }

    @Override
    public final void a(final TextFieldBuffer textFieldBuffer) {
        switch (this.selector) {
            case 0: {
                final PartialGapBuffer i = textFieldBuffer.i;
                final String string = i.toString();
                final String a = CommunityProfileSetupViewModelKt.sanitizeInput(string);
                // If sanitizing changes nothing, the buffer and its range are left alone.
                if (!a.equals(string)) {
                    // Only the low 32 bits of y are used, read as an int.
                    final long y = textFieldBuffer.y;
                    // Keep the cursor after the sanitized text that preceded it
                    final int length = CommunityProfileSetupViewModelKt.sanitizeInput(StringsKt.X((int) (y & 0xFFFFFFFFL), string)).length();
                    // Replaces the span from 0 to the current length, so the whole content becomes
                    // the sanitized text.
                    textFieldBuffer.d(a, 0, i.length());
                    // Both ends equal length, so the range is collapsed at that position.
                    textFieldBuffer.i(TextRangeKt.a(length, length));
                }
                return;
            }
            default: {
                // TextUtils.isDigitsOnly returns true for empty text, so clearing the field never
                // triggers f().
                if (!TextUtils.isDigitsOnly(textFieldBuffer.i)) {
                    textFieldBuffer.f();
                }
                return;
            }
        }
    }
}
