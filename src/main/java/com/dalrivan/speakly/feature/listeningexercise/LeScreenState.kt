/*
 * Models the listening exercise screen as loading, failed with the thrown error, or ready with the
 * exercise and its playback, tab, completion and dialog settings.
 */
package com.dalrivan.speakly.feature.listeningexercise

import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull

sealed class LeScreenState {
    data object Loading : LeScreenState()
    data class Error(val throwable: Throwable) : LeScreenState()
    /**
     * Only exercise, loopingMode and playbackSpeed must be given; every other field starts at its
     * default.
     */
    data class Ready(
        val exercise: ListeningExerciseFull,
        val playbackState: PlaybackState = PlaybackState(),
        val loopingMode: LoopingMode,
        val playbackSpeed: PlaybackSpeed,
        val selectedTab: LeTab = LeTab.ORIGINAL,
        val isFinished: Boolean = false,
        val showFinishDialog: Boolean = false,
        val showDailyGoalDialog: Boolean = false,
        val showInfoDialog: Boolean = false,
        val isMarkingComplete: Boolean = false,
        val scrollToTopTrigger: Int = 0
    ) : LeScreenState()
}
