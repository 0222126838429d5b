/*
 * Shorthand builders for ColoredText and MarkedText, plus conversion of a ColoredText into a
 * SpannableString colored from start to end.
 */
package com.dalrivan.speakly.libraries.speaklyView.utils.text

import android.text.SpannableString
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.dalrivan.speakly.libraries.speaklyView.getAppContext

fun coloredChar(char: Char, @ColorRes color: Int) = ColoredText(char.toString(), color)

/**
 * The string is read through the application context at call time.
 */
fun coloredResource(@StringRes stringRes: Int, @ColorRes color: Int) =
    ColoredText(getAppContext().getString(stringRes), color)

fun String.colored(@ColorRes color: Int) = ColoredText(this, color)

fun List<String>.coloredList(@ColorRes color: Int) = map { ColoredText(it,color) }

fun Pair<Any, Any>.markText(provideSpan: (marked: Any) -> Any) = MarkedText(this, provideSpan)

/**
 * The defaults color the whole text; start and end are character offsets within text.
 */
fun ColoredText.toSpannableString(start: Int = 0, end: Int = text.length) =
    SpannableString(text).setForegroundColorRange(
        color,
        start,
        end
    )
