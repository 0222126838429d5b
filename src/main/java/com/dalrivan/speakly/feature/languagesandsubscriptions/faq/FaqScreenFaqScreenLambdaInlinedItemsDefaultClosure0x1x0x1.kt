package com.dalrivan.speakly.feature.languagesandsubscriptions.faq

class FaqScreenFaqScreenLambdaInlinedItemsDefaultClosure0x1x0x1 : (Any?) -> Any? {
    // Items have no content type.
    override fun invoke(item: Any?): Any? {
        // Returning null gives every item the same content type.
        return null
    }
}
