/*
 * Routes grammar-list actions onto the root back stack of SavedStateNavBackStack. Topic details
 * and the paywall are pushed onto that root stack, and back navigation pops it.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarNavigator
import com.dalrivan.speakly.navigation.GrammarKey
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

class GrammarNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack
): GrammarNavigator {
    override fun navigateToGrammarTopic(
        topicId: Long,
        topicName: String,
        topicContent: String
    ) {
       // Unlike the Explore navigator, this pushes the topic onto the root stack, not the home
       // stack, using GrammarKey's own topic key.
       savedStateNavBackStack.backStack.add(GrammarKey.GrammarTopicScreenKey(
           topicId = topicId,
           topicName = topicName,
           topicContent = topicContent,
       ))
    }

    override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) {
        // The key carries only the name of openedFrom, not the value itself.
        savedStateNavBackStack.backStack.add(PaywallKey.PaywallScreenKey(openedFrom.name))
    }

    override fun navigateBack() {
        // Pops the root stack, undoing either push above.
        savedStateNavBackStack.popBackStack()
    }

    /**
     * Binds GrammarNavigator to this class as a singleton.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: GrammarNavigatorImpl): GrammarNavigator
    }

}
