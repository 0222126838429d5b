/*
 * Single flag recording whether points were achieved for this review card.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class ProcessReviewCard(
    val isPointsAchieved: Boolean,
)
