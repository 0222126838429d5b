/*
 * Backs the languages-and-subscriptions settings screen. It picks the user's subscription for the
 * currently selected foreign language and lists the other subscriptions that have not expired,
 * turning each into a UserSubscription with its two resolved SpeaklyLanguage values. Switching to
 * another subscription changes the flang through SettingsRepository and then refreshes support
 * info, locale, the global user and the screen. Results of async work go to resultLiveData on the
 * main thread. Navigation is delegated to SettingsFeatureActions, and every Rx subscription is
 * added to the base class's disposables.
 */
package com.dalrivan.speakly.features.settings.viewModel

import androidx.lifecycle.MutableLiveData

import com.dalrivan.speakly.features.settings.repository.SettingsRepository
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.resetState
import com.dalrivan.speakly.libraries.miniFeatures.common.support.Support
import com.dalrivan.speakly.libraries.speaklyDomain.Subscription
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isNotExpired
import com.dalrivan.speakly.libraries.speaklyRepository.getAppContext
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.GlobalUserController
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import com.dalrivan.speakly.libraries.speaklyViewModel.utils.LocaleManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.sentry.Breadcrumb
import io.sentry.Sentry

import timber.log.Timber

class LangsAndSubsViewModel(
    private val actions: SettingsFeatureActions,
    private val repo: SettingsRepository,
    private val userRepo: UserRepository,
    private val globalRepo: GlobalRepository,
    private val globalUserController: GlobalUserController,
) : BaseUIViewModel() {

    /**
     * Holds the result of reloadUser and selectOtherSub; typed Any so either kind of result can be
     * posted.
     */
    private val resultLiveData = MutableLiveData<Any>()
    private val secondaryLiveData = MutableLiveData<Any>()

    fun navigateBack() {
        actions.navigateBack()
    }

    fun getResultLiveData(): MutableLiveData<Any> {
        return resultLiveData
    }

    fun getSecondaryLiveData(): MutableLiveData<Any> {
        return secondaryLiveData
    }

    fun getDailyGoal(): Int {
        // Requires both studyProgress and its userMotivation to be loaded; either being null
        // throws a NullPointerException.
        return userRepo.studyProgress!!.userMotivation!!.dailyGoal
    }

    /**
     * Requires the user and the current flang to be loaded. find returns the first subscription
     * whose flangId matches, so with current flang 3 and subscriptions for flangs 1 and 3, the one
     * for 3 is returned. A null subscriptions list is treated the same as having no match.
     */
    fun getActiveSubscription(): UserSubscription {
        log("getActiveSub = ${userRepo.user}")
        val user = userRepo.user!!
        val flangId = userRepo.flang!!.id
        user.subscriptions?.forEach {
            log("subscription= $it")
        }
        log("user repo flangId = $flangId")
        val activeSub = user.subscriptions?.find { it.flangId == flangId }
        return if (activeSub != null) activeSub.toUserSubscription()
        else {
            // No subscription for the current flang: fall back to a placeholder one
            Subscription(0L, null, null, null, user.blangId, flangId).toUserSubscription()
        }
    }

    /**
     * Resolves both language ids against the global flang and blang lists. The lists must be
     * loaded and must contain both ids, or the !! calls throw. For the placeholder, blangId comes
     * from user.blangId.
     */
    private fun Subscription.toUserSubscription(): UserSubscription {
        val flang = globalRepo.getFlangs()!!.find { it.id == flangId }
        val blang = globalRepo.getBlangs()!!.find { it.id == blangId }
        return UserSubscription(
            this,
            SpeaklyLanguage.findBy(flang!!.info.code),
            SpeaklyLanguage.findBy(blang!!.info.code)
        )
    }

    /**
     * Keeps list order and drops both the current flang's subscription and expired ones. With
     * current flang 3 and subscriptions for 1 (valid), 3 and 5 (expired), only the one for 1 is
     * returned. A null list gives an empty result.
     */
    fun getOtherSubscriptions(): List<UserSubscription> {
        val user = userRepo.user
        val subscriptions = user!!.subscriptions ?: listOf()
        val flangId = userRepo.flang!!.id
        // This logging pass records the flangId of every subscription before filtering.
        subscriptions.forEach {
            log("all sub = ${it.flangId}")
        }
        return subscriptions
            .filter { it.flangId != flangId }
            .filter { it.isNotExpired() }
            .map { it.toUserSubscription() }
    }


    fun openChangeLevel() {
        actions.navigateToMenu(SettingsMenu.ChangeLevel)
    }

    fun openSupport() {
        actions.openSupport()
    }

    fun openAccount() {
        actions.openProfile()
    }

    /**
     * Records the open event only for true; false does nothing.
     */
    fun logScreenOpen(isScreenOpen: Boolean) {
        if (isScreenOpen) {
            Analytics.logEvent2("View:Settings/LangsAndSubsOpen")
        }
    }

    fun openLanguageChooser() {
        actions.openLanguageChooser()
    }

    fun openSubscriptionOptions() {
        actions.openOptions()
    }

    /**
     * Passes true to loadUserProfile. Only Success emissions reach resultLiveData, after
     * resetState; other states are dropped, and errors are only printed.
     */
    fun reloadUser() {
        userRepo.loadUserProfile(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it is Resource.Success<*>) {
                    resultLiveData.assignValue(it.resetState())
                }
            }, {
                it.printStackTrace()
            }).addTo(disposables)

    }

    /**
     * blangId is only logged; the change is requested by flangId alone, which must be non-null.
     */
    fun selectOtherSub(userSub: UserSubscription) {
        val flangId = userSub.sub.flangId
        val blangId = userSub.sub.blangId
        log("select other sub: flangId = $flangId, blangId = $blangId")
        repo.changeFlang(userSub.sub.flangId!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // These side effects all finish before refreshScreen is called.
                if (it is Resource.Success<*>) {
                    Support.updateUserInfo()
                    LocaleManager.setLocale(getAppContext(), userRepo)
                    globalUserController.refreshUser()
                    actions.refreshScreen()
                }
                // Every emission is posted, Success or not, so observers also see non-success
                // states.
                resultLiveData.assignValue(it)
            }, {
                // Stream errors are wrapped as Resource.Failure so observers get them through the
                // same LiveData.
                resultLiveData.assignValue(Resource.Failure<Any>(it))
            }).addTo(disposables)
    }

    fun finish() {
        actions.finish()
    }

    /**
     * Runs the base class's enter handling first, then notifies the feature actions.
     */
    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    // Writes to Timber when logging is enabled and always records a Sentry breadcrumb
    private fun log(message: String) {
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $message")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource()} -- $message")
        Sentry.addBreadcrumb(breadcrumb)
    }
}
