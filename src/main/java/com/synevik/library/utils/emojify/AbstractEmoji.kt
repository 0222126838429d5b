/*
 * Shares one compiled ":name:" shortcode pattern whose group 1 captures word characters and
 * hyphens.
 */
package com.synevik.library.utils.emojify

import java.util.regex.Pattern

abstract class AbstractEmoji {
    val shortcodePattern: Pattern = Pattern.compile(":([\\w-]+):")
}
