package com.dalrivan.speakly.feature.leagues

/**
 * Whole units only. For a positive remainder, hours stay below 24 and minutes below 60.
 */
data class TimeRemaining(val days: Long, val hours: Long, val minutes: Long)
