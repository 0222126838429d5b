package unnamed

import android.text.TextUtils
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.text.TextRange
import com.dalrivan.speakly.feature.community.ui.profilesetup.sanitizeName

/**
 * Input filters of the community text fields: selector 0 keeps only the characters a name may
 * hold (the cursor keeps its place among the kept characters), any other selector rejects an edit
 * that is not digits only. In Kotlin, so it reaches the text buffer through its public API.
 */
class TextInputTransformation(val selector: Byte = 0) : InputTransformation {
    override fun TextFieldBuffer.transformInput() {
        when (selector.toInt()) {
            0 -> {
                val current = asCharSequence().toString()
                val sanitized = sanitizeName(current)
                if (sanitized != current) {
                    val cursor = sanitizeName(current.take(selection.start)).length
                    replace(0, length, sanitized)
                    selection = TextRange(cursor, cursor)
                }
            }
            else -> if (!TextUtils.isDigitsOnly(asCharSequence())) revertAllChanges()
        }
    }
}
