/*
 * Drives the log-in screen: it validates the typed email and password to enable the sign-in
 * button, starts email sign-in and reports screen events. Its state is exposed as three read-only
 * StateFlows. Each is backed by a public mutable flow that the sign-in closure classes write into
 * as the repository flow emits. The screen sets email and password directly, and nothing observes
 * them, so reassessSignInButtonState must be called after they change. Every event goes to
 * ScreenView.SignIn, and community events go to CommunityOnboarding only when the assisted flag is
 * set.
 */
package com.dalrivan.speakly.feature.onboarding.login

import androidx.compose.ui.text.LinkAnnotation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.emailRegex
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklymodel.ServerErrorException
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.core.speaklyui.state.ButtonState
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator
import com.dalrivan.speakly.feature.onboarding.repository.OnboardingRepositoryImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.PasswordRecoveryLinkListener

/**
 * Factory.create supplies navigator, source and isCommunityOnboarding for each screen, and Hilt
 * injects the remaining dependencies.
 */
@HiltViewModel(assistedFactory = LogInViewModel.Factory::class)
class LogInViewModel @AssistedInject constructor(
    @Assisted val navigator: OnboardingNavigator,
    @Assisted val source: String,
    @Assisted val isCommunityOnboarding: Boolean,
    val dispatcherProvider: DispatcherProvider,
    val onboardingRepository: OnboardingRepositoryImpl,
    val userRepository: UserRepository,
    val analytics: SpeaklyAnalytics,
    val screenViewTracker: ScreenViewTracker,
) : ViewModel() {

    /**
     * Starts Disabled, so the button stays off until the first reassessment. Both
     * reassessSignInButtonState and the sign-in closures write it.
     */
    val mutableButtonState = MutableStateFlow<ButtonState>(ButtonState.Disabled)
    val buttonState = mutableButtonState.asStateFlow()

    /**
     * Incremented once per reassessSignInButtonState call and read only while holding the view
     * model's monitor.
     */
    private var buttonStateGeneration = 0L

    /**
     * Holds the latest resource from a sign-in flow. It starts Idle and goes back to Idle when a
     * field gains focus while it holds an Error.
     */
    val mutableSignInResource = MutableStateFlow<Resource<*>>(Resource.Idle)
    val signInResource = mutableSignInResource.asStateFlow()

    /**
     * Nothing here sets it back to false, so it stays true once an email sign-in has failed.
     */
    val mutableErrorShown = MutableStateFlow(false)
    val errorShown = mutableErrorShown.asStateFlow()

    /**
     * Read when a validation or sign-in coroutine actually runs, not when it is launched.
     */
    var email: String = ""
    var password: String = ""

    init {
        // Logged once per view model instance, at creation.
        logSignInEvent(ScreenAction.SIGN_IN_VIEW, SOURCE to source)
    }

    fun trackField(field: String) {
        // The SignIn event is always logged, while the community event is dropped unless
        // isCommunityOnboarding is true.
        logSignInEvent(ScreenAction.SIGN_IN_FIELD, FIELD to field)
        logCommunityOnboardingEvent(ScreenAction.COMMUNITY_SIGN_IN_FIELD, FIELD to field)
    }

    fun onScreenPrevious() {
        navigator.navigateBack()
    }

    fun onEmailSignIn() {
        logSignInEvent(ScreenAction.SIGN_IN_CONTINUE, SOURCE to source)
        logCommunityOnboardingEvent(ScreenAction.COMMUNITY_SIGN_IN_CONTINUE)
        // The closure collects in viewModelScope, so the attempt is cancelled when the view model
        // is cleared.
        viewModelScope.launch(block = LogInViewModelOnSignInWithEmailButtonClickClosure(this))
    }

    /** A field taking focus clears a shown sign-in error, so the message fades out while the user corrects it. */
    fun onInputFocusChanged(isFocused: Boolean) {
        // Losing focus, or a Loading or Success state, leaves the resource unchanged.
        if (isFocused && mutableSignInResource.value is Resource.Error) mutableSignInResource.value = Resource.Idle
    }

    /** The link of the log-in screen's bottom row is the forgot-password link. */
    fun onLinkClicked(link: LinkAnnotation) = PasswordRecoveryLinkListener(this).onClick(link)

    fun logGoogleSignInFailure(error: String?) {
        // A null error is logged as the text "null".
        logEvent("Google Sign In failure: $error")
    }

    fun reassessSignInButtonState() {
        // Each call launches a separate coroutine reading email and password at run time; only the
        // result of the latest call is applied.
        val generation = synchronized(this) { ++buttonStateGeneration }
        // Runs on the default dispatcher. If call A gets generation 1 and call B gets 2, and A
        // finishes after B, A's result is dropped because 1 ≠ 2.
        viewModelScope.launch(dispatcherProvider.default) {
            // The email is checked first, so a non-matching email disables the button whatever the
            // password is.
            if (emailRegex.matches(email).not()) {
                setButtonStateIfLatest(generation, ButtonState.Disabled)
                return@launch
            }

            // With a valid email, "abcde" (5 characters) disables the button and "abcdef" (6)
            // enables it.
            if (password.length < 6) {
                setButtonStateIfLatest(generation, ButtonState.Disabled)
                return@launch
            }

            setButtonStateIfLatest(generation, ButtonState.Enabled)
        }
    }

    private fun setButtonStateIfLatest(generation: Long, state: ButtonState) {
        // The check and the write share the increment's lock, so a newer call cannot bump the
        // generation between them.
        synchronized(this) {
            if (generation == buttonStateGeneration) mutableButtonState.value = state
        }
    }

    fun logSignInEvent(action: ScreenAction, vararg pairs: Pair<String, Any>) {
        val view = ScreenView.SignIn
        // The spread operator forwards the pairs as separate vararg arguments.
        screenViewTracker.trackWithPairs(view, action, *pairs)
    }

    fun logCommunityOnboardingEvent(action: ScreenAction, vararg pairs: Pair<String, Any>) {
        if (isCommunityOnboarding) {
            val view = ScreenView.CommunityOnboarding
            screenViewTracker.trackWithPairs(view, action, *pairs)
        }
    }

    fun trackSignInError(e: Throwable) {
        // Any throwable that is neither of the two listed types, whatever its cause, is reported
        // as network_error.
        val errorType = when (e) {
            is ResponseErrorException -> "invalid_credentials"
            is ServerErrorException -> "server_error"
            else -> "network_error"
        }
        logSignInEvent(ScreenAction.SIGN_IN_ERROR, SOURCE to source, ERROR to errorType)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            navigator: OnboardingNavigator,
            source: String,
            isCommunityOnboarding: Boolean
        ): LogInViewModel
    }

    companion object {
        /**
         * Keys for the pairs attached to tracked events.
         */
        private const val SOURCE = "source"
        private const val ERROR = "error"
        private const val FIELD = "field"
    }
}
