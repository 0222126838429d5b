/*
 * One journey sublevel with its word range, progress, status, localization string and chapters.
 */
package com.dalrivan.speakly.core.speaklymodel

data class JourneySublevel(
    val index: Int,
    val wordsStart: Int,
    val wordsEnd: Int,
    val percentage: Int,
    val status: JourneyStatus,
    val localization: String,
    val chapters: List<JourneyChapter>
)
