package com.dalrivan.speakly.features.levelTest.viewModel

/**
 * The level-test warning's two choices, start the test or skip it (its view model calls them).
 */
interface LevelTestActions {
    fun startLevelTest()

    fun skipLevelTest()
}
