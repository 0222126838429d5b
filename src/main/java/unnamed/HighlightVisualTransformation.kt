package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.dalrivan.speakly.core.speaklyui.theme.highlightBackground
import com.dalrivan.speakly.feature.community.ui.chat.HighlightRange

/**
 * Marks each highlighted range of the text with the highlight background (ranges past the end of
 * the text are skipped). In Kotlin, so it reaches the text builder through its public API.
 */
class HighlightVisualTransformation(val ranges: List<HighlightRange>) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val builder = AnnotatedString.Builder()
        builder.append(text)
        for (range in ranges) {
            if (range.end <= text.text.length) {
                builder.addStyle(SpanStyle(background = highlightBackground), range.start, range.end)
            }
        }
        return TransformedText(builder.toAnnotatedString(), OffsetMapping.Identity)
    }
}
