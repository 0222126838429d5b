package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang

internal class ChangeBlangScreenChangeBlangScreenContentLambdaInlinedItemsDefaultClosure0x0x2 : (Int) -> Any {

    /**
     * Must not be called, because the items are given no key function.
     */
    override fun invoke(index: Int): Any {
        // No key selector is set for the items
        throw NullPointerException()
    }
}
