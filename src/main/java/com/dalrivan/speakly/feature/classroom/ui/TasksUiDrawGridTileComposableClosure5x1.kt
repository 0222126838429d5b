package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.dalrivan.speakly.feature.classroom.TaskTile

// Music recommendation tile: track the click, then open the music recommendations.
internal class TasksUiDrawGridTileComposableClosure5x1(private val viewModel: ClassroomViewModel) :
    Function0<Unit> {
    override fun invoke() {
        // Tracking runs before navigation, so the click is recorded even if navigation leaves this
        // screen.
        viewModel.trackTaskTileClick(TaskTile.MusicRecommendation)
        viewModel.navigator.navigateToMusicRecommendations()
    }
}
