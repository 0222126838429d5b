package com.dalrivan.speakly.core.speaklymodel

/**
 * One FAQ entry: [id] and [descriptionId] are the keys of the question and answer texts; the
 * answer shows while [isExpanded].
 */
data class QuestionModel(
    val id: String,
    val descriptionId: String,
    val isExpanded: Boolean = false
)
