/*
 * Handles a study level picked on the classroom screen, run as a suspend closure on the view
 * model. A Beginner pick only routes to the paywall or the study area and reports success. Any
 * other level shows loading, logs the level change, then collects the repository flow for that
 * level, routing only once a Success arrives. Each outcome is pushed to microFixUiState.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.emitUnitSuccess
import com.dalrivan.speakly.core.speaklymodel.StudyLevel
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.studyLevelPairs
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import kotlinx.coroutines.CoroutineScope

internal class ClassroomViewModelOnLevelSelectedClosure(
    private val level: StudyLevel,
    private val viewModel: ClassroomViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val navigator: ClassroomNavigator = this.viewModel.navigator
    if (level == StudyLevel.Beginner) {
      // Beginners go straight to the study area without changing the level.
      if (this.viewModel.isStudyBlocked()) {
        navigator.navigateToPaywall(PaywallOpenedFrom.StudyArea)
      } else {
        navigator.navigateToStudyArea()
      }
      this.viewModel.microFixUiState.emit(Resource.Success(Unit))
      return
    }
    // Loading goes out before tracking and collection, so the UI shows progress until the
    // repository flow yields.
    this.viewModel.microFixUiState.emit(Resource.Loading)
    val eventParams: Array<Pair<String, String>> = studyLevelPairs(levelSelected = level)
    this.viewModel.screenViewTracker
        .trackWithPairs(
            view = ScreenView.LevelSelection,
            action = ScreenAction.LEVEL_CHANGE,
            properties = *eventParams
        )
    // Collection suspends until the flow completes, and non-success resources are passed through
    // unchanged.
    this.viewModel.userRepository
        .observeLevel(level)
        .collect { resource ->
          if (resource is Resource.Success) {
            if (this.viewModel.isStudyBlocked()) {
              navigator.navigateToPaywall(PaywallOpenedFrom.StudyArea)
            } else {
              navigator.navigateToStudyArea()
            }
            this.viewModel.microFixUiState.emit(resource)
            // A level-changed event is only sent from this Success path, never for Beginner.
            this.viewModel.levelChangedEvents.emitUnitSuccess()
          } else {
            this.viewModel.microFixUiState.emit(resource)
          }
        }
  }
}
