/*
 * Handles the email sign-up button. It ignores clicks while a submission runs, logs analytics,
 * clears focus, then checks the form in a fixed order. The first check that fails writes a string
 * resource id into its MutableState for the UI to show. If every check passes, a guest connect
 * request runs in viewModelScope and each flow emission goes to a collector closure.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.emailRegex
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.feature.onboarding.R
import kotlinx.coroutines.launch

class SignUpWithEmailClick(
    private val isSubmitting: Boolean,
    private val viewModel: GuestSignUpViewModel,
    private val focusManager: FocusManager,
    private val nameState: TextFieldState,
    private val emailState: TextFieldState,
    private val email: String,
    private val termsAccepted: Boolean,
    private val privacyAccepted: Boolean,
    private val marketingAccepted: Boolean,
    private val ageConfirmed: Boolean,
    private val confirmEmailState: TextFieldState,
    private val nameError: MutableState<Int?>,
    private val emailError: MutableState<Int?>,
    private val fieldError: MutableState<Int?>,
    private val confirmEmailError: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        if (isSubmitting) return
        // Tracking runs before validation, so every accepted click is logged even when a check
        // then fails.
        viewModel.trackScreenAction(ScreenAction.SIGNUP_CONTINUE, "source" to viewModel.source, "method" to "email")
        viewModel.trackCommunityAction(ScreenAction.COMMUNITY_SIGNUP_CONTINUE)
        focusManager.clearFocus(false)
        // Error values are string resource ids
        when {
            // Only the first failing branch fires: a blank name with an invalid email sets
            // nameError alone. No error state is cleared here.
            nameState.text.isBlank() -> {
                nameError.value = R.string.signup_error_name_empty
            }

            !emailRegex.matches(emailState.text.toString()) -> {
                emailError.value = R.string.signup_error_email_invalid
                viewModel.trackSignUpError("invalid_email")
            }

            email.isEmpty() -> {
                fieldError.value = R.string.signup_error_email_empty
            }

            // All four consents are required, and any single unchecked box gives the same consent
            // error.
            !termsAccepted || !privacyAccepted || !marketingAccepted || !ageConfirmed -> {
                fieldError.value = R.string.signup_error_consents
            }

            // Plain string equality is used, so any difference in case or spacing counts as a
            // mismatch.
            confirmEmailState.text.toString() != email -> {
                confirmEmailError.value = R.string.signup_error_email_mismatch
            }

            else -> {
                viewModel.viewModelScope.launch {
                    // The request sends the view model's pending name, email and password, not the
                    // text field values checked above.
                    val flow = viewModel.onboardingRepository.guestConnect(
                        name = viewModel.pendingName,
                        email = viewModel.pendingEmail,
                        password = viewModel.pendingPassword,
                    )
                    flow.collect(GuestSignUpViewModelOnSignUpWithEmailButtonClickClosure1x1(viewModel))
                }
            }
        }
    }
}
