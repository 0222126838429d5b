/*
 * Implements the composable (LazyItemScope, Int) -> Unit type that lazy-list item content takes;
 * each invoke throws NullPointerException before emitting any UI.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LevelSelectorLevelSelectorLambdaInlinedItemsIndexedDefaultClosure0x0x3 : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        throw NullPointerException()
    }
}
