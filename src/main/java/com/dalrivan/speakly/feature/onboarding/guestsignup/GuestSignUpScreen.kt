/*
 * Guest sign-up screen with a landing (Google or email) and an email form of four fields and four
 * consent checkboxes. The view model's signUpResource feeds both, and when it turns Success the
 * screen calls setLocaleAndProceed. showEmailForm is saved across recreation and shapes back
 * handling: back first closes the form, and only then runs GuestSignUpBackClickAction.
 * signUpWithGoogle gets a Google ID token through Credential Manager and passes it to
 * onGoogleSignUpSuccess, or records an error label.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedSecureTextField
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklyui.state.ButtonState
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.feature.onboarding.R
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

/**
 * Turns a guest into an account: Google or email. A successful sign-up applies the user's
 * language and opens the classroom.
 */
@Composable
internal fun GuestSignUpScreen(values: PaddingValues, viewModel: GuestSignUpViewModel) {
    val context = LocalContext.current
    val signUp by viewModel.signUpResource.collectAsStateWithLifecycle()
    // rememberSaveable keeps the open form across configuration changes.
    var showEmailForm by rememberSaveable { mutableStateOf(false) }

    // With Unit as key this effect runs once when the screen enters composition; its work is in
    // that closure object.
    LaunchedEffect(Unit, GuestSignUpScreenGuestSignUpScreenClosure2x1(viewModel))
    // Keyed on the resource, so it reruns only when signUp changes, and proceeds only on Success.
    LaunchedEffect(signUp) {
        if (signUp is Resource.Success) viewModel.setLocaleAndProceed(context)
    }
    val onBack = remember(viewModel) { GuestSignUpBackClickAction(viewModel) }
    // System back mirrors the on-screen back button, so both close the form before leaving.
    BackHandler {
        if (showEmailForm) showEmailForm = false else onBack.invoke()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalSpeaklyColors.current.general.defaultBackground)
            .padding(values)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = { if (showEmailForm) showEmailForm = false else onBack.invoke() }) {
            Text(stringResource(R.string.desc_back))
        }
        Text(text = stringResource(R.string.guest_signup_title), fontSize = 22.sp)
        if (showEmailForm) {
            SignUpEmailForm(viewModel, signUp)
        } else {
            SignUpLanding(viewModel) {
                // The email method is recorded on every tap that opens the form.
                viewModel.trackSignUpMethod("email")
                showEmailForm = true
            }
        }
    }
}

@Composable
private fun SignUpLanding(viewModel: GuestSignUpViewModel, onSignUpWithEmail: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val buttonState by viewModel.buttonState.collectAsStateWithLifecycle()
    val onGoogle = remember(viewModel, scope, context) { GuestSignUpGoogleClickAction(viewModel, scope, context) }
    Text(text = stringResource(R.string.guest_signup_subtitle))
    Button(
        modifier = Modifier.fillMaxWidth(),
        enabled = buttonState !is ButtonState.Loading,
        onClick = { onGoogle.invoke() },
    ) {
        Text(stringResource(R.string.login_google_button))
    }
    OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = onSignUpWithEmail) {
        Text(stringResource(R.string.guest_signup_with_email))
    }
}

@Composable
private fun SignUpEmailForm(viewModel: GuestSignUpViewModel, signUp: Resource<*>) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // These text states are remembered through rememberTextFieldState; the error slots below use
    // plain remember.
    val nameState = rememberTextFieldState()
    val emailState = rememberTextFieldState()
    val confirmEmailState = rememberTextFieldState()
    val passwordState = rememberTextFieldState()
    // Each error holds a string resource id, and null means no error.
    val nameError = remember { mutableStateOf<Int?>(null) }
    val emailError = remember { mutableStateOf<Int?>(null) }
    val confirmEmailError = remember { mutableStateOf<Int?>(null) }
    val passwordError = remember { mutableStateOf<Int?>(null) }
    // fieldError is the form-wide message shown under the checkboxes.
    val fieldError = remember { mutableStateOf<Int?>(null) }
    var termsAccepted by rememberSaveable { mutableStateOf(false) }
    var privacyAccepted by rememberSaveable { mutableStateOf(false) }
    var marketingAccepted by rememberSaveable { mutableStateOf(false) }
    var ageConfirmed by rememberSaveable { mutableStateOf(false) }
    val buttonState by viewModel.buttonState.collectAsStateWithLifecycle()

    // Each edit reaches the view model's pending values and clears that field's error.
    LaunchedEffect(passwordState, GuestSignUpScreenSignUpEmailFormClosure1x1(passwordState, viewModel, passwordError))
    LaunchedEffect(emailState, GuestSignUpScreenSignUpEmailFormClosure2x1(emailState, viewModel, emailError))
    LaunchedEffect(nameState, GuestSignUpScreenSignUpEmailFormClosure3x1(nameState, viewModel, nameError))
    // The confirm-email closure gets no view model, only its state and its error.
    LaunchedEffect(confirmEmailState, GuestSignUpScreenSignUpEmailFormClosure4x1(confirmEmailState, confirmEmailError))
    // A failed request marks the field the server names, or shows a message.
    val resultState = remember { mutableStateOf<Resource<Pair<String?, String?>>?>(null) }
    @Suppress("UNCHECKED_CAST")
    resultState.value = signUp as? Resource<Pair<String?, String?>>
    // Resolved here because stringResource is composable and cannot be called inside the effect.
    val failureMessage = stringResource(R.string.login_error_generic)
    // Reruns on each new signUp value, with write access to the email and password errors.
    LaunchedEffect(signUp, GuestSignUpScreenSignUpEmailFormClosure5x1(viewModel, context, failureMessage, resultState, emailError, passwordError))

    FormField(nameState, R.string.guest_signup_hint_name, nameError)
    FormField(emailState, R.string.hint_email, emailError)
    FormField(confirmEmailState, R.string.guest_signup_hint_confirm_email, confirmEmailError)
    FormField(passwordState, R.string.hint_password, passwordError, password = true)
    // Toggling any consent clears the form-wide error.
    ConsentRow(termsAccepted, R.string.guest_signup_consent_terms) { termsAccepted = it; fieldError.value = null }
    ConsentRow(privacyAccepted, R.string.guest_signup_consent_privacy) { privacyAccepted = it; fieldError.value = null }
    ConsentRow(marketingAccepted, R.string.guest_signup_consent_marketing) { marketingAccepted = it; fieldError.value = null }
    ConsentRow(ageConfirmed, R.string.guest_signup_consent_age) { ageConfirmed = it; fieldError.value = null }
    fieldError.value?.let { Text(text = stringResource(it), color = MaterialTheme.colorScheme.error) }
    val isSubmitting = buttonState is ButtonState.Loading
    Button(
        modifier = Modifier.fillMaxWidth(),
        onClick = SignUpWithEmailClick(
            isSubmitting,
            viewModel,
            focusManager,
            nameState,
            emailState,
            emailState.text.toString(),
            termsAccepted,
            privacyAccepted,
            marketingAccepted,
            ageConfirmed,
            confirmEmailState,
            nameError,
            emailError,
            fieldError,
            confirmEmailError,
        ),
    ) {
        // While submitting, the label is swapped for a spinner.
        if (isSubmitting) CircularProgressIndicator() else Text(stringResource(R.string.guest_signup_continue))
    }
}

@Composable
private fun FormField(state: TextFieldState, labelRes: Int, error: MutableState<Int?>, password: Boolean = false) {
    // A null lambda leaves the supporting-text slot empty when there is no error.
    val supportingText: (@Composable () -> Unit)? = error.value?.let { res -> { Text(stringResource(res)) } }
    if (password) {
        // The secure field masks what is typed.
        OutlinedSecureTextField(
            state = state,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(labelRes)) },
            isError = error.value != null,
            supportingText = supportingText,
        )
    } else {
        OutlinedTextField(
            state = state,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(labelRes)) },
            isError = error.value != null,
            supportingText = supportingText,
        )
    }
}

@Composable
private fun ConsentRow(checked: Boolean, textRes: Int, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onChange)
        Text(text = stringResource(textRes))
    }
}

/**
 * Google sign-up through Credential Manager; the ID token goes to the view model, which connects
 * it to the guest account.
 */
internal suspend fun signUpWithGoogle(context: Context, viewModel: GuestSignUpViewModel) {
    // Credential Manager needs an Activity to show its UI.
    val activity = context as? Activity ?: return
    // The web client id comes from resources, trimmed of surrounding whitespace.
    val option = GetSignInWithGoogleOption.Builder(context.getString(R.string.google_web_client_id).trim()).build()
    val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
    try {
        // getCredential suspends until the user picks an account or the request fails.
        val credential = CredentialManager.create(context).getCredential(activity, request).credential
        // Only a custom credential of the Google ID token type is accepted; any other credential
        // is recorded as unexpected.
        if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            viewModel.onGoogleSignUpSuccess(GoogleIdTokenCredential.createFrom(credential.data).idToken)
        } else {
            viewModel.trackSignUpError("google_unexpected_credential")
        }
    } catch (e: GetCredentialException) {
        // The label is "google_" followed by the exception's type string; exceptions other than
        // these two reach the caller.
        viewModel.trackSignUpError("google_${e.type}")
    } catch (e: GoogleIdTokenParsingException) {
        viewModel.trackSignUpError("google_token_parsing")
    }
}
