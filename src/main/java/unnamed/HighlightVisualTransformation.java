/*
 * Visual transformation that keeps the input text and adds a SpanStyle carrying
 * ColorKt.highlightBackground over each stored range. With an empty list, the output has no added
 * spans.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.feature.community.ui.chat.HighlightRange;

import java.util.List;

public final class HighlightVisualTransformation implements VisualTransformation {
    public final List ranges;

    public HighlightVisualTransformation(List list) {
        this.ranges = list;
    }

    public final TransformedText a(AnnotatedString annotatedString) {
        annotatedString.getClass();
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        builder.d(annotatedString);
        for (HighlightRange highlightRange : (List<HighlightRange>) this.ranges) {
            // Only the end is checked. When the input's e string has length 5, a range from 1 to 5
            // is styled and a range from 2 to 7 is skipped. The start is passed on as it is.
            if (highlightRange.end <= annotatedString.e.length()) {
                builder.b(new SpanStyle(0, 0, null, null, null, null, null, 0, null, null, null, ColorKt.highlightBackground, null, null, 63487), highlightRange.start, highlightRange.end);
            }
        }
        return new TransformedText(builder.j(), OffsetMapping.Companion.a);
    }
}
