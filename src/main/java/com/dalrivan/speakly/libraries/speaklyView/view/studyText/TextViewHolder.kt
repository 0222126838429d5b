/*
 * Wraps a TextView that shows one study text and switches it between two states. Enabled gives it
 * the enabled color and, when it has translations, a dotted underline and a tap action that opens
 * the translations popup. Disabled gives it another color, plain text and no listeners. The
 * popup's onShow and onDismiss callbacks restyle the view while the popup is open and restore the
 * dotted look when it closes. Every state change goes through setState, and asking for the current
 * state again does nothing; create builds a holder from the chosen Type's layout.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorRes
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.appContext
import com.dalrivan.speakly.libraries.speaklyView.functions.clearListeners
import com.dalrivan.speakly.libraries.speaklyView.functions.dp
import com.dalrivan.speakly.libraries.speaklyView.functions.getColor
import com.dalrivan.speakly.libraries.speaklyView.functions.getDrawable
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setSpannableText
import com.dalrivan.speakly.libraries.speaklyView.utils.text.DottedUnderlineSpan
import com.dalrivan.speakly.libraries.speaklyView.utils.text.LinedUnderlineSpan
import com.dalrivan.speakly.libraries.speaklyView.utils.text.setSpanRange

/**
 * The view is cast to TextView in textView, so it must be one. The color arguments are resource
 * ids, resolved through getColor each time they are applied.
 */
open class TextViewHolder(
    studyText: StudyText.Text,
    final override val view: View,
    private val enabledColor: Int,
    private val dottedColor: Int,
    private val linedColor: Int,
    private val cardStyle: Boolean,
    private val highlighted: Boolean
) : StudyTextViewHolder() {

    val text: StudyText.Text = studyText

    val textView = view as TextView

    override val studyText: StudyText get() = text

    /**
     * Null until init calls setState, so the first applyState never matches it and always styles
     * the view.
     */
    private var state: State? = null

    /**
     * The popup from the latest tap; it stays null until a text with translations is tapped.
     */
    private var popup: PopupWindow? = null

    init {
        // Plain text goes in first, so the ENABLED styling, including the dotted span, is applied
        // over it.
        textView.setPlainText(text.text)
        setState(State.ENABLED)
    }

    enum class Type(val layout: Int){
        TYPE1(R.layout.x0),
        TYPE2(R.layout.y0)
    }

    enum class State{
        ENABLED,
        DISABLED
    }

    /**
     * Dismissing also runs the popup's onDismiss, which brings back the dotted, transparent look.
     */
    override fun reset() {
        popup?.dismiss()
    }

    fun setState(state: State){
        updateState(state)
    }

    /**
     * Removing the click listeners stops a disabled text from opening popups.
     */
    private fun clearStyle()
        = textView.setPlainText(text.text).clearListeners()

    private fun enableTextTranslations() {
        // A text with no translations keeps its plain look and gets no click action.
        if(text.translations.isNotEmpty()) {
            textView.applyDottedUnderline(text.text)
            textView.setOnClickAction {
                // Each tap replaces popup with a new one. onShow puts back plain text and adds a
                // lined underline and highlight background only when highlighted. onDismiss
                // restores the dotted underline, a transparent background and enabledColor.
                this.popup = textView.showTranslations(
                    text.translations,
                    useCardStyle = cardStyle,
                    onShow = {
                        textView.setText(text.text)
                        if(this@TextViewHolder.highlighted)
                            textView.applyLinedUnderline(text.text)
                        textView.background =
                            when {
                                this.highlighted -> getDrawable(R.color.q0)
                                else -> getDrawable(R.drawable.F)
                            }
                        textView.setTextColor(
                            getColor(when{
                                // Both branches yield color resource ids, and getColor resolves
                                // them.
                                this@TextViewHolder.highlighted -> enabledColor
                                else -> R.color.w0
                            })
                        )
                    },
                    onDismiss = {
                        textView.applyDottedUnderline(text.text)
                        textView.setBackgroundColor(getColor(android.R.color.transparent))
                        textView.setTextColor(getColor(enabledColor))
                    }
                )
            }
        }
    }

    /**
     * The dotted span's stroke, gap, dash and offset are given in dp and converted to pixels.
     */
    private fun TextView.applyDottedUnderline(text: String){
        setSpannableText(
            SpannableString(text)
                .setSpanRange(
                    DottedUnderlineSpan(
                        getColor(dottedColor),
                        strokeWidth = 0.5f.dp(),
                        gapLength = 4f.dp(),
                        dashLength = 2f.dp(),
                        underlineOffset = 8f.dp()
                    )
                ))
    }

    /**
     * Applied only in onShow for highlighted texts: a 2dp line at an 8dp offset.
     */
    private fun TextView.applyLinedUnderline(text: String){
        setSpannableText(
            SpannableString(text)
                .setSpanRange(
                    LinedUnderlineSpan(
                        getColor(linedColor),
                        2f.dp(),
                        8f.dp()
                    )
                ))
    }

    /**
     * The new state is stored only after applyState, because applyState compares it with the
     * previous one.
     */
    private fun updateState(state: State){
        val to = state

        applyState(to)
        this.state = state
    }

    private fun applyState(state: State){
        // Skipping a repeated state keeps an enabled holder from adding its listeners and
        // underline again.
        if(this.state == state)
            return
        when(state){
            State.ENABLED -> {
                textView.setTextColor(getColor(enabledColor))
                enableTextTranslations()
            }
            State.DISABLED -> {
                textView.setTextColor(getColor(R.color.v0))
                clearStyle()
            }
        }
    }

    companion object {
        /**
         * Inflates the Type's layout with no parent, so the caller must attach the returned view.
         */
        fun create(studyText: StudyText.Text,
                   type: Type,
                   @ColorRes enabledColor: Int,
                   @ColorRes dottedColor: Int,
                   @ColorRes linedColor: Int,
                   useCardStyle: Boolean,
                   highlighted: Boolean) = TextViewHolder(studyText, LayoutInflater.from(appContext).inflate(type.layout, null, false) as View, enabledColor, dottedColor, linedColor, useCardStyle, highlighted)
    }
}
