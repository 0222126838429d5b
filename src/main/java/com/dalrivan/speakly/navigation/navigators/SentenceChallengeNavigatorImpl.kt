/*
 * Implements the sentence-challenge navigator, whose one action pops the shared saved-state back
 * stack. The nested Hilt module binds the class in the singleton component, so the feature
 * receives a single shared instance through its interface.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeNavigator
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

class SentenceChallengeNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack,
) : SentenceChallengeNavigator {

    override fun navigateBack() {
        savedStateNavBackStack.popBackStack()
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {

        @Binds
        @Singleton
        fun bind(impl: SentenceChallengeNavigatorImpl): SentenceChallengeNavigator
    }
}
