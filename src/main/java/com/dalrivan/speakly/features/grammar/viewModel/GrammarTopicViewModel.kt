/*
 * Holds the grammar topic a screen was opened with, read once from its arguments. It logs
 * analytics only on the first open. onEnter runs the base class hook first and then forwards to
 * the shared feature actions.
 */
package com.dalrivan.speakly.features.grammar.viewModel

import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.speaklyDomain.Grammar
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

class GrammarTopicViewModel constructor(
    private val actions: GrammarFeatureActions
) : BaseUIViewModel() {

    /**
     * Throws on first read if arguments is null or DATA_TOPIC holds no Grammar.Topic.
     */
    val topic: Grammar.Topic by lazy {
        arguments!!.getSerializable(DATA_TOPIC) as Grammar.Topic
    }

    fun trackTopicOpen(isFirst: Boolean) {
        if (isFirst) {
            Analytics.logEvent2("View:Grammar/TopicOpen")
            Analytics.logFaEvent("GR_Grammar_TopicOpen")
        }
    }

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    companion object {
        const val DATA_TOPIC: String = "DATA_TOPIC"
    }
}
