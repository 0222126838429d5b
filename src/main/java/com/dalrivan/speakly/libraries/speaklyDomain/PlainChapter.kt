/*
 * Immutable record pairing a chapter ordinal and text with integer from–to bounds.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class PlainChapter(
    val chapterOrdinal: Int,
    val from: Int,
    val to: Int,
    val text: String
)
