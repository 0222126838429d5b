/*
 * Wraps journey sublevels and maps exact status strings to JourneyStatus, with null or unmatched
 * text giving Unknown.
 */
package com.dalrivan.speakly.core.speaklymodel

data class JourneyLevels(
    val sublevels: List<JourneySublevel>
)

fun String?.toJourneyStatus(): JourneyStatus {
    return when (this) {
        "locked" -> JourneyStatus.Locked
        "passed" -> JourneyStatus.Passed
        "current" -> JourneyStatus.Current
        else -> JourneyStatus.Unknown
    }
}
