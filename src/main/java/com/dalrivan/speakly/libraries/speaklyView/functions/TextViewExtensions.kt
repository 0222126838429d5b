/*
 * Helpers that set text, styles and spans on TextViews and SpannableStrings, mostly returning the
 * receiver through apply for chaining. String and plural lookups go through androidUtils helpers.
 * Colored, marked or linked text is first built as a SpannableString or SpannableStringBuilder and
 * then set on the view, usually through setSpannableText.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dalrivan.speakly.libraries.androidUtils.getFormattedString
import com.dalrivan.speakly.libraries.androidUtils.getHtml
import com.dalrivan.speakly.libraries.androidUtils.getPluralFormatted
import com.dalrivan.speakly.libraries.androidUtils.getPluralString
import com.dalrivan.speakly.libraries.speaklyView.utils.text.ColoredText
import com.dalrivan.speakly.libraries.speaklyView.utils.text.MarkedText
import com.dalrivan.speakly.libraries.speaklyView.utils.text.getSpannedText
import com.dalrivan.speakly.libraries.speaklyView.utils.text.replaceSpan
import com.dalrivan.speakly.libraries.speaklyView.utils.text.setForegroundColorRange
import com.dalrivan.speakly.libraries.speaklyView.utils.text.toSpannableString

/**
 * Each argument is applied only when non-null, so a null keeps the view's current color, typeface
 * or size; the receiver is returned for chaining.
 */
fun TextView.applyTextStyle(@ColorInt textColorCode: Int?, textSizePx: Int?, textStyle: Int?): TextView {
    textColorCode?.let {
        this.setTextColor(resolveColor(textColorCode))
    }
    textStyle?.let {
        this.typeface = resolveTypeface(textStyle)
    }
    textSizePx?.let {
        this.textSize = textSizePx.toFloat()
    }
    return this
}

fun SpannableString.setClickableSpan(
    start: Int, end: Int,
    @ColorRes textColor: Int, @ColorRes backgroundColor: Int,
    callback: () -> Unit
) {
    // The span resolves both color resources on every redraw and always underlines, overriding the
    // link color the superclass sets first.
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(v: View) {
            callback()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            ds.color = resolveColor(textColor)
            ds.bgColor = resolveColor(backgroundColor)
        }
    }
    setSpan(clickableSpan, start, end, 0)
}

fun TextView.setSpannableText(spannable: CharSequence) = apply {
    // The SPANNABLE buffer type stores the text as a Spannable, so spans can still be added to the
    // view's text later.
    this.setText(spannable, TextView.BufferType.SPANNABLE)
}

fun TextView.setTextRes(@StringRes textRes: Int) = apply {
    this.setText(textRes)
}


fun TextView.setFormattedText(@StringRes textResId: Int, vararg formatArgs: Any?) = apply {
    this.text = getFormattedString(textResId, *formatArgs)
}

fun TextView.setPlainText(text: String) = apply {
    this.text = text
}

fun TextView.setCharSequenceText(text: CharSequence) = apply {
    this.text = text
}

fun TextView.setConcatenatedText(vararg texts: CharSequence) = apply {
    // TextUtils.concat keeps the spans of each part in the joined result.
    setSpannableText(TextUtils.concat(*texts))
}

fun TextView.setQuantityText(@PluralsRes textRes: Int, quantity: Int) = apply {
    this.text = getPluralString(textRes, quantity)
}

fun TextView.setQuantityFormattedText(
    @PluralsRes textRes: Int,
    quantity: Int,
    vararg formatArgs: Any?
) = apply {
    this.text = getPluralFormatted(textRes, quantity, *formatArgs)
}

fun TextView.makeBold() = apply {
    this.setTypeface(this.typeface, Typeface.BOLD)
}

fun TextView.increaseTextSize(increment: Int) = apply {
    // The textSize getter reports pixels while the setter takes sp, so the current size goes
    // through pxToSp before the increment is added.
    this.textSize = pxToSp(this.textSize) + increment
}

fun TextView.isTextEmpty() = text.isEmpty()

fun TextView.markSelected() = apply {
    this.isSelected = true
}

fun TextView.setColoredText(wholeText: ColoredText, coloredParts: List<ColoredText>) {
    setColoredParts(wholeText, *coloredParts.toTypedArray())
}

/**
 * The whole text is colored first. Each part is then searched case-insensitively from the end of
 * the previous match, so parts must be listed in order of appearance, and repeats hit later
 * occurrences. For "Hello world hello" with parts "hello", "world", "hello", the matches are at 0,
 * 6 and 12. A part that is not found is skipped and does not move the search position.
 */
fun TextView.setColoredParts(wholeText: ColoredText, vararg coloredParts: ColoredText) {
    setTextColorRes(wholeText.color)
    var from = 0
    val spannableString = SpannableString(wholeText.text)
    coloredParts.forEach { coloredText ->
        val indexFound = wholeText.text.indexOf(coloredText.text, from, true)
        if (indexFound == -1) return@forEach
        from = indexFound + coloredText.text.length
        spannableString.setForegroundColorRange(
            coloredText.color,
            indexFound,
            from
        )
    }
    setSpannableText(spannableString)
}

/**
 * Loads the string resource as HTML and replaces each URLSpan with a ClickableSpan that reports
 * the link's URL and visible text, with underlining set by shouldShowUnderline.
 */
fun TextView.activateLinks(
    @StringRes textRes: Int,
    shouldShowUnderline: Boolean = false,
    onClick: (url: String, text: String) -> Unit
) {
    val text = getHtml(textRes)
    val spannable = SpannableStringBuilder(text)
    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)

    for (span in spans) {
        val text = spannable.getSpannedText(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                onClick.invoke(span.url, text)
            }

            override fun updateDrawState(tp: TextPaint) {
                super.updateDrawState(tp)
                tp.isUnderlineText = shouldShowUnderline
            }
        }

        spannable.replaceSpan(span, clickable)
    }

    this.text = spannable
    // A transparent highlight hides the pressed-link background, and LinkMovementMethod is what
    // routes touches to the ClickableSpans; without it, clicks do nothing.
    this.highlightColor = Color.TRANSPARENT
    this.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Each ColoredText becomes its own spannable and the pieces are joined with their spans kept;
 * setColoredTextArray does the same for varargs.
 */
fun TextView.setColoredTextList(texts: List<ColoredText>) = apply {
    val spannables = texts.map { it.toSpannableString() }
    setSpannableText(TextUtils.concat(*spannables.toTypedArray()))
}

fun TextView.setColoredTextArray(vararg texts: ColoredText) = apply {
    val spannables = texts.map { it.toSpannableString() }
    setSpannableText(TextUtils.concat(*spannables.toTypedArray()))
}

/**
 * Removes the first start marker and the next end marker, then spans the text between them with
 * the span from markedText. With markers '[' and ']' and "a [bc] d", the start is at 2 and the end
 * at 5, the text becomes "a bc d", plainText is "bc" and the span covers 2 to 4. Both markers must
 * be present.
 */
fun TextView.setMarkedText(charSeq: CharSequence, markedText: MarkedText) {
    val sourceText = SpannableString(charSeq)
    val markerStart = markedText.marker.first.toString()
    val markerEnd = markedText.marker.second.toString()
    val substringInQuotesLeft = sourceText.indexOf(markerStart)
    val substringInQuotesRight = sourceText.indexOf(markerEnd, substringInQuotesLeft + markerStart.length)
    val textNoLeftMark = sourceText.replaceRange(substringInQuotesLeft, substringInQuotesLeft + markerStart.length, "").toSpannableString()
    val textNoRightMark = textNoLeftMark.replaceRange(textNoLeftMark.indexOf(markerEnd), textNoLeftMark.indexOf(markerEnd) + markerEnd.length, "")
    val textWithoutMarks =textNoRightMark.toSpannableString()
    val plainText = sourceText.subSequence(substringInQuotesLeft + markerStart.length, substringInQuotesRight)
    val span = markedText.provideSpan(plainText)
    // The span begins where the start marker was, because removing that marker shifted the inner
    // text left by the marker's length.
    textWithoutMarks.setSpan(span, substringInQuotesLeft, substringInQuotesLeft + plainText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(textWithoutMarks, TextView.BufferType.SPANNABLE)
}

/**
 * ContextCompat.getColor turns the color resource into a color int using the view's context.
 */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) = apply {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/** Sets styled text. */
fun TextView.setSpannedText(text: CharSequence) = setSpannableText(text)

/** This plural resource for the quantity. */
fun @receiver:androidx.annotation.PluralsRes Int.plural(quantity: Int): String =
    com.dalrivan.speakly.libraries.androidUtils.getPluralString(this, quantity)

/** Sets styled text. */
fun TextView.setSpannableString(text: CharSequence) = setSpannableText(text)
