/*
 * Marks text with an Annotation keyed ANNOTATION_FOR_UNDERLINE_KEY and, once a layout exists,
 * gives each annotated range one DottedUnderlineSpan per laid-out line. setDottedUnderlineText
 * sets the annotated text and defers applyDottedUnderlines to the next pre-draw. That pass copies
 * the text, splits each annotation at line boundaries, and sets the result back on the view.
 */
package com.dalrivan.speakly.libraries.speaklyView.utils.text

import android.text.Annotation
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener

private fun markUnderlineText(string: SpannableString, s: String) {
    val annotation = Annotation("ANNOTATION_FOR_UNDERLINE_KEY", "ANNOTATION_FOR_UNDERLINE_IS_DOTTED")
    // Only the first occurrence of s is marked; if s is absent, no span is added.
    val index = string.indexOf(s).takeIf { it >= 0 } ?: return
    string.setSpan(annotation, index, index + s.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
}

fun TextView.setDottedUnderlineText(text: String, spanCreator: () -> DottedUnderlineSpan) {
    val string = SpannableString(text)
    markUnderlineText(string, text)
    setText(string, TextView.BufferType.SPANNABLE)
    // The underline is split per line, so it waits until the layout exists
    OneShotPreDrawListener.add(this) {
        applyDottedUnderlines(spanCreator)
    }
}

private fun spanDottedUnderlineLines(
    spannable: Spannable,
    annotation: Annotation,
    layout: Layout,
    spanCreator: () -> DottedUnderlineSpan
) {
    val spanStart = spannable.getSpanStart(annotation)
    val spanEnd = spannable.getSpanEnd(annotation)
    val firstLine = layout.getLineForOffset(spanStart)
    val lastLine = layout.getLineForOffset(spanEnd)

    for (line in firstLine..lastLine) {
        var lineStart = layout.getLineStart(line)
        var lineEnd = layout.getLineEnd(line)

        lineStart = maxOf(spanStart, lineStart)
        lineEnd = minOf(spanEnd, lineEnd)
        // Trailing whitespace, such as the space or newline where a line wraps, is left out of the
        // underlined segment.
        while (lineEnd > lineStart && spannable[lineEnd - 1].isWhitespace()) {
            lineEnd--
        }

        // A line that starts exactly at spanEnd clamps to an empty range and is skipped.
        if (lineEnd > lineStart) {
            spannable.setSpan(
                spanCreator(),
                lineStart,
                lineEnd,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
}

internal fun TextView.applyDottedUnderlines(spanCreator: () -> DottedUnderlineSpan) {
    val string = SpannableString(text)
    val annotations = string
        .getSpans(0, string.length, Annotation::class.java)
        .filter {
            it.key == "ANNOTATION_FOR_UNDERLINE_KEY"
        }
    if (annotations.isEmpty()) return
    // This relies on layout being non-null, which the pre-draw timing in setDottedUnderlineText
    // provides.
    val layout = layout
    for (annotation in annotations) {
        spanDottedUnderlineLines(string, annotation, layout, spanCreator)
    }
    setText(string, TextView.BufferType.SPANNABLE)
}
