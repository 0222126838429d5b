/*
 * Text helpers for tokenizing sentences, splitting words, handling punctuation and changing case.
 * Splitting trims pieces and drops blank ones, and case changes use the default locale.
 */
package com.dalrivan.speakly.libraries.androidUtils.text

import java.util.Locale

/**
 * This is false when either character is null.
 */
fun Char?.equalsIgnoreCase(other: Char?): Boolean = this?.let { other?.equals(it, ignoreCase = true) } ?: false

// Index of the last period-separated part, ignoring a trailing period; -1 if there is none.
fun String.indexOfLastWord(): Int {
    val lastWord = this.removeSuffix(".").split('.').lastOrNull() ?: return -1
    // This uses the first occurrence of that text, so "ab.b" gives 1, not 3.
    return this.indexOf(lastWord.trimStart())
}

fun String.splitWords(): List<String> =
    split("""\s+""".toRegex()).map { it.trim() }.filterNot { it.isBlank() }

/**
 * Spaces go before closing marks and after opening ¿ and ¡, so "¿Hola?" gives ¿, Hola and ?.
 */
fun String.tokenizeSentence(): List<String> =
    replace(".", " .")
        .replace(",", " ,")
        .replace("?", " ?")
        .replace("!", " !")
        .replace("¿", "¿ ")
        .replace("¡", "¡ ")
        .replace("…", " …")
        .split(" ")
        .map { it.trim() }.filterNot { it.isBlank() }

/**
 * Punctuation breaks a word apart, so "don't" gives don and t.
 */
fun String.splitWordsWithoutPunctuation(): List<String> =
    split("\\p{Punct}".toRegex())
        .joinToString(" ")
        .split("\\p{Space}".toRegex())
        .map { it.trim() }.filterNot { it.isBlank() }

fun String.hasPunctuation(): Boolean = "\\p{Punct}".toRegex().containsMatchIn(this)

fun Char.nextChar() = plus(1)

fun String.removePunctuation(): String {
    val regex = """[.,!?¿¡]""".toRegex()
    return this.replace(regex, "")
}

// Repeats [with] once for every character of this string.
fun String.padToLengthOf(with: String) = with.repeat(this.length)

fun String.toUpperCase() = uppercase(Locale.getDefault())

/**
 * The string must be non-empty, or this[0] throws.
 */
fun String.capitalize() =
    this[0].toString().toUpperCase() + this.substring(1)

/** Upper case in the default locale. */
fun String.toUpperCaseDefault(): String = uppercase(Locale.getDefault())
