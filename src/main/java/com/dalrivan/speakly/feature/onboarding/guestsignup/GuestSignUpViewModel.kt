/*
 * Drives the guest sign-up screen by holding the button state and sign-up progress as state flows,
 * keeping the email form's text, and reporting screen actions to the tracker. A Google ID token
 * goes to the onboarding repository, and each progress item it emits is copied into both flows. On
 * success the trial timing is tracked, the user is refreshed, and the registration is logged with
 * the account's id and email. Community actions are recorded only when the screen came from
 * community onboarding. The step after sign-up runs as a separate closure launched in the view
 * model's scope.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.speaklylocal.billing.TrialStartFeature
import com.dalrivan.speakly.core.speaklymodel.hasActiveTrial
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.core.speaklyui.state.ButtonState
import com.dalrivan.speakly.feature.onboarding.repository.OnboardingRepositoryImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt builds this through the assisted factory: navigator, source and the two flags come from the
 * caller for each screen, and the rest are injected.
 */
@HiltViewModel(assistedFactory = GuestSignUpViewModel.Factory::class)
class GuestSignUpViewModel @AssistedInject constructor(
    @Assisted val navigator: GuestSignUpNavigator,
    @Assisted("source") val source: String,
    @Assisted("isFirstRun") val isFirstRun: Boolean,
    @Assisted("isCommunityOnboarding") private val isCommunityOnboarding: Boolean,
    private val dispatcherProvider: DispatcherProvider,
    val onboardingRepository: OnboardingRepositoryImpl,
    internal val userRepository: UserRepository,
    private val globalRepository: GlobalRepository,
    internal val analytics: SpeaklyAnalytics,
    private val screenViewTracker: ScreenViewTracker,
    private val trialStartFeature: TrialStartFeature,
) : ViewModel() {

    /**
     * Starts Enabled and switches to Loading while a request is in flight. An error sets it back
     * to Enabled, and a success leaves it at Loading.
     */
    internal val mutableButtonState = MutableStateFlow<ButtonState>(ButtonState.Enabled)
    val buttonState: StateFlow<ButtonState> = mutableButtonState.asStateFlow()

    /**
     * Holds the latest resource from a sign-up stream, starting at Idle. The mutable flows are not
     * private, so other classes in the feature can write to them.
     */
    val mutableSignUpResource = MutableStateFlow<Resource<*>>(Resource.Idle)
    val signUpResource: StateFlow<Resource<*>> = mutableSignUpResource.asStateFlow()

    /**
     * Start empty; the email form's fields write them on every edit.
     */
    var pendingEmail: String = ""
    var pendingPassword: String = ""
    var pendingName: String = ""

    /**
     * Error events carry the source and the error text, and are tagged to the SignUp screen view.
     */
    fun trackSignUpError(error: String) {
        trackScreenAction(ScreenAction.SIGNUP_EMAIL_ERROR, "source" to source, "error" to error)
    }

    /**
     * Each field edit is logged on the SignUp screen, and logged again on the community screen
     * during community onboarding.
     */
    fun trackFieldChange(field: String) {
        trackScreenAction(ScreenAction.SIGNUP_FIELD, "field" to field)
        trackCommunityAction(ScreenAction.COMMUNITY_SIGNUP_FIELD, "field" to field)
    }

    fun trackSignUpMethod(method: String) {
        trackScreenAction(ScreenAction.SIGNUP_METHOD, "source" to source, "method" to method)
        trackCommunityAction(ScreenAction.COMMUNITY_SIGNUP_METHOD, "method" to method)
    }

    /**
     * Spreads the pairs into the tracker call, so callers can attach any number of key/value
     * properties to the SignUp screen view.
     */
    fun trackScreenAction(action: ScreenAction, vararg pairs: Pair<String, Any?>) {
        screenViewTracker.trackWithPairs(
            ScreenView.SignUp,
            action,
            *pairs,
        )
    }

    /**
     * Does nothing outside community onboarding, so callers can fire it unconditionally.
     */
    fun trackCommunityAction(action: ScreenAction, vararg pairs: Pair<String, Any?>) {
        if (isCommunityOnboarding) {
            screenViewTracker.trackWithPairs(
                ScreenView.CommunityOnboarding,
                action,
                *pairs,
            )
        }
    }

    private suspend fun trackGoogleSignUpComplete() {
        // Elapsed trial seconds are kept only if the fetched user has an active trial. Otherwise,
        // or when the feature returns null, the value becomes null.
        val secondsSinceTrialStart = trialStartFeature.secondsSinceStart()
            ?.takeIf {
                userRepository.fetchMotivation()?.hasActiveTrial() == true
            }
        // listOfNotNull drops the trial pair when it is null; with no active trial, for example,
        // only source is sent.
        trackScreenAction(
            ScreenAction.SIGNUP_W_GOOGLE_COMPLETE,
            *listOfNotNull(
                "source" to source,
                secondsSinceTrialStart?.let { "seconds_since_trial_start" to it },
            ).toTypedArray(),
        )
    }

    fun onGoogleSignUpSuccess(idToken: String) {
        viewModelScope.launch {
            // Each resource is published first, and then the button state follows it.
            onboardingRepository.googleGuestConnect(idToken).collect { resource ->
                mutableSignUpResource.emit(resource)
                when (resource) {
                    is Resource.Loading -> mutableButtonState.emit(ButtonState.Loading)
                    is Resource.Error -> mutableButtonState.emit(ButtonState.Enabled)
                    else -> Unit
                }
                // Everything below runs only on Success; Loading, Error and other states stop here
                // for that emission.
                if (resource !is Resource.Success) return@collect
                trackGoogleSignUpComplete()
                // The user is refreshed before being fetched, so the registration carries the
                // current account's id and email.
                userRepository.refreshUser()
                val user = userRepository.fetchMotivation()
                // The id and email may be null if no user is fetched, but the registration is
                // logged anyway.
                analytics.logRegistration(
                    method = "google",
                    id = user?.userId?.toString(),
                    email = user?.email,
                )
            }
        }
    }

    /** After a successful sign-up: the user's language is applied and the classroom opens. */
    fun setLocaleAndProceed(context: Context) {
        // The work lives in a separate closure that holds the context and this view model. It runs
        // in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = GuestSignUpViewModelSetLocaleAndProceedClosure(context, this))
    }

    @AssistedFactory
    interface Factory {
        fun create(
            navigator: GuestSignUpNavigator,
            @Assisted("source") source: String,
            @Assisted("isFirstRun") isFirstRun: Boolean,
            @Assisted("isCommunityOnboarding") isCommunityOnboarding: Boolean,
        ): GuestSignUpViewModel
    }
}
