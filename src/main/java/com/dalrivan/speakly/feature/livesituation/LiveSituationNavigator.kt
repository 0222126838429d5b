/*
 * Declares three navigation actions for callers; implementations decide where each one goes.
 */
package com.dalrivan.speakly.feature.livesituation

interface LiveSituationNavigator {
    fun navigateBack()

    fun navigateToExplore()

    fun navigateToClassroom()
}
