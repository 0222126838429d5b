/*
 * Runs as a coroutine block that opens a grammar topic. If `isPremiumBlocked` reports the grammar
 * flag blocks a free user, it instead logs a paywall-opened event tagged with the topic id and
 * sends the user to the paywall.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.speaklymodel.Grammar
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.paywall.trackPaywallOpened
import kotlinx.coroutines.CoroutineScope

internal class ExploreViewModelGoToGrammarTopicClosure(
    private val viewModel: ExploreViewModel,
    private val topic: Grammar.Topic,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The early `return` after navigating to the paywall keeps the topic screen from opening
        // as well.
        if (viewModel.isPremiumBlocked(FeatureFlag.PremiumBlockGrammar)) {
            viewModel.screenViewTracker.trackPaywallOpened(
                ScreenView.Explore,
                ScreenAction.GRAMMAR_EXERCISE,
                PaywallOpenedFrom.Grammar,
                "grammar_topic_id" to topic.id
            )
            viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.Grammar)
            return
        }
        // The topic's id, name and content are all passed to the navigator.
        viewModel.navigator.navigateToGrammarTopic(topic.id, topic.name, topic.content)
    }
}
