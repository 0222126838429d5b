/*
 * Adapts a one-argument exercise callback into a no-argument handler that passes the item it was
 * built with.
 */
package com.dalrivan.speakly.feature.explore.ui

import com.dalrivan.speakly.feature.explore.ExerciseItem

internal class ExerciseItemClick(
        private val onClick: Function1<ExerciseItem, Unit>,
        private val item: ExerciseItem
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke(item)
    }
}
