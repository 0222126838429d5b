/*
 * Finishes sign-up by fetching the current user from OnboardingRepository and publishing each
 * result in resultLiveData. On success it applies the user's locale, refreshes support user info
 * and moves on to the all-set-up step. Other results are only published and logged. Each emission
 * is logged to analytics with the language codes captured at construction. Stream errors become a
 * Failure resource, so the screen still gets a result. A stored result blocks repeat calls unless
 * force is set.
 */
package com.dalrivan.speakly.features.onboarding.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepository
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.miniFeatures.common.support.Support
import com.dalrivan.speakly.libraries.speaklyRepository.appContext
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import com.dalrivan.speakly.libraries.speaklyViewModel.utils.LocaleManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class OnboardingFinishingViewModel(
    private val actions: OnboardingFeatureActions,
    private val onboardingRepo: OnboardingRepository,
    private val userRepo: UserRepository,
    globalRepo: GlobalRepository,
) : BaseUIViewModel() {

    /**
     * Typed as Resource<Any> so the user resource fits through a cast. Null means no attempt has
     * produced an emission yet.
     */
    val resultLiveData: MutableLiveData<Resource<Any>> = MutableLiveData()
    private val fromLangCode = globalRepo.activeLang?.info?.code
    private val baseLangCode = globalRepo.selectedLang?.info?.code

    fun trackScreenOpened(isFirstOpen: Boolean) {
        if (isFirstOpen) {
            Analytics.logFaEventWithPairs(
                "OB_AuthFinishing_Open",
                "flang" to fromLangCode,
                "blang" to baseLangCode
            )
        }
    }

    fun completeUserSignUp(force: Boolean = false) {
        if (Logger.isEnabled) Timber.d("${describeSource()}: completeUserSignUp")
        val crumb = Breadcrumb().apply {
            setMessage("${this@OnboardingFinishingViewModel.describeSource()} -- completeUserSignUp")
        }
        Sentry.addBreadcrumb(crumb)

        // The log and breadcrumb above are recorded before this guard, so every call leaves a
        // trace, even a repeat that returns here without loading.
        if (resultLiveData.value != null && !force) return

        onboardingRepo.getCurrentUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resource ->
                Analytics.logResourceEvent(
                    name = "OB_AuthFinishing_CompleteSignUp",
                    res = resource,
                    "flang" to fromLangCode,
                    "blang" to baseLangCode
                )
                // Every emission is published, not only Success, and the unchecked cast is what
                // lets the user resource sit in the Any-typed LiveData.
                resultLiveData.assignValue(resource as Resource<Any>)
                if (resource is Resource.Success) {
                    Analytics.logEvent2("Api:Onboarding/StartTrialSuccessful")
                    // Runs only for Success. Unlike the landing screen's two-argument setLocale
                    // call, this one passes true as a third argument, and navigation to all-set-up
                    // comes last.
                    LocaleManager.setLocale(appContext, userRepo, true)
                    Support.updateUserInfo()
                    actions.goToAllSetUp()
                }
            }, {
                Analytics.logFailureEvent(
                    name = "OB_AuthFinishing_CompleteSignUp",
                    throwable = it,
                    "flang" to fromLangCode,
                    "blang" to baseLangCode
                )
                // A stream error is wrapped as Failure, so observers get the same Resource shape
                // as an emitted failure, and calling again with force = true retries.
                resultLiveData.assignValue(Resource.Failure(throwable = it))
            }).addTo(disposables)
    }

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }
}
