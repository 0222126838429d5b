/*
 * Makes the letter case of a text field's shown text follow the character at the same index of
 * input's text, without changing which letters appear. It takes one snapshot of the buffer text
 * and walks it. Each letter whose case differs from the target is replaced in place by its upper-
 * or lower-case form. Mode 0 and every other mode run identical steps.
 */
package unnamed;

import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldBuffer;

import com.dalrivan.speakly.core.speaklymodel.StudyText;

import kotlin.text.StringsKt;

public final class CapitalizationTransformation implements OutputTransformation {
    public final byte mode;
    public final StudyText.Input input;

    public CapitalizationTransformation(StudyText.Input input, byte mode) {
        this.mode = mode;
        this.input = input;
    }

    @Override
    public final void a(TextFieldBuffer textFieldBuffer) {
        switch (this.mode) {
            case 0: {
                // Reading from this snapshot instead of the live buffer works because each
                // replacement swaps one char for one char, so length and later indices stay the
                // same. For target "Hello" and typed "hELLO", index 0 becomes 'H' and indices 1 to
                // 4 become lower case, giving "Hello".
                String current = textFieldBuffer.i.toString();
                int length = current.length();
                for (int i = 0; i < length; i++) {
                    Character expected = StringsKt.t(i, this.input.getText());
                    Character actual = StringsKt.t(i, current);
                    // Positions where either lookup gives null are left as typed. Characters that
                    // are neither upper nor lower case, such as digits or spaces, never pass
                    // either test below.
                    if (!(expected == null || actual == null)) {
                        if (Character.isUpperCase(expected.charValue()) && Character.isLowerCase(actual.charValue())) {
                            textFieldBuffer.d(String.valueOf(Character.toUpperCase(actual.charValue())), i, i + 1);
                        } else if (Character.isLowerCase(expected.charValue()) && Character.isUpperCase(actual.charValue())) {
                            textFieldBuffer.d(String.valueOf(Character.toLowerCase(actual.charValue())), i, i + 1);
                        }
                    }
                }
                return;
            }
            default: {
                String current = textFieldBuffer.i.toString();
                int length = current.length();
                for (int i = 0; i < length; i++) {
                    Character expected = StringsKt.t(i, this.input.getText());
                    Character actual = StringsKt.t(i, current);
                    if (!(expected == null || actual == null)) {
                        if (Character.isUpperCase(expected.charValue()) && Character.isLowerCase(actual.charValue())) {
                            textFieldBuffer.d(String.valueOf(Character.toUpperCase(actual.charValue())), i, i + 1);
                        } else if (Character.isLowerCase(expected.charValue()) && Character.isUpperCase(actual.charValue())) {
                            textFieldBuffer.d(String.valueOf(Character.toLowerCase(actual.charValue())), i, i + 1);
                        }
                    }
                }
                return;
            }
        }
    }
}
