package com.synevik.library.utils.text

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.text.util.Linkify
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme

/**
 * A message's text made ready for display: its markdown rendered with the theme's link, code and
 * quote colours, and web addresses and e-mail addresses made into links unless turned off.
 */
class SCharSequence(
    private val context: Context,
    private val theme: MarkwonThemeHelper,
    private val text: String
) {
    private var linkify = true

    fun setLinkify(enabled: Boolean) {
        linkify = enabled
    }

    /**
     * The text, rendered as markdown when [markdown] is true, else as it is. Null when nothing is
     * left to show.
     */
    fun build(markdown: Boolean): CharSequence? {
        val result = SpannableStringBuilder(if (markdown) markwon().toMarkdown(text) else text)
        if (linkify) {
            result.addLinksKeepingOwn(Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
        }
        // markdown rendering ends blocks with line breaks
        while (result.isNotEmpty() && result[result.length - 1] == '\n') {
            result.delete(result.length - 1, result.length)
        }
        return result.takeIf { it.isNotEmpty() }
    }

    fun markdown(markdown: Boolean): CharSequence? = build(markdown)

    fun toSpannableString(): SpannableString = SpannableString(build(true) ?: "")

    private fun markwon(): Markwon = Markwon.builder(context)
        .usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) {
                builder.linkColor(theme.linkColor)
                    .codeTextColor(theme.codeColor)
                    .blockQuoteColor(theme.quoteColor)
            }
        })
        .build()

    companion object {
        /** Takes every span of the given kinds off [spannable]. */
        fun removeSpans(spannable: Spannable, vararg kinds: Class<*>) {
            kinds.forEach { kind ->
                spannable.getSpans(0, spannable.length, kind).forEach { spannable.removeSpan(it) }
            }
        }
    }
}

/**
 * Linkify takes off the links already there (a markdown link's), so they are put back over its own.
 */
internal fun Spannable.addLinksKeepingOwn(mask: Int) {
    val own = getSpans(0, length, URLSpan::class.java).map { arrayOf(it, getSpanStart(it), getSpanEnd(it), getSpanFlags(it)) }
    Linkify.addLinks(this, mask)
    own.forEach { (span, start, end, flags) ->
        getSpans(start as Int, end as Int, URLSpan::class.java)
            .filter { getSpanStart(it) < end && getSpanEnd(it) > start }
            .forEach { removeSpan(it) }
        setSpan(span, start, end, flags as Int)
    }
}
