/*
 * Handles navigation out of a listening exercise through a shared SavedStateNavBackStack. Both the
 * explore and classroom routes set a pending home key, reset the home back stack to that single
 * key when it exists, and trim the main stack to its last home entry. The AI chat route stores the
 * exercise in a shared session object and pushes a key that holds only the exercise id.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import com.dalrivan.speakly.feature.ailechat.AiLeChatSessionState
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseNavigator
import com.dalrivan.speakly.navigation.AiLeChatKey
import com.dalrivan.speakly.navigation.ClassroomKey
import com.dalrivan.speakly.navigation.ExploreKey
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

internal class ListeningExerciseNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack
) : ListeningExerciseNavigator {

    override fun navigateBack() {
        savedStateNavBackStack.popBackStack()
    }

    override fun navigateToExplore() {
        val exploreKey = ExploreKey.ExploreScreenKey()
        // Recorded even when the home back stack is not initialized; the reset below adds a new
        // ExploreScreenKey instance rather than this one.
        savedStateNavBackStack.pendingHomeKey = exploreKey
        if (savedStateNavBackStack.isHomeBackStackInitialized()) {
            val homeBackStack = savedStateNavBackStack.homeBackStack
            homeBackStack.clear()
            homeBackStack.add(ExploreKey.ExploreScreenKey())
        }

        // Drop every screen above the last home entry.
        val backStack = savedStateNavBackStack.backStack
        val homeIndex = backStack.indexOfLast { it is HomeKey }
        if (homeIndex >= 0) {
            // With [home, X, Y, Z] the home index is 0, so 3 entries are removed. An index of -1
            // means there is no home entry and the stack is left unchanged.
            val removeCount = backStack.size - 1 - homeIndex
            repeat(removeCount) { backStack.removeLast() }
        }
    }

    override fun navigateToClassroom() {
        val classroomKey = ClassroomKey.ClassroomScreenKey
        savedStateNavBackStack.pendingHomeKey = classroomKey
        if (savedStateNavBackStack.isHomeBackStackInitialized()) {
            val homeBackStack = savedStateNavBackStack.homeBackStack
            homeBackStack.clear()
            homeBackStack.add(classroomKey)
        }

        // Drop every screen above the last home entry.
        val backStack = savedStateNavBackStack.backStack
        val homeIndex = backStack.indexOfLast { it is HomeKey }
        if (homeIndex >= 0) {
            val removeCount = backStack.size - 1 - homeIndex
            repeat(removeCount) { backStack.removeLast() }
        }
    }

    override fun navigateToAiLeChat(exerciseId: Long, exercise: ListeningExerciseFull?) {
        // The full exercise goes into the shared AiLeChatSessionState rather than into the key,
        // which carries only the id. A null argument overwrites any earlier value.
        AiLeChatSessionState.listeningExercise = exercise
        savedStateNavBackStack.backStack.add(
            AiLeChatKey.AiLeChatScreenKey(
                exerciseId = exerciseId
            )
        )
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        /**
         * Scoped as a singleton, so every ListeningExerciseNavigator injection in the singleton
         * component gets the same instance.
         */
        @Binds
        @Singleton
        fun bind(impl: ListeningExerciseNavigatorImpl): ListeningExerciseNavigator
    }
}
