/*
 * Turns a message's tree of typed content items into one flat list of message parts for display.
 * map passes each top-level item to parseItem, which picks a branch from the item's block type
 * code. Paragraphs go to parseBlock, which writes the inline children into one markdown-style
 * string and then splits it through the placeholder strategy of textParserFactory. Blockquote and
 * link blocks call parseItem again for their children, always with single-emoji keeping turned
 * off.
 */
package com.synevik.library.repository.models.mappers.messages.content

import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import com.synevik.library.repository.models.local.TextBundle
import com.synevik.library.repository.models.mappers.messages.messages_text_parcer_strategy.TextParserFactory
import com.synevik.library.repository.models.message.MMessageContent
import com.synevik.library.repository.models.remote.messages.NContentItem
import com.synevik.library.ui.models.messages.HcContentBlock
import com.synevik.library.ui.models.messages.HcTextType
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.utils.Mapper
import com.synevik.library.utils.extensions.addSchemeIfMissing

/**
 * textParserFactory is used for text that has bot parameters and also supplies the placeholder
 * strategy; textBundleMapper handles plain text blocks.
 */
internal class NContentItemToMessageContentMapper(
    private val textParserFactory: TextParserFactory,
    private val textBundleMapper: TextBundleToMessagePartMapper,
) : Mapper<MMessageContent, List<MessagePart>?> {

    /**
     * Items that produce null (custom, unknown, or missing a needed field) are skipped, and
     * flatten never returns null, so empty content gives an empty list.
     */
    override suspend fun map(from: MMessageContent): List<MessagePart>? {
        val result = mutableListOf<List<MessagePart>>()
        from.items.forEach { item ->
            parseItem(item, from.parameters, from.from, from.items.size == 1)?.let {
                result.add(it)
            }
        }
        return result.flatten()
    }

    private suspend fun parseBlock(
        item: NContentItem,
        parameters: MessageModel.BotParameters?,
        from: MessageModel.From,
        keepSingleEmoji: Boolean,
    ): List<MessagePart>? {
        // A paragraph with no children returns null; otherwise each child adds one string
        // fragment, in order.
        return item.children?.let { items ->
            val builder = StringBuilder()
            items.forEach { child ->
                val childType = HcTextType.values()
                    .firstOrNull { it.code == child.type }
                    ?: HcTextType.TEXT
                builder.append(
                    when (childType) {
                        HcTextType.TEXT -> {
                            // When bot parameters are present, the factory parses the text and the
                            // child's format letters are ignored.
                            if (parameters != null) {
                                textParserFactory.parse(child.text.orEmpty(), from, parameters)
                            } else {
                                val text = child.text.orEmpty()
                                val textFormat = child.format
                                if (textFormat.isNullOrBlank()) {
                                    text
                                } else {
                                    // For example, text "  hi " with format "bi" keeps "  " before
                                    // and " " after, then wraps "hi" as "**hi**" and then
                                    // "***hi***", giving "  ***hi*** ". Letters other than b, i
                                    // and s are ignored.
                                    val trimStartIndex = text.indexOfFirst { !it.isWhitespace() }
                                    val trimEndIndex = text.indexOfLast { !it.isWhitespace() }
                                    // surrounding whitespace stays outside the markdown markers
                                    val trimStart = if (trimStartIndex != -1) text.substring(0, trimStartIndex) else ""
                                    // Checking only trimStartIndex is enough: it is -1 only for
                                    // empty or all-whitespace text, and then trimEndIndex is -1 as
                                    // well.
                                    val trimEnd = if (trimStartIndex != -1) text.substring(trimEndIndex + 1, text.length) else ""
                                    // This inner builder shadows the paragraph builder; the string
                                    // built here is appended to the outer one.
                                    val builder = StringBuilder(text.trim())
                                    textFormat.forEach {
                                        when (it) {
                                            'b' -> {
                                                builder.insert(0, "**")
                                                builder.append("**")
                                            }
                                            'i' -> {
                                                builder.insert(0, "*")
                                                builder.append("*")
                                            }
                                            's' -> {
                                                builder.insert(0, "~~")
                                                builder.append("~~")
                                            }
                                        }
                                    }
                                    builder.insert(0, trimStart)
                                    builder.append(trimEnd)
                                    builder.toString()
                                }
                            }
                        }
                        HcTextType.CODE -> {
                            // Inline code is wrapped in single backticks and anything else,
                            // including a null inline flag, in triple backticks; missing code adds
                            // nothing.
                            val text = child.code
                            val inline = child.inline ?: false
                            text?.let {
                                if (inline) "`$it`"
                                else "```$it```"
                            }.orEmpty()
                        }
                        HcTextType.LINK -> {
                            // The link text comes from the first grandchild's text and falls back
                            // to the href. A link with no href adds nothing, even if it has text.
                            val text = child.href
                            val linkText = child.children
                                ?.firstOrNull()?.text ?: text
                            text?.let {
                                "[$linkText](${it.addSchemeIfMissing("http://")})"
                            }.orEmpty()
                        }
                        HcTextType.IMAGE -> {
                            // Images follow the link rule: the alt comes from the first
                            // grandchild's text or falls back to src, and a missing src adds
                            // nothing.
                            val text = child.src
                            val imgAlt = child.children
                                ?.firstOrNull()?.text ?: text
                            text?.let {
                                "![$imgAlt](${it.addSchemeIfMissing("http://")})"
                            }.orEmpty()
                        }
                    }
                )
            }

            // The whole paragraph string is split into parts here, with no reply content.
            val placeholders = textParserFactory.placeholderStrategy.parsePlaceholders(
                from = from,
                content = builder.toString(),
                replyMessageContent = null
            )

            // An emoji part becomes plain text with the same text only when the paragraph splits
            // into more than one part and keepSingleEmoji is false. A paragraph that is just one
            // emoji stays an emoji either way.
            placeholders.map { part ->
                if (part is MessagePart.Emoji && !keepSingleEmoji && placeholders.size > 1) {
                    MessagePart.Text(text = part.text)
                } else {
                    part
                }
            }
        }
    }

    private suspend fun parseItem(
        item: NContentItem,
        parameters: MessageModel.BotParameters?,
        from: MessageModel.From,
        keepSingleEmoji: Boolean,
    ): List<MessagePart>? {
        // An unknown code maps to NONE, which falls to the else branch and gives null.
        val type = HcContentBlock.values().firstOrNull { it.code == item.type }
            ?: HcContentBlock.NONE

        return when (type) {
            HcContentBlock.PARAGRAPH -> parseBlock(item, parameters, from, keepSingleEmoji)
            HcContentBlock.TEXT -> {
                // Missing text gives an empty list rather than null; map drops both the same way.
                item.text?.let {
                    textBundleMapper.toMessagePart(TextBundle(from, keepSingleEmoji, it))
                }?.let { listOf(it) } ?: emptyList()
            }
            // An image without src gives null.
            HcContentBlock.IMAGE -> {
                (item.src)?.let {
                    // an image of exactly 84x154 is shown as an Instagram story
                    if (item.width == "84" && item.height == "154") {
                        MessagePart.Story(
                            type = MessagePart.Story.Type.Instagram(
                                src = it,
                                width = item.width?.toIntOrNull(),
                                height = item.height?.toIntOrNull(),
                            )
                        ).let { listOf(it) }
                    } else {
                        // Ordinary images carry no size, even when width and height are present.
                        MessagePart.Image(
                            url = it,
                            imageSize = null
                        ).let { listOf(it) }
                    }
                }
            }
            // Custom blocks produce no parts.
            HcContentBlock.CUSTOM -> null
            HcContentBlock.BLOCKQUOTE -> {
                // Children are parsed with keepSingleEmoji false, so emoji inside a quote become
                // text whenever their paragraph has other parts.
                item.children?.let { items ->
                    val list = mutableListOf<MessagePart>()
                    items.forEach { child ->
                        list.addAll(parseItem(child, parameters, from, false).orEmpty())
                    }
                    // This return exits parseItem itself, so a quote whose children give no parts
                    // yields null instead of an empty quote.
                    if (list.isEmpty()) return null
                    listOf(MessagePart.BlockQuote(children = list))
                }
            }
            // Missing code gives an empty list; the bot branch below gives null for missing text.
            // For map and the recursive callers, which use orEmpty, the two results behave the
            // same.
            HcContentBlock.CODE_BLOCK -> {
                item.code?.let {
                    MessagePart.Code().apply {
                        text = it
                    }
                }?.let { listOf(it) } ?: emptyList()
            }
            HcContentBlock.BOT -> {
                item.text?.let {
                    MessagePart.Bot().apply {
                        text = it
                    }
                }?.let { listOf(it) }
            }
            HcContentBlock.LINK -> {
                item.children?.let { items ->
                    val list = mutableListOf<MessagePart>()
                    items.forEach { child ->
                        list.addAll(parseItem(child, parameters, from, false).orEmpty())
                    }
                    if (list.isEmpty()) return null
                    // A missing href becomes an empty string, so the link below still gets built,
                    // but with no children.
                    val href = item.href?.addSchemeIfMissing("http://").orEmpty()
                    // With a non-blank href, each Text child is rebuilt with its spannable wrapped
                    // in a URLSpan over its whole length. Other parts pass through unchanged, and
                    // a Text with a null spannable keeps null.
                    val children = if (href.isNotBlank()) {
                        list.map { part ->
                            if (part is MessagePart.Text) {
                                MessagePart.Text(
                                    spannable = part.spannable?.let {
                                        val spannableString = SpannableString(it)
                                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at
                                        // either edge outside the link span.
                                        spannableString.setSpan(
                                            URLSpan(href),
                                            0,
                                            spannableString.length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        spannableString
                                    },
                                    text = part.text
                                )
                            } else {
                                part
                            }
                        }
                    } else null
                    // With a blank href, children is null even though list held parts.
                    listOf(MessagePart.Link(url = href, children = children))
                }
            }
            HcContentBlock.ARTICLE -> {
                // An article needs an id; its title and itemType are left null.
                item.id?.let { id ->
                    MessagePart.Article().apply {
                        article = MessageModel.Article(
                            itemType = null,
                            title = null,
                            id = id
                        )
                    }
                }?.let { listOf(it) }
            }
            else -> null
        }
    }
}
