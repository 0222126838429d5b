/*
 * Splits a message body into MessagePart objects using regexes. Patterns from addPattern are
 * matched in registration order. Each accepted match adds its start and end as cut points and
 * records its range with a part class. Consecutive cut points form pieces. A piece whose exact
 * range was recorded becomes that class's part, and any other piece is parsed as Text or Emoji.
 * Pieces whose class has no branch yield null and are dropped.
 */
package com.synevik.library.utils.text

import com.galrovan.library.utils.a
import com.synevik.library.repository.models.mappers.messages.utils.TextParsingTools
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import java.util.regex.Pattern

class PatternPartsBuilder(private val parser: TextParsingTools) {

    /**
     * Each call appends, so earlier patterns are matched first, and a later pattern matching the
     * same range overwrites the recorded class.
     */
    fun addPattern(pattern: Pattern, partClass: Class<out MessagePart>) {
        val patternItem = PartPatternItem()
        patternItem.pattern = pattern
        patternItem.partClass = partClass
        partPatterns.add(patternItem)
    }

    private val partPatterns = mutableListOf<PartPatternItem>()
    private val patterns = mutableListOf<Pattern>()

    fun buildParts(body: String, from: MessageModel.From): List<MessagePart> {
        val indexes = sortedSetOf(0)
        val selectors = mutableMapOf<IntRange, Class<out MessagePart>>()
        val exclude: List<Set<IntRange>>
        exclude = patterns.map {
            it.toRegex().findAll(body).map { item ->
                item.range
            }.toSet()
        }

        val exRanges = exclude.flatten()

        for (patternItem in partPatterns) {
            val matcher = patternItem.pattern.matcher(body)

            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()

                //overlapping links checks
                var isExclude = false
                // Exclusion ranges come from patterns. A match is skipped when both its start and
                // its end fall inside a single exclusion range, bounds included.
                for (exRange in exRanges) {
                    if (start <= exRange.last && start >= exRange.first
                        && end <= exRange.last && end >= exRange.first
                    ) {
                        isExclude = true
                        break
                    }
                }

                if (isExclude) continue

                indexes.add(start)
                indexes.add(end)

                // The key ends at matcher.end(), so it equals the (cut, next cut) pair that is
                // looked up later.
                selectors[start..end] = patternItem.partClass

                // Nested matches keep only the outer cuts. An earlier range strictly inside the
                // new one loses its cuts, and a new range strictly inside an earlier one loses its
                // own. For example, 2..8 then 0..10 leaves cuts 0 and 10. Partial overlaps keep
                // all four cuts, so each piece becomes Text.
                for ((selectRange, _) in selectors) {
                    if (selectRange.first > start && selectRange.last < end) {
                        indexes.remove(selectRange.first)
                        indexes.remove(selectRange.last)
                    }

                    if (selectRange.first < start && selectRange.last > end) {
                        indexes.remove(start)
                        indexes.remove(end)
                    }
                }
            }
        }

        // Adds body.length as the closing cut unless the last cut is already body.length.
        // Example: 10 chars with cuts {0,4} gives pairs (0,4)
        // and (4,10).
        if (indexes.last() != body.length) {
            indexes.add(body.length)
        }

        // An empty body leaves only cut 0, so there are no pairs and the result is an empty list.
        val result = indexes.zipWithNext().map { range ->

            val klass = selectors[range.first..range.second] ?: MessagePart.Text::class.java
            val cut = body.substring(range.first until range.second).trim()

            when (klass) {
                // File, Article and Location parts get empty or zeroed models, and the cut text is
                // not used for them.
                MessagePart.File::class.java -> MessagePart.File().apply {
                    file = MessageModel.File()
                }
                MessagePart.Article::class.java -> MessagePart.Article().apply {
                    article = MessageModel.Article()
                }
                MessagePart.Location::class.java -> MessagePart.Location(
                    MessageModel.Location(0.0, 0.0)
                )
                MessagePart.Video::class.java -> {
                    val patternResult = Regex("(?:<|&lt;)iframe.+((?<=src=\").*?(?=[\"])).+(?:<|&lt;)\\/iframe(?:>|&gt;)")
                    val patternResultLink = Regex("((?<=src=\").*?(?=[\"]))|((?<=title=\").*?(?=[\"]))")
                    // For iframe markup, escaped or not, the first non-empty src and the first
                    // non-blank title are taken. url.a() then chooses between a Video part and a
                    // Text part holding the parsed link "[title](url)". Without iframe markup, the
                    // whole cut is used as the url.
                    if (patternResult.containsMatchIn(cut)) {
                        val url = patternResultLink.findAll(cut).map { it.groupValues[1] }
                            .firstOrNull { it.isNotEmpty() } ?: ""
                        val title =
                            patternResultLink.findAll(cut).map { it.groupValues[2] }
                                .firstOrNull { it.isNotBlank() }
                                ?: "🌐 Iframe"

                        return@map if (url.a()) {
                            MessagePart.Video().apply { this.url = url }
                        } else {
                            MessagePart.Text(parser.parseText("[$title]($url)", from).toSpannableString())
                        }
                    } else {
                        MessagePart.Video().apply { this.url = cut }
                    }

                }
                MessagePart.Image::class.java -> {
                    var content = cut
                    val patternResult =
                        Regex("!\\[[^\\]]*\\]\\((.*?)\\s*(\"(?:.*[^\"])\")?\\s*\\)")
                    // For Markdown image syntax, group 1 (the target before any quoted title)
                    // becomes the content. Otherwise the trimmed cut is kept.
                    if (patternResult.containsMatchIn(content)) {
                        val matchResult = patternResult.find(content)
                        val groups = matchResult?.groups?.get(1)
                        content = groups?.value ?: content
                    }
                    MessagePart.Image(content)
                }
                MessagePart.Text::class.java -> {
                    val text = parser.parseText(cut, from)
                    if (text.isEmoji) {
                        MessagePart.Emoji(text.toSpannableString())
                    } else {
                        MessagePart.Text(text.toSpannableString())
                    }
                }
                else -> null
            }
        }
        return result.filterNotNull()
    }

    inner class PartPatternItem {
        lateinit var pattern: Pattern
        lateinit var partClass: Class<out MessagePart>
    }
}
