/*
 * Supplies a row's list key by passing the index and the topic at that index to the key lambda.
 */
package com.dalrivan.speakly.feature.studyarea.ui.grammar

import com.dalrivan.speakly.core.speaklymodel.Grammar

class GrammarScreenGrammarContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x1(
    private val key: (Int, Grammar.Topic) -> Any,
    private val items: List<Grammar.Topic>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
