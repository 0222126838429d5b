/*
 * Two kinds of chat entry: plain AI text, or text tied to a cultural topic.
 */
package com.dalrivan.speakly.feature.todaydiscovery.model

sealed class DiscoveryMessage {
    data class Ai(val text: String) : DiscoveryMessage()
    data class Topic(val text: String, val culturalTopic: String) : DiscoveryMessage()
}
