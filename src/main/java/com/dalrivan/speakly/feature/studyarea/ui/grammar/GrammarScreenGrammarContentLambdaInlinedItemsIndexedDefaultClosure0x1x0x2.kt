/*
 * Returns null for every row, so all rows share one content type; an out-of-range index still
 * fails on items[index].
 */
package com.dalrivan.speakly.feature.studyarea.ui.grammar

import com.dalrivan.speakly.core.speaklymodel.Grammar

class GrammarScreenGrammarContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x2(
    private val items: List<Grammar.Topic>
) : (Int) -> Any? {
    // Items have no content type
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
