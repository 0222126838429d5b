/*
 * Helpers that attach color, strikethrough, absolute-size and custom typeface spans to spannable
 * text, build multi-colored text from ColoredText parts, and read or swap spans. The
 * SpannableString setters use SPAN_EXCLUSIVE_EXCLUSIVE and return the receiver so calls chain, and
 * styleText composes them on a fresh copy. Color and font arguments are resource ids resolved when
 * the call runs.
 */
package com.dalrivan.speakly.libraries.speaklyView.utils.text

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import com.dalrivan.speakly.libraries.speaklyView.functions.resolveColor
import com.dalrivan.speakly.libraries.speaklyView.functions.resolveTypeface

fun SpannableString.setForegroundColor(@ColorRes color: Int): SpannableString {
    val span = ForegroundColorSpan(color.resolveColor())
    setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * The span must be attached to this builder; otherwise both ends are -1.
 */
fun SpannableStringBuilder.getSpannedText(span: Any): String {
    val start = getSpanStart(span)
    val end = getSpanEnd(span)
    return subSequence(start, end).toString()
}

fun toSpannableStringBuilder(coloredParts: List<ColoredText>): SpannableStringBuilder {
    return getSpannableStringBuilderFrom(*coloredParts.toTypedArray())
}

/**
 * Parts are joined in order, and each gets a color span over its own slice: ("ab", red), ("c",
 * blue) gives "abc" with red on 0..2 and blue on 2..3.
 */
fun getSpannableStringBuilderFrom(vararg coloredParts: ColoredText): SpannableStringBuilder {
    val fullText = coloredParts.joinToString(separator = "") { it.text }
    val builder = SpannableStringBuilder(fullText)
    var currentStartIndex = 0
    coloredParts.forEach {
        val endIndex = currentStartIndex + it.text.length
        builder.setForegroundColor(
            it.color,
            currentStartIndex,
            endIndex
        )
        currentStartIndex = endIndex
    }
    return builder
}

fun SpannableStringBuilder.replaceSpan(spanToRemove: Any, spanToAdd: Any) {
    val start = getSpanStart(spanToRemove)
    val end = getSpanEnd(spanToRemove)
    val flags = getSpanFlags(spanToRemove)
    // The new span takes the old span's range and flags, and it is set before the old one is
    // removed.
    setSpan(spanToAdd, start, end, flags)
    removeSpan(spanToRemove)
}

fun SpannableString.setForegroundColorRange(
    @ColorRes color: Int,
    start: Int,
    end: Int,
): SpannableString {
    val span = ForegroundColorSpan(color.resolveColor())
    setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.setSpanRange(
    span: Any,
    start: Int = 0,
    end: Int = length
): SpannableString {
    setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableStringBuilder.setForegroundColor(
    @ColorRes color: Int,
    start: Int,
    end: Int,
): SpannableStringBuilder {
    val span = ForegroundColorSpan(color.resolveColor())
    setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Shares its name with the TypefaceSpan class, so an Int font resource picks this overload; the !!
 * throws if resolveTypeface returns null.
 */
fun TypefaceSpan(@FontRes typeface: Int): TypefaceSpan {
    return TypefaceSpan(typeface.resolveTypeface()!!)
}

fun CharSequence.styleText(
    strikethrough: Boolean = false,
    @FontRes typeface: Int? = null,
    absoluteSize: Int? = null,
    @ColorRes color: Int? = null
): SpannableString {
    // Works on a copy, so the receiver's spans stay as they are. Each true or non-null option adds
    // one span over the whole text, in this order.
    val string = toSpannableString()
    if (strikethrough) {
        string.setStrikethrough(true)
    }
    if (typeface != null) {
        string.setTypeface(typeface)
    }
    if (absoluteSize != null) {
        string.setAbsoluteSize(absoluteSize)
    }
    if (color != null) {
        string.setForegroundColor(color)
    }
    return string
}

fun SpannableString.setStrikethrough(enabled: Boolean): SpannableString {
    setSpan(
        StrikethroughSpan(),
        0,
        length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableString.setAbsoluteSize(size: Int): SpannableString {
    // The true flag makes size a value in dp rather than pixels.
    setSpan(
        AbsoluteSizeSpan(size, true),
        0,
        length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun CharSequence.toSpannableString(): SpannableString {
    return SpannableString(this)
}

fun SpannableString.setTypeface(@FontRes typeface: Int): SpannableString {
    setSpan(
        TypefaceSpan(typeface),
        0,
        length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

/** This text in the given font. */
fun CharSequence.toStyledSpannable(@FontRes fontRes: Int): SpannableString = styleText(typeface = fontRes)
