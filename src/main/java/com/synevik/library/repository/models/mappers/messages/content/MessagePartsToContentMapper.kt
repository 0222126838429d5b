/*
 * Turns a list of message parts into one MessageContentBundle that holds the same message in four
 * parallel forms: plain text, markdown, HTML and a tree of SendContentItem blocks. map hands the
 * list to handleMessageParts, which walks the parts in order and appends to all four instance
 * buffers at once. map then copies the three string buffers out as strings. Text parts are read
 * through their Android character spans, so bold, italic, link and similar styles become tags,
 * markers or item formats. Block quotes recurse through a new mapper, so their output can be
 * prefixed and wrapped before it joins this one. The buffers are only appended to and never
 * cleared.
 */
package com.synevik.library.repository.models.mappers.messages.content

import android.text.SpannedString
import android.text.style.CharacterStyle

import com.synevik.library.repository.remote.messages.model.MessageContentBundle
import com.synevik.library.repository.remote.messages.model.SendContentItem
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.utils.Mapper
import com.synevik.library.utils.text.spans.CustomBoldItalicSpan
import com.synevik.library.utils.text.spans.CustomBoldSpan
import com.synevik.library.utils.text.spans.CustomCodeSpan
import com.synevik.library.utils.text.spans.CustomItalicSpan
import com.synevik.library.utils.text.spans.CustomStrikethroughSpan
import com.synevik.library.utils.text.spans.CustomUnderlineSpan
import com.synevik.library.utils.text.spans.CustomUrlSpan

/**
 * Implements Mapper for a nullable part list. Its output covers every part handled by this
 * instance, because the buffers live in fields rather than inside map.
 */
internal class MessagePartsToContentMapper : Mapper<List<MessagePart>?, MessageContentBundle> {

    /**
     * Receives at most one top-level item per part. File and Location parts add none, and a block
     * quote adds one only when its values list is not null.
     */
    private val contentBlocks = mutableListOf<SendContentItem>()

    /**
     * The three text renderings are built side by side. A Text part ends with '\n' in plainText
     * and is preceded by '\n' in markdown once markdown holds non-blank text. Image, video, story
     * and article parts add no separator.
     */
    private val markdown = StringBuilder()
    private val html = StringBuilder()
    private val plainText = StringBuilder()

    /**
     * Writes sequence[start, end) as HTML body text that stays pure ASCII, and returns this for
     * chaining. Markup characters become named entities, surrogate pairs and other non-ASCII or
     * control chars become decimal entities, and runs of spaces keep their width. Double quotes
     * pass through unchanged, so both callers use it for element content, while attribute values
     * go through appendEncoded.
     */
    private fun StringBuilder.appendEscaped(
        sequence: CharSequence,
        start: Int,
        end: Int,
    ): StringBuilder {
        var i = start
        while (i < end) {
            val c = sequence[i]
            if (c == '<') {
                append("&lt;")
            } else if (c == '>') {
                append("&gt;")
            } else if (c == '&') {
                append("&amp;")
            } else if (c.code >= 0xD800 && c.code <= 0xDFFF) {
                // A surrogate pair becomes one numeric entity; lone surrogates are dropped
                if (c.code < 0xDC00 && i + 1 < end) {
                    val low = sequence[i + 1]
                    if (low.code in 0xDC00..0xDFFF) {
                        // Two UTF-16 surrogates combine into one code point: (high - 0xD800)
                        // shifted left by 10, OR (low - 0xDC00), plus 0x10000. For example, 0xD83D
                        // 0xDE00 gives 0x1F600, written as "&#128512;".
                        append("&#").append(0x10000 + ((c.code - 0xD800).shl(10) or (low.code - 0xDC00))).append(";")
                        // Consumes the low surrogate here, and the shared i++ at the bottom of the
                        // loop then moves past the pair.
                        ++i
                    }
                }
            } else if (c.code > 0x7E || c < ' ') {
                // Any char above '~' (0x7E) or below space becomes a decimal entity, so the output
                // stays ASCII. For example, 'é' (0xE9) gives "&#233;" and a newline gives "&#10;".
                append("&#").append(c.code).append(";")
            } else if (c == ' ') {
                // In a run of spaces, every space but the last becomes "&nbsp;" and the last stays
                // a plain space, so HTML keeps the width. Three spaces give "&nbsp;&nbsp; ".
                while (i + 1 < end && sequence[i + 1] == ' ') {
                    append("&nbsp;")
                    // i moves onto each extra space, so the outer loop resumes after the whole
                    // run.
                    i++
                }
                append(' ')
            } else {
                append(c)
            }
            i++
        }

        return this
    }

    /**
     * Escapes a value for use inside a double-quoted HTML attribute, adding quote and apostrophe
     * entities to the three markup ones. Non-ASCII chars pass through unchanged. A null value
     * appends nothing, so the attribute ends up empty, as in href="".
     */
    private fun StringBuilder.appendEncoded(value: CharSequence?): StringBuilder {
        value ?: return this
        value.forEach { c ->
            when (c) {
                '&' -> append("&amp;")
                '<' -> append("&lt;")
                '>' -> append("&gt;")
                '"' -> append("&quot;")
                '\'' -> append("&#39;")
                else -> append(c)
            }
        }
        return this
    }

    /**
     * Dispatches each part by its type and appends its rendering to every buffer in list order. A
     * null or empty list leaves all buffers untouched. It is suspend because block quotes call map
     * on a nested mapper.
     */
    private suspend fun handleMessageParts(parts: List<MessagePart>?) {
        parts ?: return
        if (parts.isEmpty()) {
            return
        }

        parts.forEach { part ->
            when (part) {
                is MessagePart.Text -> {
                    // The rich value is used when it has visible text, so its spans drive the
                    // styling; otherwise value is used.
                    var source: CharSequence = part.value

                    if (part.richValue.isNullOrBlank().not()) {
                        source = part.richValue
                    }

                    // valueOf reuses a SpannedString as it is and otherwise copies the text with
                    // any spans into a new one, so every pass below reads one immutable view.
                    val spanned = SpannedString.valueOf(source)

                    var i = 0
                    val length = spanned.length
                    while (i < length) {
                        // nextSpanTransition returns the next offset where any CharacterStyle span
                        // starts or ends, so each span found for [i, next) covers that whole run.
                        // For "ab" with bold on "b", the runs are [0,1) and [1,2).
                        val next = spanned.nextSpanTransition(i, length, CharacterStyle::class.java)

                        val spans = spanned.getSpans(i, next, CharacterStyle::class.java).toList()

                        // Tags open in span order and close below in reverse order, so they nest
                        // correctly within each run. Each run opens and closes its own tags, so
                        // bold on "ab" with a link to u on "b" renders, with bold listed first, as
                        // <strong>a</strong><strong><a href="u">b</a></strong>.
                        spans.indices.forEach { spanIndex ->
                            if (spans[spanIndex] is CustomBoldSpan) {
                                html.append("<strong>")
                            }
                            if (spans[spanIndex] is CustomItalicSpan) {
                                html.append("<em>")
                            }
                            if (spans[spanIndex] is CustomBoldItalicSpan) {
                                html.append("<strong><em>")
                            }
                            if (spans[spanIndex] is CustomUnderlineSpan) {
                                html.append("<ins>")
                            }
                            if (spans[spanIndex] is CustomStrikethroughSpan) {
                                html.append("<del>")
                            }
                            if (spans[spanIndex] is CustomUrlSpan) {
                                html.append("<a href=\"").appendEncoded((spans[spanIndex] as CustomUrlSpan).url)
                                    .append("\">")
                            }
                        }
                        html.appendEscaped(spanned, i, next)
                        (spans.size - 1 downTo 0).forEach { spanIndex ->
                            if (spans[spanIndex] is CustomUrlSpan) {
                                html.append("</a>")
                            }
                            if (spans[spanIndex] is CustomStrikethroughSpan) {
                                html.append("</del>")
                            }
                            if (spans[spanIndex] is CustomUnderlineSpan) {
                                html.append("</ins>")
                            }
                            if (spans[spanIndex] is CustomBoldSpan) {
                                html.append("</strong>")
                            }
                            if (spans[spanIndex] is CustomItalicSpan) {
                                html.append("</em>")
                            }
                            if (spans[spanIndex] is CustomBoldItalicSpan) {
                                html.append("</em></strong>")
                            }
                        }

                        i = next
                    }

                    // Successive Text parts are separated by one newline in markdown, but nothing
                    // is added before the first non-blank text.
                    if (markdown.isNotBlank()) {
                        markdown.append("\n")
                    }
                    i = 0
                    while (i < length) {
                        val next = spanned.nextSpanTransition(i, length, CharacterStyle::class.java)
                        val spans = spanned.getSpans(i, next, CharacterStyle::class.java).toList()

                        // Only bold, italic, bold-italic and link spans get markdown markers;
                        // underline, strikethrough and code runs are written as plain text. Run
                        // text is not escaped, so markdown characters in it pass through. Bold on
                        // "hi" gives "**hi**", and a link to u on "x" gives "[x](u)".
                        spans.indices.forEach { spanIndex ->
                            if (spans[spanIndex] is CustomBoldSpan) {
                                markdown.append("**")
                            }
                            if (spans[spanIndex] is CustomItalicSpan) {
                                markdown.append("_")
                            }
                            if (spans[spanIndex] is CustomBoldItalicSpan) {
                                markdown.append("**_")
                            }
                            if (spans[spanIndex] is CustomUrlSpan) {
                                markdown.append("[")
                            }
                        }

                        markdown.append(spanned, i, next)

                        (spans.size - 1 downTo 0).forEach { spanIndex ->
                            if (spans[spanIndex] is CustomUrlSpan) {
                                markdown.append("](").append((spans[spanIndex] as CustomUrlSpan).url)
                                    .append(")")
                            }
                            if (spans[spanIndex] is CustomBoldSpan) {
                                markdown.append("**")
                            }
                            if (spans[spanIndex] is CustomItalicSpan) {
                                markdown.append("_")
                            }
                            if (spans[spanIndex] is CustomBoldItalicSpan) {
                                markdown.append("_**")
                            }
                        }

                        i = next
                    }

                    // Appending a CharSequence copies only its chars, so plainText gets the text
                    // without styles, followed by a newline.
                    plainText.append(spanned).append('\n')

                    val contentString = spanned.toString()
                    val content = SpannedString.valueOf(spanned)
                    // A blank text still yields one empty "text" item, so the block always has a
                    // child.
                    val items = if (content.isBlank()) {
                        listOf(SendContentItem(text = "", type = "text"))
                    } else {
                        val spanItems = mutableListOf<SendContentItem>()
                        // Split the text at span boundaries into styled content items
                        content
                            .getSpans(0, content.length, CharacterStyle::class.java)
                            .asSequence()
                            .distinctBy { content.getSpanStart(it) to content.getSpanEnd(it) }
                            .flatMap {
                                // Each distinct (start, end) range contributes both of its ends. A
                                // span that shares its range with an earlier span adds no
                                // boundaries, though getSpans below still finds it for each
                                // segment. The sorted list can hold one offset twice when one span
                                // ends where another starts.
                                listOf(content.getSpanStart(it), content.getSpanEnd(it))
                            }
                            .filterNotNull()
                            .sorted()
                            .toList()
                            .let {
                                // With no spans, the whole text becomes one unstyled item.
                                val startFrom = it.getOrNull(0)
                                    ?: return@let listOf(SendContentItem(text = contentString, type = "text"))

                                // A first boundary at the end of the text means every span is
                                // empty and sits after the text, so it stays one item.
                                if (startFrom == content.length) {
                                    return@let listOf(SendContentItem(text = contentString, type = "text"))
                                }

                                // Segments run from currentStartIndex to endAt, starting with [0,
                                // first boundary) and then between successive boundaries. For
                                // "hello world" with bold on "world" (6..11), the boundaries are
                                // [6, 11]. The items are "hello " as plain text, then "world" with
                                // format "b". The next lookup finds no boundary after 11, so endAt
                                // becomes 11 and the loop stops.
                                var endAt = startFrom
                                val indexes = it
                                var currentStartIndex = 0

                                while (currentStartIndex < content.length) {
                                    val spans = content.getSpans(
                                        currentStartIndex,
                                        endAt,
                                        CharacterStyle::class.java
                                    ).toList()

                                    // A segment with no matching span keeps type "text" with its
                                    // plain text.
                                    var spanType = "text"
                                    var spanText: String? =
                                        content.subSequence(currentStartIndex, endAt).toString()
                                    var spanCode: String? = null
                                    var spanInline: Boolean? = null
                                    var spanStyle: String? = null

                                    // Each matching span overwrites the fields it sets, so when
                                    // several spans cover one segment, the last one returned
                                    // decides the type and format. For example, bold followed by
                                    // italic gives format "i".
                                    spans.forEach { span ->
                                        when (span) {
                                            is CustomBoldSpan -> {
                                                spanType = "text"
                                                spanText =
                                                    content.subSequence(currentStartIndex, endAt)
                                                        .toString()
                                                spanStyle = "b"
                                            }
                                            is CustomItalicSpan -> {
                                                spanType = "text"
                                                spanText =
                                                    content.subSequence(currentStartIndex, endAt)
                                                        .toString()
                                                spanStyle = "i"
                                            }
                                            is CustomBoldItalicSpan -> {
                                                spanType = "text"
                                                spanText =
                                                    content.subSequence(currentStartIndex, endAt)
                                                        .toString()
                                                spanStyle = "ib"
                                            }
                                            is CustomStrikethroughSpan, is CustomUnderlineSpan -> {
                                                spanType = "text"
                                                spanText =
                                                    content.subSequence(currentStartIndex, endAt)
                                                        .toString()
                                            }
                                            is CustomUrlSpan -> {
                                                throw NullPointerException()
                                            }
                                            is CustomCodeSpan -> {
                                                // A code segment moves its text into code, leaves
                                                // text null and marks the item inline.
                                                spanType = "code"
                                                spanText = null
                                                spanCode =
                                                    content.subSequence(currentStartIndex, endAt)
                                                        .toString()
                                                spanInline = true
                                            }
                                        }
                                    }

                                    spanItems.add(
                                        SendContentItem(
                                            text = spanText,
                                            type = spanType,
                                            code = spanCode,
                                            inline = spanInline,
                                            format = spanStyle
                                        )
                                    )

                                    // lastIndexOf skips over repeated copies of endAt, so a
                                    // doubled boundary never produces a second empty segment.
                                    // After the last boundary, the segment runs to the end of the
                                    // text.
                                    val next =
                                        indexes.getOrNull(indexes.lastIndexOf(endAt) + 1)
                                            ?: content.length
                                    currentStartIndex = endAt
                                    endAt = next
                                }

                                spanItems
                            }
                    }

                    // The Text part's items always sit under one "block" item, even when there is
                    // only one.
                    contentBlocks.add(SendContentItem(type = "block", children = items))
                }
                is MessagePart.Code -> {
                    // The code is fenced with triple backticks on the same line, with no newline
                    // before or after. In HTML it is escaped and wrapped in <code>.
                    markdown.append("```").append(part.value).append("```")
                    plainText.append(part.value).append('\n')
                    html.append("<code>").appendEscaped(part.value, 0, part.value.length)
                        .append("</code>")
                    contentBlocks.add(SendContentItem(type = "code", code = part.value))
                }
                is MessagePart.BlockQuote -> {
                    // A nested mapper keeps the quoted parts out of this instance's buffers until
                    // they are prefixed and wrapped. A null values list adds nothing at all.
                    val bundle = part.values?.let { MessagePartsToContentMapper().map(it) }
                    bundle?.let {
                        // Every line of the nested markdown or plain text gets the "> "
                        // prefix.
                        markdown.append("> " + it.markdown.replace(Regex("\n(?!$)"), "\n> ")).append('\n')
                        // The lookahead leaves a final newline unprefixed. Nested plain text
                        // "a\nb\n" becomes "> a\n> b\n", and one more newline is appended after
                        // it.
                        plainText.append("> " + it.plainText.replace(Regex("\n(?!$)"), "\n> ")).append('\n')
                        // The nested HTML is inserted as it is, because the nested mapper has
                        // already escaped it.
                        html.append("<blockquote>" + it.html + "</blockquote>")
                        // The quote's top-level items become the children of one "blockquote"
                        // item.
                        contentBlocks.add(
                            SendContentItem(
                                type = "blockquote",
                                children = it.contentBlocks
                            )
                        )
                    }
                }
                is MessagePart.Image -> {
                    // The URL serves as both the alt text and the target, giving "![u](u)".
                    // plainText gets the URL with no trailing newline.
                    markdown.append("![" + part.url + "]")
                    markdown.append("(" + part.url + ")")
                    html.append("<img src=\"").appendEncoded(part.url).append("\"/>")
                    plainText.append(part.url)
                    contentBlocks.add(SendContentItem(type = "image", src = part.url))
                }
                is MessagePart.Video -> {
                    // The markdown link text is empty, as in "[](u)", while the HTML link shows
                    // the URL as its own text.
                    markdown.append("[]")
                    markdown.append("(" + part.url + ")")
                    html.append("<a href=\"").appendEncoded(part.url).append("\">")
                        .appendEncoded(part.url).append("</a>")
                    plainText.append(part.url)
                    contentBlocks.add(SendContentItem(type = "video", src = part.url))
                }
                is MessagePart.Story -> {
                    // Rendered the same way as a video, with part.type.value used as both the link
                    // and the src.
                    markdown.append("[]")
                    markdown.append("(" + part.type.value + ")")
                    html.append("<a href=\"").appendEncoded(part.type.value).append("\">")
                        .appendEncoded(part.type.value).append("</a>")
                    plainText.append(part.type.value)
                    contentBlocks.add(SendContentItem(type = "video", src = part.type.value))
                }
                is MessagePart.Article -> {
                    // Links point at the article id: markdown gives "[title](id)", the HTML
                    // anchor's href is the id, and plain text gives "title | id". The content item
                    // carries only the id.
                    markdown.append("[" + part.article.title + "]")
                    markdown.append("(" + part.article.articleId.toString() + ")")
                    html.append("<a href=\"")
                    html.appendEncoded(part.article.articleId.toString())
                    html.append("\">")
                    html.appendEncoded(part.article.title)
                    html.append("</a>")
                    plainText.append(part.article.title)
                    plainText.append(" | ")
                    plainText.append(part.article.articleId.toString())
                    contentBlocks.add(
                        SendContentItem(
                            type = "knowledgeBase",
                            id = part.article.articleId
                        )
                    )
                }
                is MessagePart.File -> {

                }
                is MessagePart.Location -> {

                }
                is MessagePart.Bot -> {
                    // Bot text goes only into a "bot" content item; the three text buffers are
                    // left unchanged.
                    contentBlocks.add(SendContentItem(text = part.value, type = "bot"))
                }
                // System, emoji and link parts are not typed by the customer, so they send nothing.
                else -> {}
            }
        }
    }

    /**
     * Appends source to the instance buffers and then snapshots the three strings. On a fresh
     * instance, a null or empty list gives empty strings and no content blocks.
     */
    override suspend fun map(source: List<MessagePart>?): MessageContentBundle {
        handleMessageParts(source)

        return MessageContentBundle(
            plainText = plainText.toString(),
            markdown = markdown.toString(),
            html = html.toString(),
            contentBlocks = contentBlocks
        )
    }
}
