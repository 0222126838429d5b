/*
 * Holds an insertion-ordered text-to-emoji map that EmojiUtils.findEmoji consults before its other
 * lookups.
 */
package com.synevik.library.utils.emojify

import java.util.LinkedHashMap

internal class SimpleEmojiHelper {
    val emojiStrings: MutableMap<String, String> = LinkedHashMap()

    companion object

}
