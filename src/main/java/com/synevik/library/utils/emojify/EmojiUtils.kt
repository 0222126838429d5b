/*
 * Resolves text to Emoji objects and replaces :shortcode: tokens inside strings. findEmoji tries
 * four lookups in order: the simple string map held by SimpleEmojiHelper, the alias map, the
 * emoji-text map, and finally the first shortcode found inside the candidate, looked up as an
 * alias. emojify runs that lookup for each shortcode match in a text. All lookups read maps shared
 * by this singleton.
 */
package com.synevik.library.utils.emojify

import com.synevik.library.utils.extensions.nullIfBlank

import java.util.ArrayList
import java.util.HashMap

internal object EmojiUtils : AbstractEmoji() {
    private val emojisByAlias = HashMap<String, Emoji>()
    private val emojisByEmojiText = HashMap<String, Emoji>()
    internal val allEmojis = ArrayList<Emoji>()

    /**
     * Null or blank input returns null. Example: for ":smile:", the full string with colons is
     * looked up in the first three maps, and then the shortcode step retries the alias map with
     * "smile".
     */
    fun findEmoji(candidate: String?): Emoji? {
        var emoji: Emoji?
        val nextCandidate = candidate.nullIfBlank()
        if (nextCandidate != null) {
            val simple = simpleEmojiHelper.emojiStrings[nextCandidate]
            if (simple != null) {
                // A hit in the simple map builds a fresh Emoji with only its emoji text set, so
                // all its other fields keep their defaults.
                emoji = Emoji()
                emoji.emoji = simple
                return emoji
            }

            val alias = getFromDirectMap(nextCandidate)
            if (alias != null) {
                return alias
            }

            val emojiText = getFromEmojiTextMap(nextCandidate)
            if (emojiText != null) {
                return emojiText
            }

            // find locates the first shortcode anywhere in the candidate, so "say :wave: now"
            // falls back to an alias lookup of "wave".
            val matcher = shortcodePattern.matcher(nextCandidate)
            if (matcher.find()) {
                val shortcode = matcher.group(1)
                emoji = getFromDirectMap(shortcode ?: "")

                if (emoji != null) {
                    return emoji
                }
            }
        }

        return null
    }

    private fun getFromDirectMap(candidate: String?): Emoji? {
        if (candidate == null) return null

        return emojisByAlias[candidate]
    }

    private fun getFromEmojiTextMap(candidate: String?): Emoji? {
        if (candidate == null) return null

        return emojisByEmojiText[candidate]
    }

    /**
     * Kotlin initialises object properties in declaration order, but this one is read only when
     * findEmoji runs, which is after the object is fully built.
     */
    private val simpleEmojiHelper: SimpleEmojiHelper = SimpleEmojiHelper()

    /** The shortcode pattern, under the name the push mapper uses. */
    val emoji: Regex
        get() = shortcodePattern.toRegex()

    /**
     * Each ":shortcode:" that names a known emoji becomes that emoji; unknown ones stay as they
     * are. Null stays null.
     */
    fun emojify(text: String?): String? {
        text ?: return null
        val matcher = shortcodePattern.matcher(text)
        // StringBuffer is the buffer type that the Matcher append methods take here.
        val out = StringBuffer()
        while (matcher.find()) {
            // An empty emoji string counts as not found, so a match is never replaced with
            // nothing.
            val found = findEmoji(matcher.group())?.emoji?.takeIf { it.isNotEmpty() } ?: matcher.group()
            // quoteReplacement stops a $ or \ in the replacement from being read as a group
            // reference.
            matcher.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(found))
        }
        matcher.appendTail(out)
        return out.toString()
    }
}
