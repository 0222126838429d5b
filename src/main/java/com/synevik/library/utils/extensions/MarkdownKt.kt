/*
 * Appends Markdown headings, bold text and bullet lists to a caller's StringBuilder; appendList
 * fills a fresh ListBuilder, then writes its items in order.
 */
@file:JvmName("MarkdownKt")
package com.synevik.library.utils.extensions

import unnamed.CommonHelpers

internal fun appendHeading(level: Int, text: String, builder: StringBuilder) {
    // Levels are clamped to 1..6, so 0 gives "#" and 9 gives "######".
    builder.append("#".repeat(level.coerceIn(1, 6)))
    CommonHelpers.appendStrings(builder, " ", text, "\n")
}

internal fun appendBold(builder: StringBuilder, s: String) {
    builder.append("**")
    builder.append(s)
    builder.append("**")
}

internal fun appendList(builder: StringBuilder, block: ListBuilder.() -> Unit) {
    ListBuilder().apply(block).items.forEach {
        CommonHelpers.appendStrings(builder, "- ", it, "\n")
    }
}
