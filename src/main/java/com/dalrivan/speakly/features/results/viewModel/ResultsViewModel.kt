/*
 * Loads user statistics from UserRepository and publishes them to the results screen as Resource
 * states in uiState. Back and practice clicks go straight to ResultsFeatureActions. loadUserStats
 * starts the repository stream, moves it to the main thread and passes each emitted Resource
 * through handleResource. Stream errors and Failure resources both end up as a Failure in uiState,
 * and the subscription is kept in the base class disposables.
 */
package com.dalrivan.speakly.features.results.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.UserStats
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class ResultsViewModel(
    private val actions: ResultsFeatureActions,
    private val userRepository: UserRepository
) : BaseUIViewModel() {

    val uiState = MutableLiveData<Resource<UserStatsModel>>()
    val oneShotEvent = MutableLiveData<Once<Boolean>>()

    private fun showError(e: Throwable) {
        e.printStackTrace()
        // The throwable is only printed, and the emitted Failure carries no cause.
        uiState.assignValue(Resource.Failure())
    }

    private fun showLoading() {
        uiState.assignValue(Resource.Loading())
    }

    private fun handleResource(resource: Resource<*>) {
        // A Success payload is cast to UserStats, so any other payload type throws
        // ClassCastException.
        when (resource) {
            is Resource.Success -> showStats(resource.payload as UserStats)
            is Resource.Loading -> showLoading()
            is Resource.Failure -> showError(resource.throwable)
        }
    }

    private fun showStats(stats: UserStats) {
        val username = userRepository.user?.firstName ?: ""
        // If user or progress data is missing, these fall back to an empty name, a daily goal of 5
        // and a non-guest user.
        val dailyGoal = userRepository.studyProgress?.userMotivation?.dailyGoal ?: 5
        val isGuest = userRepository.user?.isGuest ?: false
        val model = UserStatsModel.create(
            username,
            stats,
            dailyGoal,
            isGuest
        )
        uiState.assignValue(Resource.Success(model))
    }

    fun emitOneShot(boolean: Boolean) {
        oneShotEvent.assignValue(Once(!boolean))
    }

    fun onBackClicked() {
        actions.navigateBack()
    }

    fun loadUserStats() {
        userRepository
            .getUserStats()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleResource(it) }, { this.showError(it) })
            .addTo(disposables)
    }

    fun onPracticeClicked() {
        actions.navigateToPractice()
    }

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }
}
