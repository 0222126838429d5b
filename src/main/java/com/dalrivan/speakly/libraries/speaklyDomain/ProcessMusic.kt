/*
 * Single flag recording whether points were achieved in this music step.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class ProcessMusic(
    val isPointsAchieved: Boolean,
)
