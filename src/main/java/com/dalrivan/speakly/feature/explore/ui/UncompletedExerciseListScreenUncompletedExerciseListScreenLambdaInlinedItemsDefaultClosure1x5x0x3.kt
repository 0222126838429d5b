/*
 * A grid span callback taking a scope and an index; it never returns a GridItemSpan, because each
 * call throws NullPointerException.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class UncompletedExerciseListScreenUncompletedExerciseListScreenLambdaInlinedItemsDefaultClosure1x5x0x3 :
    (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        throw NullPointerException()
    }
}
