/*
 * Routes the AI chat feature's back and classroom navigation onto the shared
 * SavedStateNavBackStack, and the nested Hilt module binds it as the app-wide AiLeChatNavigator
 * singleton. Going to the classroom does three things in order: it stores the classroom key as the
 * pending home key, resets the home tab stack to that key when that stack exists, and trims the
 * main stack back to its last home entry.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.feature.ailechat.AiLeChatNavigator
import com.dalrivan.speakly.navigation.ClassroomKey
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

class AiLeChatNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack
) : AiLeChatNavigator {

    override fun navigateBack() {
        savedStateNavBackStack.popBackStack()
    }

    override fun navigateToClassroom() {
        val key = ClassroomKey.ClassroomScreenKey
        // This is stored before the check below and whatever its result, so the classroom key is
        // kept even when the home back stack cannot be reset directly.
        savedStateNavBackStack.pendingHomeKey = key
        if (savedStateNavBackStack.isHomeBackStackInitialized()) {
            val homeBackStack = savedStateNavBackStack.homeBackStack
            homeBackStack.clear()
            homeBackStack.add(key)
        }
        // Pop every entry above the last home entry
        val homeIndex = savedStateNavBackStack.backStack.indexOfLast { it is HomeKey }
        if (homeIndex >= 0) {
            // This is the number of entries above the home entry. For example, size 4 with home at
            // index 1 gives 2 removals. With no HomeKey entry, nothing is removed.
            val count = savedStateNavBackStack.backStack.size - 1 - homeIndex
            repeat(count) {
                savedStateNavBackStack.backStack.removeLast()
            }
        }
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: AiLeChatNavigatorImpl): AiLeChatNavigator
    }
}
