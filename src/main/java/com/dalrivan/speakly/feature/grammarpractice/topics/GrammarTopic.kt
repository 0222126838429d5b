/*
 * Domain topic: a title and its description text.
 */
package com.dalrivan.speakly.feature.grammarpractice.topics

data class GrammarTopic(
    val title: String,
    val description: String,
)
