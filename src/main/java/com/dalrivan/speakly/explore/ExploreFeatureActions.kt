/*
 * Declares explore callbacks on top of FeatureActions: opening exercises, retrying a load,
 * switching tabs, showing items and opening the daily summary.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface ExploreFeatureActions : FeatureActions {
    fun openUncompletedExercises(position: Long)

    fun openListeningExercise(position: Long)

    fun retryLoad()

    fun selectTab(position: Int)

    fun openDailySummary()

    fun showItems(exerciseLevel: List<*>)
}
