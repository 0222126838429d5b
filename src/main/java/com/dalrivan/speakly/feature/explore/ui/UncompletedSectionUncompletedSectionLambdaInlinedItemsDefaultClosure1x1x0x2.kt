/*
 * Reads the item at the given index and returns what keyProvider gives for it. An index outside
 * the list throws.
 */
package com.dalrivan.speakly.feature.explore.ui

import unnamed.ModeMapper

class UncompletedSectionUncompletedSectionLambdaInlinedItemsDefaultClosure1x1x0x2(
        val keyProvider: ModeMapper,
        val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        val item = items[p1]
        return keyProvider.invoke(item)
    }
}
