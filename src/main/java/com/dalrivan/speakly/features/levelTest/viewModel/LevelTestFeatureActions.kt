/*
 * Lists the navigation steps that the level-test view models call to move between screens; the
 * implementer decides where each one leads.
 */
package com.dalrivan.speakly.features.levelTest.viewModel

import com.dalrivan.speakly.libraries.speaklyDomain.LevelTest
import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface LevelTestFeatureActions : FeatureActions {
    fun openLevelTestIntro()

    fun startLevelTest()

    fun openHome()

    fun showTestResult(test: LevelTest)

    fun openLevelTestResult()

    fun openNextScreen()

    fun showRetake()

    fun openStudyScreen()

    fun close()
}
