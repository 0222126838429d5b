/*
 * Moves the level-test flow through a shared SavedStateNavBackStack. Test steps replace the
 * current top entry, while the intro and keyboard suggestion screens are pushed on top. Leaving
 * for the classroom resets the home tab and trims the main stack down to its last home entry. Hilt
 * binds the class as the LevelTestNavigator singleton.
 */
package com.dalrivan.speakly.navigation.navigators

import androidx.navigation3.runtime.NavKey
import com.dalrivan.speakly.feature.leveltest.LevelTestNavigator
import com.dalrivan.speakly.navigation.ClassroomKey
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.LevelTestKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

internal class LevelTestNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack
) : LevelTestNavigator {

    override fun navigateBack() {
        savedStateNavBackStack.popBackStack()
    }

    override fun navigateToClassroom() {
        val classroomKey = ClassroomKey.ClassroomScreenKey
        // The pending home key is set before the check, so it is recorded whether or not the home
        // back stack exists yet. The home stack is only rewritten to hold just the classroom key
        // when it does exist.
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
            // For a stack of [home, A, B] the last home index is 0, so 2 entries are removed. With
            // no home entry the index is -1 and nothing changes.
            val removeCount = backStack.size - 1 - homeIndex
            repeat(removeCount) { backStack.removeLast() }
        }
    }

    override fun navigateToLevelTestEnd(percent: Int, result: Int, flangId: Long) {
        clearTopAndAdd(LevelTestKey.LevelTestEndScreenKey(percent, result, flangId))
    }
    fun navigateToLevelTestIntro() {
        savedStateNavBackStack.backStack.add(LevelTestKey.LevelTestIntroScreenKey)
    }

    override fun navigateToLevelTest() {
        clearTopAndAdd(LevelTestKey.LevelTestScreenKey)
    }

    /**
     * Swaps the top entry, so the stack depth stays the same and back skips the replaced screen;
     * the stack must hold at least one entry.
     */
    private fun clearTopAndAdd(key: NavKey) {
        val backStack = savedStateNavBackStack.backStack
        backStack.removeLast()
        backStack.add(key)
    }

    fun navigateToKeyboardSuggestion(defaultKeyboard: String) {
        savedStateNavBackStack.backStack.add(LevelTestKey.KeyboardSuggestionScreenKey(defaultKeyboard))
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: LevelTestNavigatorImpl): LevelTestNavigator
    }
}
