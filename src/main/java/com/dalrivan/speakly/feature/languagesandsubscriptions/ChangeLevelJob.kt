/*
 * Applies the view model's chosen study level. It first sets the banner to loading and logs a
 * level-change screen event. It then collects the repository's level flow through
 * LevelChangeCollector, which sends each result to the banner. If no level is set, the banner
 * shows an error instead.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.studyLevelPairs

internal class ChangeLevelJob(private val viewModel: LanguagesAndSubscriptionsViewModel) {

    suspend fun run() {
        viewModel.mutableBannerState.emit(Resource.Loading)
        // Taken before tracking and the repository call so that LevelChangeCollector can hold back
        // a fast success until a minimum loading time has passed.
        val startTimeMillis = System.currentTimeMillis()
        val studyLevel = viewModel.studyLevel
        if (studyLevel != null) {
            viewModel.screenViewTracker.trackWithPairs(
                ScreenView.LevelSelection,
                ScreenAction.LEVEL_CHANGE,
                *studyLevelPairs(studyLevel)
            )
            viewModel.userRepository.observeLevel(studyLevel).collect(
                LevelChangeCollector(
                    startTimeMillis = startTimeMillis,
                    viewModel = viewModel
                )
            )
        } else {
            viewModel.mutableBannerState.emit(Resource.Error())
        }
    }
}
