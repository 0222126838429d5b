package com.dalrivan.speakly.features.levelTest.viewModel

/**
 * Written from its caller (the level-test warning's view model): the warning's two choices, start
 * the test or skip it.
 */
interface LevelTestActions {
    fun startLevelTest()

    fun skipLevelTest()
}
