/*
 * Holds the streak recovery screen's state as LiveData: streak details, recovery progress, paywall
 * requests and back-press events. Repository streams are observed on the main thread, and a handle
 * method maps each emitted Resource to a matching Loading, Failure or Success value on one
 * LiveData. Stream errors take the same failure path. Subscriptions are added to the base class
 * disposables, and one-shot events are wrapped in Once.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.streakRecovery

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.StreakInfo
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class StreakRecoveryViewModel(
    private val actions: StreakRecoveryActions,
    private val userRepo: UserRepository
) : BaseUIViewModel() {

    private val backPressedEvents = MutableLiveData<Once<Event>>()
    private val streakState = MutableLiveData<Resource<StreakRecoveryModel>>()
    private val recoverState = MutableLiveData<Resource<Unit>>()
    private val paywallEvents = MutableLiveData<Once<Unit>>()

    /**
     * Logs the error, then posts a Failure built without the throwable, so observers only learn
     * that recovery failed.
     */
    private fun postRecoverFailure(throwable: Throwable) {
        throwable.printStackTrace()

        recoverState.assignValue(Resource.Failure())
    }

    private fun postRecoverLoading() {
        recoverState.assignValue(Resource.Loading())
    }

    /**
     * Maps each upstream Resource to a recovery state; a Success payload is dropped and replaced
     * by Unit.
     */
    private fun handleRecoverResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Failure -> postRecoverFailure(resource.throwable!!)
            is Resource.Loading -> postRecoverLoading()
            is Resource.Success<*> -> postRecoverSuccess()
        }
    }

    private fun postRecoverSuccess() {
        recoverState.assignValue(Resource.Success(Unit))
    }

    private fun postStreakInfoFailure(throwable: Throwable) {
        throwable.printStackTrace()

        streakState.assignValue(Resource.Failure())
    }

    private fun postStreakInfoLoading() {
        streakState.assignValue(Resource.Loading())
    }

    /**
     * Success payloads are cast to StreakInfo, so the loading stream must emit that type on
     * success.
     */
    private fun handleStreakInfoResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Failure -> postStreakInfoFailure(resource.throwable!!)
            is Resource.Loading -> postStreakInfoLoading()
            is Resource.Success<*> -> postStreakInfo(resource.payload as StreakInfo)
        }
    }

    private fun postStreakInfo(info: StreakInfo) {
        // With no current user, isFree defaults to true.
        val isFree = userRepo.user?.isFree() ?: true
        val model = StreakRecoveryModel(
            streakLost = info.lastLostStreak,
            recoverAttempts = info.restAttemptsCount,
            recoverDays = info.restDaysCount,
            isFree = isFree
        )
        streakState.assignValue(Resource.Success(model))
    }

    override fun onEnter() {
        super.onEnter()

        // Entering the screen posts a back-press event, wrapped in Once like the other one-shot
        // events.
        backPressedEvents.assignValue(Once(Event.OnBackPressed))
    }

    /**
     * These getters expose the mutable LiveData itself, so callers can also post to it.
     */
    fun getBackPressedEvents(): MutableLiveData<Once<Event>> = backPressedEvents
    fun getPaywallEvents(): MutableLiveData<Once<Unit>> = paywallEvents
    fun getStreakState(): MutableLiveData<Resource<StreakRecoveryModel>> = streakState
    fun getRecoverState(): MutableLiveData<Resource<Unit>> = recoverState


    /**
     * The back click is forwarded to the actions' onEnter, not to this view model's.
     */
    fun onBackClicked() {
        actions.onEnter()
    }

    fun requestPaywall() {
        paywallEvents.assignValue(Once(Unit))
    }

    /**
     * Each click starts a new subscription; results arrive on the main thread and are routed
     * through handleRecoverResource.
     */
    fun onRecoverClick() {
        userRepo.recoverStreak()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::handleRecoverResource,
                this::postRecoverFailure
            )
            .addTo(disposables)
    }

    fun onStreakInfoRequested() {
        // Streak details come from the streak info load and are posted as the streak state.
        userRepo.loadStreakInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::handleStreakInfoResource,
                this::postStreakInfoFailure
            )
            .addTo(disposables)
    }

    fun checkRecoveryAccess() {
        // Requires userRepo.user to be non-null, otherwise the !! throws.
        val user = userRepo.user!!
        // Free users trigger dismiss2 on the actions; all others get a paywall event.
        if (user.isFree()) {
            actions.dismiss2()
        } else {
            paywallEvents.assignValue(Once(Unit))
        }
    }

    /**
     * OnBackPressed is the only event type.
     */
    sealed class Event {
        object OnBackPressed : Event()
    }

}
