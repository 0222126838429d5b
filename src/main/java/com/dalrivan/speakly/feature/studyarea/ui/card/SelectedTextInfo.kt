/*
 * Holds the vertical bounds, index and translations of a selected piece of study text, with
 * hand-written value equality.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.core.speaklymodel.StudyText

class SelectedTextInfo(
    val topY: Float,
    val bottomY: Float,
    val index: Int,
    val translations: List<StudyText.TextTranslation?>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedTextInfo) return false
        // Comparing floats with compareTo treats NaN as equal to NaN and 0.0f as different from
        // -0.0f, which agrees with Float.hashCode.
        return index == other.index && translations == other.translations &&
            topY.compareTo(other.topY) == 0 && bottomY.compareTo(other.bottomY) == 0
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, combined with the multiply-by-31 scheme.
        var result = index.hashCode()
        result = result * 31 + translations.hashCode()
        result = result * 31 + topY.hashCode()
        return result * 31 + bottomY.hashCode()
    }

    override fun toString(): String =
        "SelectedTextInfo(index=$index, translations=$translations, topY=$topY, bottomY=$bottomY)"
}
