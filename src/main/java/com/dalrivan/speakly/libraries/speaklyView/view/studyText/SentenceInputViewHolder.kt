/*
 * Drives a SentenceInput study text in an input view inflated by create, which then calls bind.
 * The overrides draw studyText.text into displayView for each input State. In editable states the
 * typed prefix is blanked out; in revealed states each word is colored by whether it was typed
 * correctly. Grading splits the expected and typed text with splitWords and pairs words by
 * position. Each pair is then judged as a whole word for coloring, or character by character for
 * the overall score.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import com.dalrivan.speakly.libraries.androidUtils.text.charsEqualIgnoreCase
import com.dalrivan.speakly.libraries.androidUtils.text.hasPunctuation
import com.dalrivan.speakly.libraries.androidUtils.text.splitWords
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.setSpannableText
import com.dalrivan.speakly.libraries.speaklyView.functions.setRawInputTypeOption
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextInputType
import com.dalrivan.speakly.libraries.speaklyView.getAppContext
import com.dalrivan.speakly.libraries.speaklyView.utils.text.ColoredText
import com.dalrivan.speakly.libraries.speaklyView.utils.text.buildSpannedText
import com.dalrivan.speakly.libraries.speaklyView.utils.text.colored
import com.dalrivan.speakly.libraries.speaklyView.utils.text.toSpannableStringBuilder
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.InputViewHolder.State.Default
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.InputViewHolder.State.Hinted
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.InputViewHolder.State.RevealedLocked
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.InputViewHolder.State.RevealedLockedOneIncorrect
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.InputViewHolder.State.RevealedSkipped
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.InputViewHolder.State.RevealedUnlocked

class SentenceInputViewHolder(override val studyText: StudyText.SentenceInput, view: View) :
    InputViewHolder(studyText, view) {
    companion object {
        fun create(studyText: StudyText.SentenceInput): SentenceInputViewHolder {
            val view = LayoutInflater.from(getAppContext())
                .inflate(R.layout.u0, null, false)
            val holder = SentenceInputViewHolder(studyText, view)
            holder.bind()
            return holder
        }
    }

    private fun buildColoredParts(@ColorRes correctColor: Int, @ColorRes wrongColor: Int): List<ColoredText> {
        val correctPerWordParts = studyText.text.splitWords()
        val inputParts = inputText.splitWords()
        val perWordParts = correctPerWordParts.mapIndexed { index, correctPart ->
            SentencePartMatch(
                correctPart,
                inputParts.getOrNull(index)
            )
        }

        val coloredWords = perWordParts
            .map {
                it.correctPart.colored(if (it.isCorrect()) correctColor else wrongColor)
            }
        // Every word is followed by a space in the same color; the trailing one is removed
        val coloredParts = mutableListOf<ColoredText>()
        for (t in coloredWords) {
            coloredParts.add(t)
            coloredParts.add(" ".colored(t.color))
        }
        coloredParts.removeAt(coloredParts.lastIndex)
        return coloredParts
    }

    override fun applyImeWorkaround() {
        if (com.dalrivan.speakly.libraries.androidUtils.isProblematicManufacturer()) {
            editText.setTextInputType(true)
        } else {
            editText.setRawInputTypeOption(true)
        }
    }

    override fun updateText(state: State) {
        val revealedStudyText = when (state) {
            Default -> studyText.text
            // Hinted keeps the first character and turns every other character, spaces included,
            // into a dot: "Hello" becomes "H....", and a single character becomes ".".
            Hinted -> if (studyText.text.length == 1) "." else studyText.text.mapIndexed {
                index, c -> if (index == 0) c else '.'
            }.joinToString("")
            RevealedUnlocked -> studyText.text
            RevealedLocked -> studyText.text
            RevealedSkipped -> {
                studyText.text
            }
            RevealedLockedOneIncorrect -> studyText.text
            else -> throw RuntimeException()
        }
        // Locking keeps a copy of the typed text in lockedText.
        if (state == RevealedLocked) {
            lockedText = inputText
        }
        val spannedText = when (state) {
            Default, Hinted -> revealedStudyText.colored(R.color.U).buildSpannedText()
            RevealedUnlocked -> buildColoredParts(R.color.s, R.color.u0).toSpannableStringBuilder()
            // If the whole answer reaches the score threshold, every word gets the correct color
            // even when some words differ. Otherwise wrong words get u0.
            RevealedLocked -> {
                if (areAllCharsCorrect())
                    buildColoredParts(R.color.A, R.color.A).toSpannableStringBuilder()
                else
                    buildColoredParts(R.color.A, R.color.u0).toSpannableStringBuilder()
            }
            RevealedLockedOneIncorrect -> revealedStudyText.colored(R.color.e).buildSpannedText()
            RevealedSkipped -> revealedStudyText.colored(R.color.e).buildSpannedText()
            else -> throw RuntimeException()
        }.let {
            when (state) {
                Default, Hinted, RevealedUnlocked -> {
                    // The first N display characters become spaces, where N is the typed length
                    // capped at the display length, so only the untyped rest shows behind the
                    // input. For example, "Hello world" with "Hel" typed becomes "   lo world",
                    // and the length is unchanged.
                    val end = minOf(inputText.length, it.length)
                    val spaces = inputText.take(end).toList().joinToString(separator = "", transform = { " " })
                    it.replace(0, end, spaces)
                }
                RevealedLocked, RevealedSkipped, RevealedLockedOneIncorrect -> it
                else -> throw RuntimeException()
            }
        }

        displayView.setSpannableText(spannedText)
        // Editable states dim the display to half opacity, and finished states show it fully
        // opaque.
        displayView.alpha = when (state) {
            Default, Hinted, RevealedUnlocked -> 0.5f
            RevealedLocked, RevealedSkipped, RevealedLockedOneIncorrect -> 1.0f
            else -> throw RuntimeException()
        }
    }

    /**
     * Divides the count of characters matched position by position within paired words by the
     * total length of the expected words; spaces between words are not counted. The result passes
     * if the ratio reaches studyText.score. For example, "cat dog" typed as "cut dog" scores 5/6 ≈
     * 0.83. With no expected characters the ratio is NaN, so the method returns false.
     */
    override fun areAllCharsCorrect(): Boolean {
        val correctPerWordParts = studyText.text.splitWords()
        val inputParts = inputText.splitWords()

        val perWordParts = correctPerWordParts.mapIndexed { index, correctPart ->
            SentencePartMatch(
                correctPart,
                inputParts.getOrNull(index)
            )
        }
        val correctChars = perWordParts.sumBy { it.countCorrectChars() }
        val allChars = perWordParts.sumBy { it.correctPart.length }

        return correctChars.toFloat() / allChars >= studyText.score
    }

    private class SentencePartMatch(val correctPart: String, private val userPart: String?) {
        fun isCorrect() = if (correctPart.hasPunctuation()) true
        else correctPart.equals(userPart, ignoreCase = true)

        /**
         * Characters are only compared at equal indices, so one inserted letter makes every later
         * character in that word mismatch. Typed characters beyond the expected word are ignored,
         * and a missing typed word scores 0.
         */
        fun countCorrectChars(): Int {
            return if (userPart == null) 0
            else correctPart.mapIndexed { index, c ->
                c.charsEqualIgnoreCase(userPart.getOrNull(index))
            }.count {
                it == true
            }
        }
    }
}
