/*
 * Holds one non-null flag telling whether a streak was lost.
 */
package com.dalrivan.speakly.core.speaklymodel

data class UserFlags (
    val isStreakLost: Boolean
)
