/*
 * Row data: shield drawable id, name string id, and ready-made percent text.
 */
package com.dalrivan.speakly.feature.leagues.ui

internal data class LeagueRow(
    val shield: Int,
    val name: Int,
    val percent: String
)
