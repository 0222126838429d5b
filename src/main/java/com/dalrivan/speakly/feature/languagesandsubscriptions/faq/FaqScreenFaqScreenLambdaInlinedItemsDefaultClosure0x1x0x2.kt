package com.dalrivan.speakly.feature.languagesandsubscriptions.faq

class FaqScreenFaqScreenLambdaInlinedItemsDefaultClosure0x1x0x2 : (Int) -> Any {
    /**
     * Any call throws, since no key is defined for items.
     */
    override fun invoke(index: Int): Any {
        // There is no key selector, so a key lookup always fails.
        throw NullPointerException()
    }
}
