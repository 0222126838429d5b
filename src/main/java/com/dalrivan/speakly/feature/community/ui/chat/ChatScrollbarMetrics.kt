/*
 * Pairs scroll progress with the scrollbar thumb's size fraction.
 */
package com.dalrivan.speakly.feature.community.ui.chat

internal data class ChatScrollbarMetrics(
    val progress: Float,
    val thumbFraction: Float,
)
