/*
 * Converts a message's remote content items into MessageParts. map runs each item through
 * toMessageParts, drops items that give null and flattens the rest into one ordered list;
 * mapWithParameters only pairs the list with optional bot parameters. BLOCK children are rendered
 * into one Markdown-like string of styled text, code and links, then split back into parts, while
 * BLOCKQUOTE recurses into its children.
 */
package com.synevik.library.repository.models.mappers.messages

import com.synevik.library.repository.models.mappers.messages.messages_text_parcer_strategy.TextParserFactory
import com.synevik.library.repository.models.remote.messages.NContentItem
import com.synevik.library.ui.models.messages.HcContentBlock
import com.synevik.library.ui.models.messages.HcTextType
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessageModel.BotParameters
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.utils.Mapper
import com.synevik.library.utils.message.textToParts

internal class NContentItemToMessageContentMapper(
    private val textParserFactory: TextParserFactory,
) : Mapper<Pair<List<NContentItem>, BotParameters?>, List<MessagePart>> {

    /**
     * Unknown types, and image, blockquote, article or block items missing their field, give null
     * so the caller skips them; text and code without content give an empty list.
     */
    private fun toMessageParts(
        item: NContentItem,
        parameters: BotParameters?,
    ): List<MessagePart>? = when (HcContentBlock.fromValue(item.type)) {
        HcContentBlock.TEXT -> item.text?.let { listOf(MessagePart.Text(it)) } ?: emptyList()
        HcContentBlock.BLOCK -> {
            item.children?.let { children ->
                val builder = StringBuilder()
                for (child in children) {
                    val text = when (HcTextType.fromValue(child.type)) {
                        // Plain text first goes through the parser with the bot parameters, then
                        // gets Markdown markers for its style letters.
                        HcTextType.TEXT -> applyInlineStyles(
                            text = textParserFactory.parse(child.text ?: "", parameters),
                            styles = child.style
                        )
                        HcTextType.CODE -> formatCode(child.code, child.isInline) ?: ""
                        HcTextType.LINK -> formatLink(child.url, child.children)
                    }
                    builder.append(text)
                }
                // The joined string is split back into parts, always with the customer as the
                // sender.
                builder.toString().textToParts(from = MessageModel.From.CUSTOMER)
            }
        }
        HcContentBlock.CODE -> item.code?.let { listOf(MessagePart.Code(it)) } ?: emptyList()
        HcContentBlock.IMAGE -> item.imageUrl?.let { listOf(MessagePart.Image(it)) }
        HcContentBlock.BLOCKQUOTE -> {
            // Children follow the same rules and are merged into a single BlockQuote, which is
            // emitted even when it ends up empty.
            item.children?.let { blockItems ->
                blockItems.mapNotNull { toMessageParts(it, parameters) }
                    .flatten()
                    .let { listOf(MessagePart.BlockQuote(it)) }
            }
        }
        HcContentBlock.KNOWLEDGE_BASE -> {
            item.articleId?.let {
                listOf(MessagePart.Article(MessageModel.Article(it.toInt())))
            }
        }
        else -> null
    }

    suspend fun mapWithParameters(
        list: List<NContentItem>,
        parameters: BotParameters? = null,
    ): List<MessagePart> = map(list to parameters)

    override suspend fun map(pair: Pair<List<NContentItem>, BotParameters?>): List<MessagePart> {
        val (list, parameters) = pair
        return list
            .mapNotNull { toMessageParts(it, parameters) }
            .flatten()
    }

    private fun applyInlineStyles(text: String, styles: String?): String {
        if (styles.isNullOrBlank()) return text

        var start = -1
        var end = -1
        for (i in text.indices) {
            if (!text[i].isWhitespace()) {
                start = i
                break
            }
        }
        for (i in text.indices.reversed()) {
            if (!text[i].isWhitespace()) {
                end = i
                break
            }
        }

        // Whitespace around the text stays outside the markers: "  hi " with styles "ib" becomes "
        // ***hi*** ". All-whitespace text leaves start at -1, so prefix and suffix are empty and
        // only markers remain, "****" for style "b".
        val prefix = if (start != -1) text.substring(0, start) else ""
        val suffix = if (start != -1) text.substring(end + 1) else ""

        val styledText = StringBuilder(text.trim())
        // Each letter wraps the current text again, so later letters end up outermost; unknown
        // letters are ignored.
        for (ch in styles) {
            when (ch) {
                'i' -> { styledText.insert(0, "*"); styledText.append("*") } // italic
                'b' -> { styledText.insert(0, "**"); styledText.append("**") } // bold
                's' -> { styledText.insert(0, "~~"); styledText.append("~~") } // strike
            }
        }
        styledText.insert(0, prefix)
        styledText.append(suffix)
        return styledText.toString()
    }

    /**
     * Null code gives null, which the caller turns into an empty string; non-inline code is fenced
     * with triple backticks and no added line breaks.
     */
    private fun formatCode(code: String?, isInline: Boolean?): String? {
        if (code == null) return null

        return if (isInline == true) {
            "`$code`"
        } else {
            buildString {
                append("```")
                append(code)
                append("```")
            }
        }
    }

    private fun formatLink(
        url: String?,
        children: List<NContentItem>?,
    ): String {
        if (url == null) return ""

        // Only the first child's text becomes the label, falling back to the URL, so url "u"
        // without children gives "[u](u)".
        val text = children?.firstOrNull()?.text ?: url
        return "[${text}](${url})"
    }

}
