/*
 * Gives every list row a null content type, after reading items[index], which throws if index is
 * out of range.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.faq

import com.dalrivan.speakly.core.speaklymodel.QuestionModel

class FaqScreenFaqScreenLambdaInlinedItemsDefaultClosure0x1x0x3(
    val items: List<QuestionModel>,
) : (Int) -> Any? {
    // Items have no content type.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
