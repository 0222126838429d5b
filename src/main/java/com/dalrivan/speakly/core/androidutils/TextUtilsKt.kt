@file:JvmName("TextUtilsKt")
package com.dalrivan.speakly.core.androidutils

import java.util.Locale

fun String.splitOnWhitespace(): List<String> = split("\\s+".toRegex())
    .map { it.trim() }
    .filter { it.isNotBlank() }

/**
 * Pads punctuation with spaces so each mark becomes its own token; opening ¿ and ¡ get the space
 * after them. "Hola, ¿qué?" gives [Hola, ",", ¿, qué, ?].
 */
fun String.splitSentenceIntoWords(): List<String> = replace(".", " .")
    .replace(",", " ,")
    .replace("?", " ?")
    .replace("!", " !")
    .replace("¿", "¿ ")
    .replace("¡", "¡ ")
    .replace("…", " …")
    .split(" ")
    .map { it.trim() }
    .filter { it.isNotBlank() }

/**
 * Punctuation is removed, not kept: "don't stop." gives [don, t, stop]. \p{P} takes every Unicode
 * mark (¿, ¡, «), as Android reads \p{Punct}; the JVM's \p{Punct} is ASCII only.
 */
fun String.splitWordsWithoutPunctuation(): List<String> = split("\\p{P}".toRegex()).joinToString(" ")
    .split("\\p{Space}".toRegex())
    .map { it.trim() }
    .filter { it.isNotBlank() }

/**
 * Throws on an empty string, because this[0] has no character to read.
 */
fun String.capitalize(): String = this[0].toString()
    .uppercase(Locale.getDefault()) + this.substring(1)
