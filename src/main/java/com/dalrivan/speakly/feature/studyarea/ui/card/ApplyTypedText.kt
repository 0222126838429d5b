package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalrivan.speakly.core.speaklymodel.StudyText

/**
 * Matches the case of the typed text to the expected text and updates state/counters.
 */
internal suspend fun applyTypedText(
    text: String,
    params: InputStudyTextParams?,
    key: String,
    enabled: MutableState<Boolean>?,
    wordCount: MutableIntState?,
    lastLength: MutableIntState,
    input: StudyText.Input,
    active: State<Boolean>
) {
    // Case is copied per position from the expected text, so expected "Hello" and typed "hELLOx"
    // become "Hellox". Characters past its end or without case stay as typed.
    val normalized = text.mapIndexed { index, ch ->
        val original = input.text.getOrNull(index)
        when {
            original == null -> ch
            original.isUpperCase() && ch.isLowerCase() -> ch.uppercaseChar()
            original.isLowerCase() && ch.isUpperCase() -> ch.lowercaseChar()
            else -> ch
        }
    }.joinToString(separator = "")
    params?.inputTextsMap?.put(key, normalized)

    if (active.value && enabled != null && wordCount != null && !enabled.value) {
        val currentLength = normalized.length
        // Only growth beyond the longest length seen so far counts, because deletions never lower
        // lastLength. Once the total reaches 4, enabled turns true and counting stops.
        if (currentLength > lastLength.intValue) {
            val delta = currentLength - lastLength.intValue
            lastLength.intValue = currentLength
            wordCount.intValue += delta
            if (wordCount.intValue >= 4) {
                enabled.value = true
            }
        }
    }
}
