/*
 * Closes the injected actions object when the view model is cleared, tying its lifetime to this
 * screen.
 */
package com.dalrivan.speakly.features.studyArea.viewModel

import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

internal class ChangeDailyGoalContainerViewModel(private val actions: ChangeDailyGoalContainerActions): BaseUIViewModel() {
    override fun onCleared() {
        super.onCleared()

        actions.close()
    }
}
