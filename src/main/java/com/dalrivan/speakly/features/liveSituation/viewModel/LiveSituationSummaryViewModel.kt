/*
 * Drives the summary screen shown after a live situation. finish() sends the situation's result
 * through the repository, and once that resource is finished it notifies the study tasks and
 * reloads the user's journey, in that order. The situation is read lazily from the screen
 * arguments under DATA_LS, so the arguments must be set before any method reads it. isLoading
 * doubles as a send guard: while it is true, finish() may send. The fresh journey reaches the UI
 * wrapped in Once through getJourney().
 */
package com.dalrivan.speakly.features.liveSituation.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.liveSituation.repository.LiveSituationRepository
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.isFinished
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyDomain.UserJourney
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import com.dalrivan.speakly.libraries.studyTasks.StudyTasks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class LiveSituationSummaryViewModel(
    private val actions: LiveSituationFeatureActions,
    private val liveSituationRepository: LiveSituationRepository,
    private val userRepo: UserRepository,
    private val studyTasks: StudyTasks
) : BaseUIViewModel() {

    /**
     * Read on first access; arguments!! throws if no arguments were set, and the cast throws if
     * DATA_LS holds another type.
     */
    private val lazySituation : LiveSituationFull by lazy { arguments!!["DATA_LS"] as LiveSituationFull }

    /**
     * Starts true. finish() sets it to false before sending, and an error from the send sets it
     * back to true, so a failed send can be tried again.
     */
    private val isLoading = MutableLiveData(true)
    private val journeyResult = MutableLiveData<Once<UserJourney>>()
    private val finishEnabled = MutableLiveData(false)

    private fun getLiveSituation() : LiveSituationFull = lazySituation

    /**
     * Failing to load the journey leaves finish() disarmed, since the completion was already sent.
     */
    private fun handleFailure(e : Throwable){
        e.printStackTrace()
        isLoading.assignValue(false)
    }

    private fun Resource<*>.dispatchResource(){
        when(this){
            is Resource.Success -> {
                // The payload is cast without a check, so a success carrying anything other than a
                // UserJourney throws here.
                val userJourney = payload as UserJourney
                userJourney.postJourney()
            }
            is Resource.Loading -> {}
            is Resource.Failure -> handleFailure(throwable)
        }
    }

    private fun UserJourney.postJourney(){
        journeyResult.assignValue(Once(this))
    }


    private fun showPointsOrDailyGoalNotification(){
        // useCache = false forces a fresh journey, so points earned by the completion just sent
        // are included.
        userRepo.loadUserJourney(useCache = false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { it.dispatchResource() },
                { err -> handleFailure(err)}
            )
            .addTo(disposables)
    }

    private fun notifyLsCompleted(){
        studyTasks.onLSCompleted(getLiveSituation())

    }

    fun finish(){
        // A call made after the send has started, when isLoading is false, sends nothing more and
        // only sets finishEnabled to true.
        if(isLoading.value != true) {
            // already clicked
            finishEnabled.assignValue(true)
            return
        }

        isLoading.assignValue(false)

        (liveSituationRepository.sendLiveSituationResult(getLiveSituation().id) as Observable<Resource<Unit>>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resource ->
                    if(resource.isFinished()){
                        // Loading emissions are ignored; only a finished resource triggers the
                        // completion notice and then the uncached journey reload.
                        notifyLsCompleted()
                        showPointsOrDailyGoalNotification()
                    }
                },
                {
                    isLoading.assignValue(true)
                }
            ).addTo(disposables)
    }

    fun getJourney() : MutableLiveData<Once<UserJourney>> = journeyResult
    fun getCanFinish() : MutableLiveData<Boolean> = finishEnabled

    fun navigateBack(){
        actions.onBack()
    }

    fun navigateNext(){
        actions.onRetry()
    }

    fun onSummaryClicked(){
        actions.openLiveSituation(getLiveSituation())
    }

    companion object {
    }

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }


}
