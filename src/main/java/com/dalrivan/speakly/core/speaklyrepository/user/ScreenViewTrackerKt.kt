package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.speaklymodel.StudyLevel
import java.util.Locale

/** Turns the pairs into `key=value` strings, or null when there are none. */
internal fun Array<out Pair<String, Any?>>.toQueryParams(): ArrayList<String>? =
    map { "${it.first}=${it.second}" }.ifEmpty { null } as ArrayList<String>?

/**
 * Tracking properties for a [StudyLevel]: its lowercase enum name and its 1-based position.
 */
internal fun StudyLevel.toTrackingProperties(): Array<Pair<String, Any?>> = arrayOf(
    "fluency_level_name" to name.lowercase(Locale.ROOT),
    "fluency_level" to (ordinal + 1),
)

/** The same tracking properties with string values, as screens pass them to analytics events. */
fun studyLevelPairs(levelSelected: StudyLevel): Array<Pair<String, String>> =
    levelSelected.toTrackingProperties().map { it.first to it.second.toString() }.toTypedArray()
