/*
 * Declares the two navigation actions an implementer supplies: going back and opening the
 * classroom.
 */
package com.dalrivan.speakly.feature.ailechat

interface AiLeChatNavigator {
    fun navigateBack()
    fun navigateToClassroom()
}
