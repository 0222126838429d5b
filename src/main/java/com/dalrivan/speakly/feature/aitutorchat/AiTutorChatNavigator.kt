/*
 * Declares the navigation actions the AI tutor chat can request; implementers decide how each one
 * is carried out.
 */
package com.dalrivan.speakly.feature.aitutorchat

interface AiTutorChatNavigator {
    fun navigateBack()
    fun navigateToTopicList(showResumePrompt: Boolean)
    fun navigateToChatReplacingTopicList()
}
