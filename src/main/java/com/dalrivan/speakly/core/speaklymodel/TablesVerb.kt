/*
 * The filled TablesVerbResult variant, with a required title and a list of subtitles.
 */
package com.dalrivan.speakly.core.speaklymodel

data class TablesVerb(
    val title: String,
    val subtitles: List<String>
): TablesVerbResult()
