/*
 * Forwards the warning screen's start and skip taps to LevelTestActions and publishes a warning
 * state through LiveData for the screen to observe. Each time the screen is entered, that state
 * becomes a Success holding the continue action.
 */
package com.dalrivan.speakly.features.levelTest.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.levelTest.repository.LevelTestRepository
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

class LevelTestWarningViewModel(
    private val actions: LevelTestActions,
    private val repo: LevelTestRepository
) : BaseUIViewModel() {

    fun onStartTestClick() = actions.startLevelTest()

    fun onSkipTestClick() = actions.skipLevelTest()

    /**
     * The getter returns this same MutableLiveData rather than a read-only view, so callers can
     * both observe it and assign it.
     */
    private val warningState: MutableLiveData<Resource<LevelTestWarningActions>> = MutableLiveData()
    fun getWarningState(): MutableLiveData<Resource<LevelTestWarningActions>> = warningState

    /**
     * Emits the continue state on back (the base view model's onEnter), so back skips the test
     * like closing the popup.
     */
    override fun onEnter() {
        super.onEnter()
        warningState.assignValue(
            Resource.Success(LevelTestWarningActions.LevelTestWarningContinue)
        )
    }

    sealed class LevelTestWarningActions {
        object LevelTestWarningContinue : LevelTestWarningActions()
    }

}
