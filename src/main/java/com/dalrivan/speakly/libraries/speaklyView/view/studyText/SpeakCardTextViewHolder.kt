/*
 * Renders a speak card's parts into one TextView as a list of colored segments, driven by a
 * SpeakCardTextState. create inflates the layout picked by Type and immediately hides the card,
 * and callers then move it through states with setState. Each change goes through applyState,
 * which renders first and only then records the state, so render can compare against the previous
 * one. For the matched state, recognizedTexts must be assigned beforehand, because render reads it
 * to color each word.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dalrivan.speakly.libraries.androidUtils.text.padToLengthOf
import com.dalrivan.speakly.libraries.androidUtils.text.removePunctuation
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.setColoredTextList
import com.dalrivan.speakly.libraries.speaklyView.getAppContext
import com.dalrivan.speakly.libraries.speaklyView.utils.text.ColoredText
import com.dalrivan.speakly.libraries.speaklyView.utils.text.colored
import com.dalrivan.speakly.libraries.speaklyView.utils.text.coloredChar

open class SpeakCardTextViewHolder(
    override val studyText: StudyText.SpeakCardText,
    private val rootView: View
) : StudyTextViewHolder() {
    /**
     * Each constant carries the layout resource that create inflates for it.
     */
    enum class Type(val layout:Int){
        TYPE1(R.layout.v0),
        TYPE2(R.layout.w0),
    }
    /**
     * The inflated root itself must be a TextView; any other view makes this cast throw while the
     * holder is being constructed.
     */
    private val textView = rootView as TextView
    companion object {
        fun create(studyText: StudyText.SpeakCardText, type: Type): SpeakCardTextViewHolder {
            // No parent is passed and nothing is attached, so the caller places the result through
            // view.
            val view = LayoutInflater.from(getAppContext()).inflate(type.layout, null, false)
            return SpeakCardTextViewHolder(studyText, view)
                .apply {
                    // Every holder made by create starts out rendered as FULLY_HIDDEN.
                    hide()
                }
        }
    }

    private fun withDot(s: String): String = s.padToLengthOf(".")

    private fun hiddenText(part: StudyText.SpeakCardText.Part): ColoredText =
        withDot(part.text).colored(R.color.M)

    private fun revealedText(part: StudyText.SpeakCardText.Part): ColoredText =
        part.text.colored(R.color.e)

    /**
     * Shows the first character as revealed and the rest as hidden. The text must be non-empty,
     * since first() throws on an empty string. For "cat", "c" is added with R.color.e and "at"
     * goes through withDot with R.color.M; a one-letter word yields only the single first segment.
     */
    private fun partialText(part: StudyText.SpeakCardText.Part): MutableList<ColoredText> =
        mutableListOf<ColoredText>().apply {
            add(
                coloredChar(
                    part.text.first(),
                    R.color.e
                )
            )
            part.text.drop(1).apply {
                if (length > 0) {
                    add(
                        withDot(this).colored(R.color.M)
                    )
                }
            }
        }

    /**
     * Last state rendered; null until the first applyState, so the first render never returns
     * early.
     */
    private var state: SpeakCardTextState? = null
    final override val view: View get() = rootView

    /**
     * Speech results read only by the MATCHED_AGAINST_VR_RESULTS render; set this before
     * requesting that state.
     */
    var recognizedTexts: List<String> = listOf()
    private fun applyState(state: SpeakCardTextState) {
        render(state)
        this.state = state
    }

    private val separator = " ".colored(R.color.q0)

    private fun render(state: SpeakCardTextState){
        // Skips redundant redraws, but the matched state always re-renders because recognizedTexts
        // can change while the state stays the same.
        if(this.state == state && state != SpeakCardTextState.MATCHED_AGAINST_VR_RESULTS){ return }
        // On VR this state, set the colors based on VR results
        val stateUpdatedTexts = if(state == SpeakCardTextState.MATCHED_AGAINST_VR_RESULTS){
            // Matched entries are removed from this copy, so each recognized word colors at most
            // one part. E.g. parts the, cat, the against [the, cat] color the first two with
            // R.color.T and the last "the" with R.color.a.
            val remainingTexts = recognizedTexts.map { it.removePunctuation() }.toMutableList()
            val texts = mutableListOf<ColoredText>()
            studyText.parts.forEachIndexed { index, part ->
                val coloredText = when(part){
                    is StudyText.SpeakCardText.Part.StudyWord,
                    is StudyText.SpeakCardText.Part.RegularWord -> {
                        // Comparison ignores case, and only the recognized side has punctuation
                        // stripped, not the part text.
                        val i = remainingTexts.indexOfFirst { it.equals(part.text, ignoreCase = true) }
                        if(i >= 0){
                            remainingTexts.removeAt(i)
                            part.text.colored(R.color.T)
                        } else {
                            part.text.colored(R.color.a)
                        }
                    }
                    is StudyText.SpeakCardText.Part.Punctuation -> {
                        part.text.colored(R.color.e)
                    }
                }
                texts.add(coloredText)
                // A separator follows every part except the last.
                if(index < studyText.parts.lastIndex){ texts.add(separator)}
            }
            texts
        } else {
            val texts = mutableListOf<ColoredText>()
            studyText.parts.forEachIndexed { index, part ->
                val partTexts = mutableListOf<ColoredText>()
                when (part) {
                    is StudyText.SpeakCardText.Part.StudyWord -> {
                        // Study words stay partially revealed through both partial states, while
                        // regular words below are fully shown from PARTIALLY_REVEALED_2 on; any
                        // other state throws.
                        when (state) {
                            SpeakCardTextState.FULLY_HIDDEN -> {
                                partTexts.add(hiddenText(part))
                            }
                            SpeakCardTextState.PARTIALLY_REVEALED_1,
                            SpeakCardTextState.PARTIALLY_REVEALED_2 -> {
                                partTexts.addAll(partialText(part))
                            }
                            SpeakCardTextState.FULLY_REVELED -> {
                                partTexts.add(revealedText(part))
                            }
                            else -> throw RuntimeException("state $state not handled")
                        }
                    }
                    is StudyText.SpeakCardText.Part.RegularWord -> {
                        when (state) {
                            SpeakCardTextState.FULLY_HIDDEN -> {
                                partTexts.add(hiddenText(part))
                            }
                            SpeakCardTextState.PARTIALLY_REVEALED_1 -> {
                                partTexts.addAll(partialText(part))
                            }
                            SpeakCardTextState.PARTIALLY_REVEALED_2,
                            SpeakCardTextState.FULLY_REVELED -> {
                                partTexts.add(revealedText(part))
                            }
                            else -> throw RuntimeException("state $state not handled")
                        }
                    }
                    is StudyText.SpeakCardText.Part.Punctuation -> {
                        // Punctuation looks the same in every non-matched state.
                        partTexts.add(revealedText(part))
                    }
                }
                if(index < studyText.parts.lastIndex) { partTexts.add(separator) } // add spaces between words
                texts.addAll(partTexts)
            }
            texts
        }
        textView.setColoredTextList(stateUpdatedTexts)
    }

    fun hide(){
        setState(SpeakCardTextState.FULLY_HIDDEN)
    }
    /**
     * Public entry for state changes; delegating keeps the render-then-record order for every
     * change.
     */
    fun setState(state: SpeakCardTextState) = applyState(state)
}
