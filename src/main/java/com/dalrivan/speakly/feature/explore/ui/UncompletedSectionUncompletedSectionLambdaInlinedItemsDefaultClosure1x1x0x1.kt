/*
 * Returns null for any input and ignores its argument.
 */
package com.dalrivan.speakly.feature.explore.ui

class UncompletedSectionUncompletedSectionLambdaInlinedItemsDefaultClosure1x1x0x1 : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
