package com.dalrivan.speakly.feature.studyarea.ui.grammar

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

/**
 * Navigation requests raised by the grammar screen. An implementation decides how each destination
 * is opened.
 */
interface GrammarNavigator {

    fun navigateToPaywall(openedFrom: PaywallOpenedFrom)
    /**
     * The id, name and content are passed together, so the target does not need to look the topic up
     * again.
     */
    fun navigateToGrammarTopic(topicId: Long, topicName: String, topicContent: String)
    fun navigateBack()
}
