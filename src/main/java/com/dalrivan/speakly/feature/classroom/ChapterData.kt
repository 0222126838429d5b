/*
 * Immutable value holding progress against a maximum, plus a chapter number and chapter count.
 */
package com.dalrivan.speakly.feature.classroom

data class ChapterData(
    val max: Int,
    val progress: Int,
    val chapterNumber: Int,
    val chapterCount: Int,
)
