/*
 * Runs the splash screen: loads onboarding init data, then tells the UI to proceed. loadInitData
 * always combines the feature-flag init and study progress streams. It adds user flags for a user
 * with a flangId, the word bank count for a user without one, and nothing more when there is no
 * user. Each emitted Resource is published to loadState. On each Success, handleLoadResult sets
 * loaded and posts a navigation event. Subscriptions are collected in the base class's
 * disposables.
 */
package com.dalrivan.speakly.features.onboarding.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepository
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.rx.ObservableX
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.miniFeatures.common.support.Support
import com.dalrivan.speakly.libraries.speaklyDomain.OnboardingInitData
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class SplashViewModel(
    private val actions: OnboardingFeatureActions,
    private val onboardingRepo: OnboardingRepository,
    private val userRepo: UserRepository,
    private val featureFlags: FeatureFlags
) : BaseUIViewModel() {
    sealed class Event {
        object OnProceed : Event()
    }

    /**
     * Set to true only by a Success in handleLoadResult, and never reset here. proceedIfLoaded
     * reads it to re-post navigation without loading again.
     */
    private var loaded = false
    /**
     * Stays null until the first resource is assigned. Once any value is assigned, including a
     * Failure, loadInitData skips loading unless force is true.
     */
    val loadState = MutableLiveData<Resource<OnboardingInitData>>()
    val navigationEvents = MutableLiveData<Once<Event>>()

    /**
     * Every resource is published, whatever its state. Only a Success updates support info, sets
     * loaded and posts OnProceed.
     */
    private fun handleLoadResult(resource: Resource<OnboardingInitData>) {
        loadState.assignValue(resource)
        if (resource is Resource.Success) {
            Support.updateUserInfo()
            loaded = true
            navigationEvents.assignValue(Once(Event.OnProceed))
        }
    }

    /**
     * Delegates straight to the feature actions. It does not check whether loading has finished.
     */
    fun onContinueClicked() {
        actions.showMicPermission()
    }

    /**
     * Calls the base onEnter before notifying the actions.
     */
    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    /**
     * The debug log and Sentry breadcrumb run on every call, even when the guard below skips the
     * load.
     */
    fun loadInitData(force: Boolean = false) {
        if (Logger.isEnabled) {
            Timber.d(describeSource(this) + ": loadInitData")
        }
        val b = Breadcrumb()
        b.setMessage(describeSource(this) + " -- loadInitData")
        Sentry.addBreadcrumb(b)
        // The guard checks loadState, not loaded. Two calls made before the first emission both
        // pass it and both subscribe.
        if (loadState.value == null || force) {
            // A null user falls through to the run block below.
            userRepo.user?.let { user ->
                if (user.flangId != null) {
                    Analytics.logFaEventWithPairs(
                        "OB_Splash_LoadData",
                        "case" to "user, flang"
                    )
                    // Each stream is cast to Resource<*> to fit the shared combiner. The combiner
                    // keeps only the study progress value and drops the feature-flag and user-flag
                    // values. The result is cast back to Resource<OnboardingInitData> when
                    // handled.
                    ObservableX.combineLatestResources(
                        featureFlags.getInitObservable().mapToResource() as Observable<Resource<*>>,
                        onboardingRepo.fetchStudyProgress() as Observable<Resource<*>>,
                        userRepo.getUserFlags() as Observable<Resource<*>>
                    ) { _, init, _ ->
                        return@combineLatestResources init
                    }.observeOn(AndroidSchedulers.mainThread()).subscribe({ resource ->
                        Analytics.logResourceEvent("OB_Splash_LoadData", resource)
                        handleLoadResult(resource as Resource<OnboardingInitData>)
                    }, { error ->
                        Analytics.logFailureEvent("OB_Splash_LoadData", error)
                        // An error delivered to onError becomes a Failure in loadState.
                        // handleLoadResult is not called, so loaded and navigation stay unchanged.
                        loadState.assignValue(Resource.Failure(error))
                    }).addTo(disposables)
                } else {
                    Analytics.logFaEventWithPairs(
                        "OB_Splash_LoadData",
                        "case" to "user, no flang"
                    )
                    // Same as the flangId branch, but the word bank count takes the place of user
                    // flags as the third stream.
                    ObservableX.combineLatestResources(
                        featureFlags.getInitObservable().mapToResource() as Observable<Resource<*>>,
                        onboardingRepo.fetchStudyProgress() as Observable<Resource<*>>,
                        userRepo.loadAllWordBankCount() as Observable<Resource<*>>
                    ) { _, init, _ ->
                        return@combineLatestResources init
                    }.observeOn(AndroidSchedulers.mainThread()).subscribe({ resource ->
                        Analytics.logResourceEvent("OB_Splash_LoadData", resource)
                        handleLoadResult(resource as Resource<OnboardingInitData>)
                    }, { error ->
                        Analytics.logFailureEvent("OB_Splash_LoadData", error)
                        loadState.assignValue(Resource.Failure(error))
                    }).addTo(disposables)
                }
            } ?: run {
                Analytics.logFaEventWithPairs(
                    "OB_Splash_LoadData",
                    "case" to "no user"
                )
                // With no user, only the two user-independent streams are combined.
                ObservableX.combineLatestResources(
                    featureFlags.getInitObservable().mapToResource() as Observable<Resource<*>>,
                    onboardingRepo.fetchStudyProgress() as Observable<Resource<*>>
                ) { _, init ->
                    return@combineLatestResources init
                }.observeOn(AndroidSchedulers.mainThread()).subscribe({ resource ->
                    Analytics.logResourceEvent("OB_Splash_LoadData", resource)
                    handleLoadResult(resource as Resource<OnboardingInitData>)
                }, { error ->
                    Analytics.logFailureEvent("OB_Splash_LoadData", error)
                    loadState.assignValue(Resource.Failure(error))
                }).addTo(disposables)
            }
        }
    }

    /**
     * Lets the UI ask for navigation again after an earlier successful load. It does nothing if no
     * Success has arrived.
     */
    fun proceedIfLoaded() {
        if (loaded) {
            navigationEvents.assignValue(Once(Event.OnProceed))
        }
    }
}
