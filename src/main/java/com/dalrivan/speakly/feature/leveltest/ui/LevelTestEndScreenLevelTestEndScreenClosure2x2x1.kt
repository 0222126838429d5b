package com.dalrivan.speakly.feature.leveltest.ui

import com.dalrivan.speakly.feature.leveltest.LevelTestEndViewModel

/**
 * Forwards the end screen action straight to the view model's onStartStudying().
 */
internal class LevelTestEndScreenLevelTestEndScreenClosure2x2x1(
    private val viewModel: LevelTestEndViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onStartStudying()
    }
}
