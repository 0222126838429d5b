/*
 * Gathers independent string helpers: null-for-blank conversions, resource formatting that puts
 * styled CharSequence arguments back into the formatted text, initials extraction and URL
 * normalising. Both formatting functions find each argument's plain text in the already formatted
 * string.
 */
@file:JvmName("StringKt")
package com.synevik.library.utils.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.annotation.StringRes
import com.synevik.library.R
import io.noties.markwon.core.spans.CustomTypefaceSpan
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * Null, "" and whitespace-only text give null; anything else comes back untrimmed.
 */
internal fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null
else this

/** Trimmed, or null when nothing is left. */
/** Null for a null or empty string. */
internal fun String?.nullIfEmpty(): String? = if (isNullOrEmpty()) null else this

/**
 * "  ab  " gives "ab", and "   " gives null.
 */
internal fun String?.trimmedOrNull(): String? = this?.trim().nullIfBlank()

/**
 * Each value's toString is searched from just past the previous match, and CharSequence values
 * replace their match so their spans survive. Other values, such as numbers, only move the search
 * position, and a value that is not found leaves it unchanged.
 */
internal fun Context.formatWithSpans(@StringRes id: Int, vararg values: Any): SpannableStringBuilder {
    val string = getString(id, *values)
    val spannable = SpannableStringBuilder(string)
    var substringIndex = 0
    values.forEach {
        val substring = it.toString()
        substringIndex = spannable
            .indexOf(substring, substringIndex)
            .let { index ->
                if (index != -1) {
                    if (it is CharSequence) {
                        spannable.replace(index, index + substring.length, it)
                    }
                    index + substring.length
                } else index
            }
    }
    return spannable
}

/**
 * Unlike formatWithSpans, every search starts at index 0, so repeated text matches its first
 * occurrence. CharSequence values go back in wrapped in a semibold span, or unstyled when the font
 * is null.
 */
internal fun Context.formatWithTypefaceSpans(@StringRes id: Int, vararg values: Any): SpannableStringBuilder {
    val typeface = loadFont(R.font.hc_inter_semibold)
    val string = getString(id, *values)
    val spannable = SpannableStringBuilder(string)
    values.forEach {
        val substring = it.toString()
        spannable
            .indexOf(substring)
            .also { index ->
                if (index != -1) {
                    if (it is CharSequence) {
                        val typefaceSpan = SpannableString(it).apply {
                            if (typeface != null) {
                                setSpan(
                                    CustomTypefaceSpan(typeface),
                                    0,
                                    it.length,
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                )
                            }
                        }
                        spannable.replace(index, index + substring.length, typefaceSpan)
                    }
                }
            }
    }
    return spannable
}

/**
 * Takes the first letters of the first two words, or the first two letters of a single word: "ann
 * lee" gives "AL", "bob" gives "BO", " x" gives "X", and blank gives "?".
 */
internal fun String?.getInitials(): String {
    if (isNullOrBlank()) return "?"
    val chunks = split(" ").dropLastWhile { it.isEmpty() }
    val first = chunks[0].let { if (it.isNotEmpty()) it[0].toString() else "" }
    val second = if (chunks.size > 1) chunks[1].let { if (it.isNotEmpty()) it[0].toString() else "" }
    else if (chunks[0].length > 1) chunks[0][1].toString() else ""
    return (first + second).ifEmpty { "?" }.uppercase(Locale.getDefault())
}

internal fun String?.normalizeUrl(domainPrefix: String): String? {
    return this?.let {
        val urlPattern = "^(http[s]?://).+".toRegex()
        val urlSubSequence = if (urlPattern.containsMatchIn(it)) it
        else "${domainPrefix}${"(/*).*".toRegex().find(it)?.groups?.get(1)?.let { group ->
            it.substring(group.range.last + 1)
        } ?: it}"
        // The result is URL-decoded and "&amp;" is unescaped to "&".
        val decoded = URLDecoder.decode(urlSubSequence, StandardCharsets.UTF_8.toString())
        return decoded.replace("&amp;".toRegex(), "&")
    }
}

/** Text that names no scheme ("example.com") gets [scheme] in front; "http://x" stays. */
internal fun String.withScheme(scheme: String): String =
    if (isEmpty() || contains("://")) this else scheme + this
