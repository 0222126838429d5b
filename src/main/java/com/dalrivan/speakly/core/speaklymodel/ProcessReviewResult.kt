/*
 * Immutable result holding a single isPointsAchieved flag.
 */
package com.dalrivan.speakly.core.speaklymodel

data class ProcessReviewResult(val isPointsAchieved: Boolean)
