/*
 * Handles grammar-practice navigation on the root back stack. It pushes the topic list screen and
 * pops the root stack to go back.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeNavigator
import com.dalrivan.speakly.navigation.GrammarPracticeKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

class GrammarPracticeNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack
): GrammarPracticeNavigator {
    override fun navigateBack() {
        // Root-stack pop, so a topic list pushed by this class is the entry it removes.
        savedStateNavBackStack.popBackStack()
    }

    override fun navigateToTopicList() {
        // The key is an object, so repeated calls push equal entries.
        savedStateNavBackStack.backStack.add(GrammarPracticeKey.GrammarTopicListScreenKey)
    }

    /**
     * Binds GrammarPracticeNavigator to this class as a singleton.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: GrammarPracticeNavigatorImpl): GrammarPracticeNavigator
    }
}
