/*
 * Per-line underline pass that matches the dotted one. applyLinedUnderlines finds annotations with
 * the same ANNOTATION_FOR_UNDERLINE_KEY and clips each one to every layout line it touches. It
 * trims trailing whitespace, sets a span from spanCreator on each non-empty segment, and puts the
 * copied text back.
 */
package com.dalrivan.speakly.libraries.speaklyView.utils.text

import android.text.Annotation
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView

private fun spanLinedUnderlineLines(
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
        while (lineEnd > lineStart && spannable[lineEnd - 1].isWhitespace()) {
            lineEnd--
        }

        if (lineEnd > lineStart) {
            // spanCreator is called once per segment, so each line gets its own span instance and
            // Path.
            spannable.setSpan(
                spanCreator(),
                lineStart,
                lineEnd,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
}

internal fun TextView.applyLinedUnderlines(spanCreator: () -> DottedUnderlineSpan) {
    val string = SpannableString(text)
    val annotations = string
        .getSpans(0, string.length, Annotation::class.java)
        .filter {
            it.key == "ANNOTATION_FOR_UNDERLINE_KEY"
        }
    // With no matching annotation, the text is left as it is and setText is not called; otherwise
    // layout must already be non-null.
    if (annotations.isEmpty()) return
    val layout = layout
    for (annotation in annotations) {
        spanLinedUnderlineLines(string, annotation, layout, spanCreator)
    }
    setText(string, TextView.BufferType.SPANNABLE)
}
