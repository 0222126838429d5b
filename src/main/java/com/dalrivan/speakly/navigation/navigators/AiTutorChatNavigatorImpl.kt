/*
 * Handles AI tutor chat navigation on the shared main back stack: popping, pushing the topic list,
 * and opening a chat that takes the topic list's slot when the list is on top. The nested Hilt
 * module binds it as the singleton AiTutorChatNavigator.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatNavigator
import com.dalrivan.speakly.navigation.AiTutorChatKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * AiTutorChatNavigatorImpl
 *
 * Implementation of AiTutorChatNavigator using NavBackStack.
 *
 * Key behaviors:
 * — navigateBack() pops the back stack
 * — Uses SavedStateNavBackStack.
 */
class AiTutorChatNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack
) : AiTutorChatNavigator {

    override fun navigateBack() {
        savedStateNavBackStack.popBackStack()
    }

    override fun navigateToTopicList(changeMode: Boolean) {
        savedStateNavBackStack.backStack.add(
            AiTutorChatKey.TopicListScreenKey(changeMode)
        )
    }

    override fun navigateToChatReplacingTopicList() {
        val backStack = savedStateNavBackStack.backStack
        // Overwrites the top entry so that going back from the chat skips the topic list: [X,
        // TopicList] becomes [X, Chat]. For any other top entry, or an empty stack where
        // lastOrNull is null, the chat is pushed instead.
        if (backStack.lastOrNull() is AiTutorChatKey.TopicListScreenKey) {
            backStack[backStack.lastIndex] = AiTutorChatKey.AiTutorChatScreenKey()
        } else {
            backStack.add(AiTutorChatKey.AiTutorChatScreenKey())
        }
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: AiTutorChatNavigatorImpl): AiTutorChatNavigator
    }
}
