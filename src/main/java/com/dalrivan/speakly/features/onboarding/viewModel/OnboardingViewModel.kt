/*
 * Drives the onboarding flow: it tracks which OnboardingStep is shown, moves forward and back
 * through the enum's declared order, and runs the guest sign-up request. currentStep starts unset,
 * so resetStep must run before any getter or move. hasPreviousStep and isLastStep let callers keep
 * their moves in bounds. Guest sign-up fetches subscriptions, then either raises errorEvent or
 * navigates through actions.
 */
package com.dalrivan.speakly.features.onboarding.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepository
import com.dalrivan.speakly.features.onboarding.viewModel.domain.OnboardingStep
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class OnboardingViewModel(
    private val actions: OnboardingFeatureActions,
    private val onboardingRepository: OnboardingRepository,
    private val globalRepository: GlobalRepository
): BaseUIViewModel() {

    companion object {
        /**
         * Arguments
         */
        const val DATA_INITIAL_STEP = "DATA_INITIAL_STEP"
    }

    /**
     * Initial step
     */
    private val initialStep: OnboardingStep by lazy {
        // Read once, on first use, from the view model's arguments; throws if the arguments are
        // absent or the value under DATA_INITIAL_STEP is not an OnboardingStep.
        arguments!!.getSerializable(DATA_INITIAL_STEP) as OnboardingStep
    }

    /**
     * Current onboarding step
     */
    private lateinit var currentStep: OnboardingStep

    /**
     * Error event
     */
    val errorEvent = MutableLiveData<Once<Unit>>()

    // region Private functions

    /**
     * Moves onboarding step
     */
    private fun moveStep(offset: Int) {
        // Position in declaration order plus offset, e.g. index 2 with offset -1 gives 1. An index
        // below 0 or past the last entry throws, so callers check hasPreviousStep or isLastStep
        // first.
        val index = OnboardingStep.entries.indexOf(getCurrentStep()) + offset
        currentStep = OnboardingStep.entries.toTypedArray()[index]
    }

    // endregion

    // region Public functions

    fun hasPreviousStep(): Boolean {
        return OnboardingStep.entries.indexOf(getCurrentStep()) > 0
    }

    fun getCurrentStep(): OnboardingStep {
        // Throws until resetStep has assigned currentStep.
        return currentStep
    }

    fun resetStep() {
        currentStep = initialStep
    }

    /**
     * Checks if current step is last step in sequence
     */
    fun isLastStep(): Boolean {
        return OnboardingStep.entries.indexOf(getCurrentStep()) == OnboardingStep.entries.lastIndex
    }

    /**
     * Signs up as guest
     */
    fun signUpAsGuest() {
        // Both languages must already be set in globalRepository; a null one throws here before
        // any request starts.
        val flang = globalRepository.activeLang!!.id
        val blang = globalRepository.selectedLang!!.id
        onboardingRepository.fetchSubscriptions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val nextMessage = "on next = $it"
                if (Logger.isEnabled) {
                    Timber.d("${describeSource()}: $nextMessage")
                }
                val nextBreadcrumb = Breadcrumb()
                nextBreadcrumb.setMessage("${describeSource()} -- $nextMessage")
                Sentry.addBreadcrumb(nextBreadcrumb)
                if (it is Resource.Failure) {
                    errorEvent.assignValue(Once(Unit))
                } else if (it is Resource.Success) {
                    actions.goToAllSetUp()
                }
            }, {
                val errorMessage = "on error = $it"
                if (Logger.isEnabled) {
                    Timber.d("${describeSource()}: $errorMessage")
                }
                val errorBreadcrumb = Breadcrumb()
                errorBreadcrumb.setMessage("${describeSource()} -- $errorMessage")
                Sentry.addBreadcrumb(errorBreadcrumb)
                errorEvent.assignValue(Once(Unit))
            })
            .addTo(disposables)
        // The language ids are logged and recorded as a Sentry breadcrumb only after the request
        // has been subscribed.
        val message = "flang = $flang, blang = $blang"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $message")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource()} -- $message")
        Sentry.addBreadcrumb(breadcrumb)
    }

    /**
     * Goes to next onboarding step
     */
    fun nextStep() = moveStep(1)

    /**
     * Goes to previous onboarding step
     */
    fun previousStep() = moveStep(-1)

    // endregion

    // region Base UI view model

    override fun onEnter() {
        super.onEnter()
        // Forwards entry to the shared feature actions after the base class has handled it.
        actions.onEnter()
    }

    // endregion
}
