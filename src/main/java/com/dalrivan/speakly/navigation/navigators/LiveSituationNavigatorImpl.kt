/*
 * Leaves a live situation for the classroom or explore tab, or goes back, through a shared
 * SavedStateNavBackStack. Both tab routes set a pending home key and replace the home back stack's
 * contents with that key when the home stack is initialized. They then pop the main stack until
 * its last home entry is on top.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.feature.livesituation.LiveSituationNavigator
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

internal class LiveSituationNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack
) : LiveSituationNavigator {

    override fun navigateBack() {
        savedStateNavBackStack.popBackStack()
    }

    override fun navigateToClassroom() {
        val classroomKey = ClassroomKey.ClassroomScreenKey
        // Set unconditionally, so the target is kept even when the isHomeBackStackInitialized
        // check below fails.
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
            // Counts the entries above the last home key: for a size of 4 with home at index 1, 2
            // entries are removed.
            val removeCount = backStack.size - 1 - homeIndex
            repeat(removeCount) { backStack.removeLast() }
        }
    }

    override fun navigateToExplore() {
        val exploreKey = ExploreKey.ExploreScreenKey()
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
            // If no home entry exists, homeIndex is -1 and the main stack is left as is.
            val removeCount = backStack.size - 1 - homeIndex
            repeat(removeCount) { backStack.removeLast() }
        }
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: LiveSituationNavigatorImpl): LiveSituationNavigator
    }
}
