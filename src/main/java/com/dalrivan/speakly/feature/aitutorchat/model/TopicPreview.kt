/*
 * Pairs a Topic with a nullable image URL held apart from Topic.imageUrl.
 */
package com.dalrivan.speakly.feature.aitutorchat.model

data class TopicPreview(
  val topic: Topic,
    val imageUrl:String?
)
