/*
 * Holds one titled block of text for the session review.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

data class ReviewSection(
    val title: String,
    val body: String
)
