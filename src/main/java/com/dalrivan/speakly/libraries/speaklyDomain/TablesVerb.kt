/*
 * Holds a verb table's title and subtitle list as the non-empty TablesVerbResult case.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class TablesVerb(
    val title: String,
    val subtitles: List<String>
) : TablesVerbResult()
