package com.dalrivan.speakly.feature.explore.ui

class UncompletedSectionUncompletedSectionLambdaInlinedItemsDefaultClosure1x1x0x3(val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Every item shares the same (null) content type; the lookup still checks the index.
        items[index]
        return null
    }
}
