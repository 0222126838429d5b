/*
 * Drives a three-step password recovery screen: email entry, a reset step taking a code and a new
 * password, and success. Text fields write the plain var properties. State flows carry the current
 * step, the Disabled, Enabled or Loading state of two buttons, error string resources and a resend
 * countdown. Several public properties are aliases of one backing flow, so a write through any of
 * them shows in all. Click handlers check button state, then launch closure objects in
 * viewModelScope that run repository requests and write results back into these flows.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.emailRegex
import com.dalrivan.speakly.core.speaklyui.state.ButtonState
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator
import com.dalrivan.speakly.feature.onboarding.repository.OnboardingRepositoryImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt builds it through Factory, so each screen passes its own navigator while the repository is
 * injected.
 */
@HiltViewModel(assistedFactory = PasswordRecoveryViewModel.Factory::class)
class PasswordRecoveryViewModel @AssistedInject constructor(
    @Assisted private val navigator: OnboardingNavigator,
    internal val repository: OnboardingRepositoryImpl,
) : ViewModel() {

    sealed class Step {
        data object Email : Step()
        data object Reset : Step()
        data object Success : Step()
    }

    /**
     * Plain fields that notify nothing when written, so the set-password button changes only when
     * updateSetPasswordButton or refreshButtonState runs.
     */
    var email = ""
    var code = ""
    /** The new password and its confirmation, as the reset step's fields write them. */
    var newPassword = ""
    var confirmation = ""
    val password get() = newPassword
    val confirmPassword get() = confirmation
    internal val password1 get() = newPassword
    internal val password2 get() = confirmation

    /**
     * Starts at Email; onBackClick and the continue closure move it between steps.
     */
    internal val _step = MutableStateFlow<Step>(Step.Email)
    val step: MutableStateFlow<Step> = _step

    /**
     * The continue closure sets Loading while the email check runs, then Enabled whatever the
     * result.
     */
    internal val _continueButton = MutableStateFlow<ButtonState>(ButtonState.Disabled)
    val emailButtonState: MutableStateFlow<ButtonState> = _continueButton

    private val _setPasswordButton = MutableStateFlow<ButtonState>(ButtonState.Disabled)
    /** The set-password button, as the reset step shows it and the set-password request drives it. */
    val buttonState: MutableStateFlow<ButtonState> = _setPasswordButton
    val resetButtonState: StateFlow<ButtonState> = _setPasswordButton.asStateFlow()
    val continueButton: StateFlow<ButtonState> = _continueButton.asStateFlow()
    val setPasswordButton: StateFlow<ButtonState> = _setPasswordButton.asStateFlow()

    /**
     * A string resource id, or null for no error; set when the email isn't found.
     */
    internal val _errorMessage = MutableStateFlow<Int?>(null)
    val emailError: MutableStateFlow<Int?> = _errorMessage
    val emailMessage: StateFlow<Int?> = _errorMessage.asStateFlow()

    private val _codeError = MutableStateFlow<Int?>(null)
    val codeError: MutableStateFlow<Int?> = _codeError
    /** A wrong code is the set-password request's error message. */
    val errorMessage: MutableStateFlow<Int?> = _codeError
    val codeMessage: StateFlow<Int?> = _codeError.asStateFlow()

    private val _passwordError = MutableStateFlow<Int?>(null)
    val passwordError: MutableStateFlow<Int?> = _passwordError
    val passwordErrorMessage: MutableStateFlow<Int?> = _passwordError
    val passwordMessage: StateFlow<Int?> = _passwordError.asStateFlow()

    val resendCountdown = MutableStateFlow(0)
    val resendCooldown: StateFlow<Int> = resendCountdown.asStateFlow()

    /**
     * A MutableSharedFlow with no replay or buffer: an error emitted while nothing collects is
     * dropped.
     */
    internal val _genericError = MutableSharedFlow<Unit>()
    val genericError: SharedFlow<Unit> = _genericError.asSharedFlow()
    val unknownError: MutableSharedFlow<Unit> = _genericError
    /** What the screen shows as a short message: the generic error. */
    val toastMessages: SharedFlow<Unit> = _genericError.asSharedFlow()

    /**
     * Both request closures cancel this before launching a new cooldown, so they never leave two
     * running.
     */
    internal var resendJob: Job? = null

    /**
     * A click while the button is Disabled or Loading does nothing, so no second email check
     * starts while one is in flight.
     */
    fun onSendEmailClick() {
        if (_continueButton.value !is ButtonState.Enabled) return
        viewModelScope.launch(block = PasswordRecoveryViewModelOnContinueClickClosure(this))
    }

    fun onResetPasswordClick() {
        if (_setPasswordButton.value !is ButtonState.Enabled) return
        viewModelScope.launch(block = PasswordRecoveryViewModelOnSetPasswordClickClosure(this))
    }

    /**
     * A click is ignored while the countdown is above zero.
     */
    fun onResendCodeClick() {
        if (resendCountdown.value > 0) return
        viewModelScope.launch(block = PasswordRecoveryViewModelOnResendCodeClickClosure(this))
    }

    fun onBackFromReset() = onBackClick()

    fun onCloseClick() = navigator.navigateBack()

    fun onBackToLogin() = navigator.navigateBack()

    fun refreshButtonState() = updateSetPasswordButton()

    fun onBackClick() {
        // Back from Email or Success leaves the flow; back from Reset stays on the screen and
        // returns to Email.
        when (step.value) {
            Step.Email -> navigator.navigateBack()
            Step.Reset -> {
                _codeError.value = null
                _passwordError.value = null
                _step.value = Step.Email
                // Skipped while Loading, so a running email check keeps its spinner; otherwise the
                // button is recomputed from the kept email, Disabled if it no longer matches
                // emailRegex.
                if (_continueButton.value !is ButtonState.Loading) {
                    _continueButton.value =
                        if (email.matches(emailRegex)) ButtonState.Enabled else ButtonState.Disabled
                }
            }
            Step.Success -> navigator.navigateBack()
        }
    }

    // Enabled once the code has 6 characters and the password is strong and confirmed.
    fun updateSetPasswordButton() {
        // A set-password request in flight keeps its Loading state, and field edits don't
        // overwrite it.
        if (_setPasswordButton.value is ButtonState.Loading) return
        val codeValid = code.length == 6
        // Example: Passw0rd! passes with length 9, uppercase P, digit 0 and symbol !, while
        // Password1 fails only because it has no character that is neither letter nor digit.
        val pwValid = password.length >= 8 &&
            password.any { it.isUpperCase() } &&
            password.any { !it.isLetterOrDigit() } &&
            password.any { it.isDigit() }
        val matchValid = confirmPassword == password
        _setPasswordButton.value = if (codeValid && pwValid && matchValid) ButtonState.Enabled else ButtonState.Disabled
    }

    @AssistedFactory
    interface Factory {
        fun create(navigator: OnboardingNavigator): PasswordRecoveryViewModel
    }

    companion object
}
