/*
 * One choice word in a multiple-choice memorize card, drawn in a TextView and restyled whenever
 * setState changes its state. Every state sets colour and font from isHighlighted. Only a Correct,
 * non-highlighted word that has translations becomes dotted-underlined, clickable text that opens
 * a translations popup; every other case shows plain text that cannot be tapped. The popup is kept
 * so that reset can dismiss it.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.dalrivan.speakly.libraries.speaklyDomain.TextTranslation
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.getAppContext
import com.dalrivan.speakly.libraries.speaklyView.functions.colorOf
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.getDrawable
import com.dalrivan.speakly.libraries.speaklyView.functions.fontOf
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setSpannableText
import com.dalrivan.speakly.libraries.speaklyView.utils.text.DottedUnderlineSpan
import com.dalrivan.speakly.libraries.speaklyView.utils.text.setSpanRange

internal open class MultipleChoiceMemorizeCardTextViewHolder(
    override val studyText: StudyText.MultipleChoiceMemorizeCardText,
    final override val view: View
) : StudyTextViewHolder() {

    enum class State {
        Default,
        Correct,
        IncorrectDefault,
        IncorrectSelected
    }

    private var state: State? = null
    private var popup: PopupWindow? = null
    /**
     * The inflated layout must itself be a TextView, or this cast fails.
     */
    private val textView: TextView = view as TextView

    init {
        textView.setPlainText(studyText.text)
        // state is still null here, so this first style always applies, and create needs no
        // separate bind step.
        setState(State.Default)
    }

    override fun reset() {
        popup?.dismiss()
    }

    private fun disableClick() {
        // Rewriting the plain text also drops any dotted underline span set earlier.
        textView.setPlainText(studyText.text).isClickable = false
    }

    private fun enableTextTranslations() {
        // Without translations, the word keeps the text and click state it already had.
        if (studyText.translations.isEmpty()) return

        val view = textView
        setDottedText(view, studyText.text)
        view.isClickable = true
        view.setOnClickAction {
            // Each translation is paired with the word's text, and the returned popup is stored so
            // reset can close it.
            popup = view.showTranslations(
                getChoiceText().translations.map { TextTranslation(getChoiceText().text, it) },
                onShow = {
                    view.text = getChoiceText().text
                    view.background = getDrawable(R.drawable.G)
                },
                onDismiss = {
                    setDottedText(view, getChoiceText().text)
                    view.setBackgroundColor(colorOf(android.R.color.transparent))
                })
        }
    }

    private fun setDottedText(view: TextView, dottedText: String) {
        // Sizes are given in dp and turned into pixels, so the underline scales with screen
        // density.
        val dottedUnderlineSpan =
            DottedUnderlineSpan(
                color = colorOf(R.color.v0),
                strokeWidth = 0.5f.dpToPx(),
                gapLength = 4f.dpToPx(),
                dashLength = 2f.dpToPx(),
                underlineOffset = 6f.dpToPx()
            )
        val dottedSpannable = SpannableString(dottedText).setSpanRange(dottedUnderlineSpan)
        view.setSpannableText(dottedSpannable)
    }

    private fun applyStateStyle(state: State) {
        // Setting the same state twice changes nothing.
        if (this.state == state) return

        // Styles common for every state
        if (studyText.isHighlighted) {
            textView.setTextColor(colorOf(R.color.e))
            textView.typeface = fontOf(R.font.c)
        } else {
            textView.setTextColor(colorOf(R.color.v0))
            textView.typeface = fontOf(R.font.f)
        }

        // Style specific for every state
        when(state) {
            // These states show the word as plain text that cannot be tapped.
            State.Default, State.IncorrectDefault, State.IncorrectSelected -> {
                disableClick()
            }
            State.Correct -> {
                // Highlighted words are never clickable, even when correct.
                if (studyText.isHighlighted) {
                    disableClick()
                }else{
                    // Correct and Regular
                    enableTextTranslations()
                }
            }
        }
    }


    fun getChoiceText() = studyText
    fun setState(state: State) {
        applyStateStyle(state)
        this.state = state
    }

    companion object {
        fun create(studyText: StudyText.MultipleChoiceMemorizeCardText): MultipleChoiceMemorizeCardTextViewHolder {
            val layout = LayoutInflater.from(getAppContext())
                .inflate(R.layout.r0, null, false)
            val viewHolder =
                MultipleChoiceMemorizeCardTextViewHolder(
                    studyText = studyText,
                    view = layout
                )
            // init has already set the text and the Default style.
            return viewHolder
        }
    }

}
