package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange

/**
 * Input filter of the six-digit code field: only digits stay. When a box was tapped (the pending
 * index), one typed digit replaces the digit in that box and one deleted digit removes it;
 * otherwise the digits are kept up to six. The cursor goes to the end. In Kotlin, so it reaches the
 * text buffer through its public API.
 */
@OptIn(ExperimentalFoundationApi::class)
class DigitsOnlyInputTransformation(val pendingIndex: MutableState<Int?>) : InputTransformation {
    override fun TextFieldBuffer.transformInput() {
        if (changes.changeCount <= 0) return
        val digits = asCharSequence().filter { it.isDigit() }.toString()
        revertAllChanges()
        val current = asCharSequence().toString()
        val index = pendingIndex.value?.takeIf { it < current.length }
        val newText = when {
            index != null && digits.length == current.length + 1 ->
                StringBuilder(current).apply { setCharAt(index, digits.last()) }.toString()
            index != null && digits.length == current.length - 1 -> current.removeRange(index, index + 1)
            else -> digits.take(6)
        }
        pendingIndex.value = null
        replace(0, length, newText)
        selection = TextRange(length)
    }
}
