/*
 * Loads streak info from UserRepository, maps it to a StreakInfoModel and publishes it through
 * streakInfoState; runs streak recovery and publishes its progress through recoverState.
 * Repository streams are observed on the main thread, and their subscriptions are added to
 * disposables. onStreakInfoRequested should run before onRecoverClick, because recovery reads the
 * restAttemptsCount stored by a successful load. Until then the count is 0, so a free user is sent
 * to the paywall. A missing repository user is treated as free.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo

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

class StreakInfoViewModel(
    private val actions: StreakInfoActions,
    private val userRepo: UserRepository
) : BaseUIViewModel() {

    sealed class Event {
        object OnBackPressed : Event()
    }

    val backPressedEvents = MutableLiveData<Once<Event>>()

    val streakInfoState = MutableLiveData<Resource<StreakInfoModel>>()

    val recoverState = MutableLiveData<Resource<Unit>>()

    val paywallEvents = MutableLiveData<Once<Unit>>()

    /**
     * Set by the last successful streak load; 0 before any load succeeds.
     */
    private var restAttemptsCount: Int = 0

    private fun handleRecoverFailure(e: Throwable) {
        e.printStackTrace()
        recoverState.assignValue(Resource.Failure())
    }

    private fun postRecoverLoading() {
        recoverState.assignValue(Resource.Loading())
    }

    /**
     * Maps each repository resource state to the matching recoverState value; any other subclass
     * is ignored.
     */
    private fun handleRecoverResource(resource: Resource<Unit>) {
        when {
            resource is Resource.Failure -> handleRecoverFailure(resource.throwable)
            resource is Resource.Loading -> postRecoverLoading()
            resource is Resource.Success -> postRecoverSuccess()
        }
    }

    private fun postRecoverSuccess() {
        recoverState.assignValue(Resource.Success(Unit))
    }

    private fun handleStreakInfoFailure(e: Throwable) {
        e.printStackTrace()
        streakInfoState.assignValue(Resource.Failure())
    }

    private fun postStreakInfoLoading() {
        streakInfoState.assignValue(Resource.Loading())
    }

    private fun handleStreakInfoResource(resource: Resource<StreakInfo>) {
        when {
            resource is Resource.Failure -> handleStreakInfoFailure(resource.throwable)
            resource is Resource.Loading -> postStreakInfoLoading()
            resource is Resource.Success -> postStreakInfoSuccess(resource.payload!!)
        }
    }

    private fun postStreakInfoSuccess(info: StreakInfo) {
        val user = userRepo.user
        val isFree = user?.isFree() ?: true
        this.restAttemptsCount = info.restAttemptsCount
        // Example: a free user with restAttemptsCount 0 gets canRecoverStreak true, while a paid
        // user with 0 gets false. hasLostStreak needs isStreakLost and lastLostStreak above 0, so
        // a lost streak with lastLostStreak 0 shows as not lost.
        streakInfoState.assignValue(
            Resource.Success(
                StreakInfoModel(
                    streak = info.streak,
                    bestStreak = info.bestStreak.toString(),
                    lastLostStreak = info.lastLostStreak,
                    numberOfStreakRecoveries = info.restAttemptsCount,
                    hasLostStreak = (info.isStreakLost || isFree && info.isStreakLost)
                            && info.lastLostStreak > 0,
                    canRecoverStreak = info.restAttemptsCount > 0 || isFree,
                    isFreeUser = isFree,
                    daysToRecoveryRefresh = info.restDaysCount
                )
            )
        )
    }

    /**
     * Calls the host's onEnter through actions, not this view model's own onEnter override.
     */
    fun onBackClick() {
        actions.onEnter()
    }

    fun onPaywallRequested() {
        paywallEvents.assignValue(Once(Unit))
    }

    fun onRecoverClick() {
        val user = userRepo.user
        val isFree = user?.isFree() ?: true
        // A free user with no stored attempts goes to the host paywall without calling the
        // repository. Paid users, and free users with attempts, run the recovery.
        if (isFree && restAttemptsCount == 0) {
            actions.openPaywall()
            return
        }
        userRepo.recoverStreak()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleRecoverResource(it) }, { handleRecoverFailure(it) })
            .addTo(disposables)
    }

    fun onStreakInfoRequested() {
        // Both a Failure resource and a stream error print the stack trace and leave
        // streakInfoState as Failure.
        userRepo.loadStreakInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ @Suppress("UNCHECKED_CAST") handleStreakInfoResource(it as Resource<StreakInfo>) }, { handleStreakInfoFailure(it) })
            .addTo(disposables)
    }

    /**
     * Unlike onRecoverClick, this needs a user: a null user throws. Free users go to the host
     * paywall; others get the paywall event.
     */
    fun onRestoreClick() {
        val user = userRepo.user!!
        if (user.isFree()) {
            actions.openPaywall()
        } else {
            paywallEvents.assignValue(Once(Unit))
        }
    }

    /**
     * Runs the base onEnter first, then emits a one-shot back-pressed event.
     */
    override fun onEnter() {
        super.onEnter()
        backPressedEvents.assignValue(Once(Event.OnBackPressed))
    }
}
