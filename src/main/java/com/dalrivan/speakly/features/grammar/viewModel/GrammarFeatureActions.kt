/*
 * Declares the single callback grammar view models use to open one grammar topic.
 */
package com.dalrivan.speakly.features.grammar.viewModel

import com.dalrivan.speakly.libraries.speaklyDomain.Grammar
import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface GrammarFeatureActions : FeatureActions {
    fun openTopic(topic: Grammar.Topic)
}
