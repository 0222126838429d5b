/*
 * A suspend function object that sends the view model's navigator to the level test end screen
 * with the finished state's correct answer count, total question count and correct sound.
 */
package com.dalrivan.speakly.feature.leveltest.ui

import com.dalrivan.speakly.feature.leveltest.LevelTestViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Navigates to the level test end screen; the state here is expected to be
 * [LevelTestViewModel.LevelTestScreenState.Finished].
 */
internal class LevelTestScreenLevelTestScreenClosure6x1x4x9x1(
    private val viewModel: LevelTestViewModel,
    private val screenState: LevelTestViewModel.LevelTestScreenState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException for any other screen state, so this must only run
        // once the state is Finished.
        val state = screenState as LevelTestViewModel.LevelTestScreenState.Finished
        viewModel.navigator.navigateToLevelTestEnd(
            state.correctAnswersCount,
            state.totalQuestionCount,
            state.correctSound
        )
    }
}
