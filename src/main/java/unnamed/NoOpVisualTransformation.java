/*
 * Returns the input text unchanged with an identity offset mapping, so each cursor position in the
 * shown text equals the same position in the source.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class NoOpVisualTransformation implements VisualTransformation {

    @Override
    public final TransformedText filter(AnnotatedString annotatedString) {
        return new TransformedText(annotatedString, OffsetMapping.Companion.getIdentity());
    }
}
