/*
 * Holds the grammar tab's topic list, wrapped in a Resource load state.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.Grammar

data class GrammarTabState(
    val topics: Resource<List<Grammar.Topic>>

)
