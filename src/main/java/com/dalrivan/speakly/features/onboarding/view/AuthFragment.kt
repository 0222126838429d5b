/*
 * Drives the sign-up and sign-in screen. The view model's type decides the texts, whether the
 * third input shows, and which link the caption offers, while the email, name and password fields
 * all feed buildAuthData. Every text change rebuilds AuthData, runs it through AuthDataValidator
 * and enables or dims the main button; a click raises the view model's step, validates again and
 * submits only when all fields are valid. Google sign-in goes through the Credential Manager, and
 * the parsed ID token is handed to the view model. Results return through the LiveData observers
 * registered in initObservers, which switch loading states, error captions and toasts, and a
 * hidden bottom sheet holds a WebView whose terms page reports its loading state back through the
 * view model.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.widget.addTextChangedListener
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentAuthBinding
import com.dalrivan.speakly.features.onboarding.viewModel.AuthViewModel
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.now
import com.dalrivan.speakly.libraries.androidUtils.toMillis
import com.dalrivan.speakly.libraries.androidUtils.hideKeyboard
import com.dalrivan.speakly.libraries.qa.isQaEnabled
import com.dalrivan.speakly.libraries.speaklyDomain.AuthData
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.libraries.speaklyDomain.exceptions.ServerErrorException
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.alongWith
import com.dalrivan.speakly.libraries.speaklyView.functions.animate
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.enableJavaScript
import com.dalrivan.speakly.libraries.speaklyView.functions.enableNestedScrolling
import com.dalrivan.speakly.libraries.speaklyView.functions.disable
import com.dalrivan.speakly.libraries.speaklyView.functions.enable
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.getStringRes
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnDoneClickListener
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnLongClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.activateLinks
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.showToast
import com.dalrivan.speakly.libraries.speaklyView.functions.showToastRes
import com.dalrivan.speakly.libraries.speaklyView.functions.getTextString
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.AuthDataValidator
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.AuthDataValidator.Field
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.AuthDataValidator.ValidationResponse
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The lifecycle order matters here: onAttach creates the credential manager, onViewCreated wires
 * the views, sets up the sheet and only then calls initObservers, and onShown tracks the screen
 * every time it becomes visible.
 */
class AuthFragment : BaseUIFragment<FragmentAuthBinding>(FragmentAuthBinding::inflate) {

    /**
     * Built on first access and cast to AuthViewModel, so a view model of any other type would
     * throw ClassCastException at that first use rather than at construction.
     */
    override val viewModel: AuthViewModel by lazy { AuthFragmentSpecialInlinedUiViewModelClosure(this)() as AuthViewModel }
    /**
     * Assigned in onViewCreated before initObservers runs, because the back-press observer reads
     * it; registering observers earlier could hit an uninitialized lateinit property.
     */
    private lateinit var termsBottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Created in onAttach from the hosting activity, so it exists before any view is clicked; only
     * signInWithGoogleV2 uses it.
     */
    private lateinit var credentialManager: CredentialManager

    // Fades the view in and then hands it over to the fade-out, while the fragment is visible.
    private fun animateFadeInCycle(view: View): View {
        return if (isVisible) view.animate(
            duration = 500L,
            alpha = 1.0F,
            onStart = {},
            onEnd = { animateFadeOutCycle(it) }
        ) else view
    }

    /**
     * Mirror of the fade-in: it dims to 0.3 over 500 ms and then calls back into the fade-in, so
     * the pair pulses between 0.3 and 1.0 about once a second. The loop ends the first time a step
     * starts while the fragment is not visible, and the view is then returned without a new
     * animation.
     */
    private fun animateFadeOutCycle(view: View): View {
        return if (isVisible) view.animate(
            duration = 500L,
            alpha = 0.3F,
            onStart = {},
            onEnd = { animateFadeInCycle(it) }
        ) else view
    }

    /**
     * Configures the terms WebView and reports page events to the view model: a page start emits
     * loading, a finish emits success, and any resource, HTTP or SSL error emits failure. These
     * emissions return through resourceOnce in initObservers, which shows the caption, the WebView
     * or the error layout.
     */
    private fun setupTermsWebView() {
        binding.termsSheet.termsWebView.settings.run {
            domStorageEnabled = true
        }
        binding.termsSheet.termsWebView.enableJavaScript()
        binding.termsSheet.termsWebView.enableNestedScrolling()

        binding.termsSheet.termsWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewModel.emitLoading()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.emitSuccess()
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                viewModel.emitFailure()
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                viewModel.emitFailure()
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                viewModel.emitFailure()
                // The base implementation cancels the load, so an SSL error leaves the page
                // unloaded after the failure is emitted.
                super.onReceivedSslError(view, handler, error)
            }

            // Returning true after loadUrl keeps every followed link inside this WebView, so each
            // navigation passes through onPageStarted again and shows the loading state.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
    }

    private fun buildAuthData(): AuthData {
        return when (viewModel.type) {
            AuthViewModel.Type.SIGN_UP -> {
                AuthData(
                    binding.name.getTextString().trim(),
                    binding.email.getTextString().trim(),
                    binding.password.getTextString()
                )
            }

            AuthViewModel.Type.SIGN_IN -> {
                AuthData(
                    email = binding.email.getTextString().trim(),
                    password = binding.password.getTextString()
                )
            }
        }
    }

    /**
     * Acts only on a CustomCredential of the Google ID token type; any other credential falls
     * through with no log and no view model call. A parse failure skips the submit and reports the
     * message through logGoogleFailure instead.
     */
    private fun handleGoogleCredential(credential: Credential) {
        if (credential is CustomCredential &&
            credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        ) {
            try {
                val googleIdTokenCredential = GoogleIdTokenCredential
                    .createFrom(credential.data)

                // The log and breadcrumb record only that a token arrived, never the token text;
                // the token itself goes only to submitGoogleIdToken.
                googleIdTokenCredential.idToken.let { idToken ->
                    val idTokenMessage = "idToken received"
                    if (Logger.isEnabled) {
                        Timber.d("${describeSource()}: $idTokenMessage")
                    }
                    val idTokenBreadcrumb = Breadcrumb()
                    idTokenBreadcrumb.setMessage("${describeSource()} -- $idTokenMessage")
                    Sentry.addBreadcrumb(idTokenBreadcrumb)
                    viewModel.submitGoogleIdToken(idToken)
                }
                // Runs after the token has been handed to the view model, so the profile details
                // are logged whatever the outcome of that submission.
                val profileMessage = "displayName: ${googleIdTokenCredential.displayName}, " +
                        "email = ${googleIdTokenCredential.id}, " +
                        "profilePictureUri = ${googleIdTokenCredential.profilePictureUri}"
                if (Logger.isEnabled) {
                    Timber.d("${describeSource()}: $profileMessage")
                }
                val profileBreadcrumb = Breadcrumb()
                profileBreadcrumb.setMessage("${describeSource()} -- $profileMessage")
                Sentry.addBreadcrumb(profileBreadcrumb)
            } catch (e: GoogleIdTokenParsingException) {
                if (Logger.isEnabled) {
                    Timber.d("${describeSource()}: SignIn: Invalid Google ID token response")
                }
                val breadcrumb = Breadcrumb()
                breadcrumb.setMessage("${describeSource()} -- SignIn: Invalid Google ID token response")
                Sentry.addBreadcrumb(breadcrumb)
                viewModel.logGoogleFailure(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Registers five observers tied to viewLifecycleOwner, so they stop with the view and are
     * added again whenever the view is recreated. It must run after termsBottomSheetBehavior has
     * been assigned.
     */
    private fun initObservers() {
        viewModel.emailResult.observe(
            viewLifecycleOwner,
            ResourceObserver { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        // While the email request loads, both buttons are disabled and dimmed and
                        // the main button's label is cleared, so the loading bar shows in its
                        // place.
                        binding.authenticate.applyViewVisibility(false)
                        binding.authenticateWithGoogle.applyViewVisibility(false)
                        binding.authenticate.text = ""
                        binding.loadingBar.show()
                    }

                    is Resource.Failure -> {
                        // The failure path first restores both buttons and the type-specific
                        // label, hides the loading bar, and then picks the caption for the error
                        // view.
                        val failureMessage = "authLiveData.Failure: ${resource.throwable.message}"
                        if (Logger.isEnabled) {
                            Timber.d("${describeSource()}: $failureMessage")
                        }
                        val breadcrumb = Breadcrumb()
                        breadcrumb.setMessage("${describeSource()} -- $failureMessage")
                        Sentry.addBreadcrumb(breadcrumb)
                        resource.throwable.message?.let { message -> showToast(message) }
                        binding.authenticate.applyViewVisibility(true)
                        binding.authenticateWithGoogle.applyViewVisibility(true)
                        binding.authenticate.text = when (viewModel.type) {
                            AuthViewModel.Type.SIGN_UP -> getStringRes(SpeaklyViewR.string.action_create_almost_done)
                            AuthViewModel.Type.SIGN_IN -> getStringRes(SpeaklyViewR.string.action_sign_in)
                        }
                        binding.loadingBar.hide()
                        binding.error.fadeInWithDefaults(300L)
                        // On sign-up a ResponseErrorException's error map is checked for an
                        // "email" key before "password1", so a response holding both shows the
                        // email-exists caption. Sign-in always shows the generic onboarding
                        // caption, and any other throwable gets the generic auth caption.
                        when (resource.throwable) {
                            is ResponseErrorException -> {
                                val errorResponse =
                                    resource.throwable.errorResponse
                                when (viewModel.type) {
                                    AuthViewModel.Type.SIGN_UP -> {
                                        if (errorResponse?.get("email") != null) {
                                            binding.error.setTextRes(SpeaklyViewR.string.status_email_exists_error_caption)
                                        } else if (errorResponse?.get("password1") != null) {
                                            binding.error.setTextRes(SpeaklyViewR.string.status_password_too_short_error_caption)
                                        } else {
                                            binding.error.setTextRes(SpeaklyViewR.string.status_generic_auth_error_caption)
                                        }
                                    }

                                    AuthViewModel.Type.SIGN_IN -> {
                                        binding.error.setTextRes(SpeaklyViewR.string.status_generic_on_boarding_error_caption)
                                    }
                                }

                            }

                            is ServerErrorException ->
                                binding.error.setTextRes(SpeaklyViewR.string.status_generic_auth_error_caption)

                            else ->
                                binding.error.setTextRes(SpeaklyViewR.string.status_generic_auth_error_caption)
                        }
                    }

                    else -> {
                    }
                }
            }
        )
        // The Google flow covers the screen with contentLayout and pulses two bubbles out of
        // phase: the first fades in while the second fades out, and each then keeps alternating.
        // The overlay fades out again on failure or success.
        viewModel.googleResult.observe(
            viewLifecycleOwner,
            AuthFragmentSamAndroidxLifecycleObserverClosure0 { resource ->
                when (resource) {
                    is Resource.Loading<*> -> {
                        binding.contentLayout.fadeInWithDefaults()
                        animateFadeInCycle(binding.loadingBubble1).alongWith(animateFadeOutCycle(binding.loadingBubble2))
                    }

                    is Resource.Failure<*> -> {
                        val failureMessage = "googleAuthLiveData.Failure: ${resource.throwable.message}"
                        if (Logger.isEnabled) {
                            Timber.d("${describeSource()}: $failureMessage")
                        }
                        val breadcrumb = Breadcrumb()
                        breadcrumb.setMessage("${describeSource()} -- $failureMessage")
                        Sentry.addBreadcrumb(breadcrumb)
                        binding.contentLayout.fadeOutWithDefaults()
                        // The toast is chosen by the error code. A null errorData or an unknown
                        // code both fall to the generic caption.
                        when (resource.errorData?.code) {
                            "USER_NOT_EXISTS" -> {
                                showToastRes(SpeaklyViewR.string.status_user_not_exists_caption)
                            }

                            "USER_ALREADY_EXISTS" -> {
                                showToastRes(SpeaklyViewR.string.status_email_exists_error_caption)
                            }

                            else -> {
                                showToastRes(SpeaklyViewR.string.status_generic_auth_error_caption)
                            }
                        }
                        binding.error.fadeInWithDefaults(300L)
                    }

                    is Resource.Success<*> -> {
                        binding.contentLayout.fadeOutWithDefaults()
                    }

                    else -> {
                    }
                }
            }
        )
        // Each emitted URL is loaded into the terms WebView; the value is cast to String, so a
        // value of any other type would throw.
        viewModel.termsUrl.observe(
            viewLifecycleOwner,
            AuthFragmentSamAndroidxLifecycleObserverClosure0 { url -> binding.termsSheet.termsWebView.loadUrl(url as String) }
        )
        // Back press first closes the terms sheet if it is in any state other than hidden,
        // collapsed included, and only a press while it is already hidden navigates back.
        viewModel.eventLiveData.observe(
            viewLifecycleOwner,
            OnceObserver { event ->
                if (event is AuthViewModel.Event.OnBackPressed) {
                    if (termsBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                        termsBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    } else {
                        viewModel.navigateBack()
                    }
                }
            }
        )

        // Mirrors the WebView state so exactly one of the three views shows: the caption while
        // loading, the error layout on failure, and the WebView on success.
        viewModel.resourceOnce.observe(
            viewLifecycleOwner,
            OnceObserver { resource ->
                when (resource) {
                    is Resource.Loading<*> -> {
                        binding.termsSheet.captionText.show()
                            .alongWith(binding.termsSheet.termsWebView.hide())
                            .alongWith(binding.termsSheet.errorLayout.root.hide())
                    }

                    is Resource.Failure<*> -> {
                        binding.termsSheet.captionText.hide()
                            .alongWith(binding.termsSheet.termsWebView.hide())
                            .alongWith(binding.termsSheet.errorLayout.root.show())
                    }

                    is Resource.Success<*> -> {
                        binding.termsSheet.captionText.hide()
                            .alongWith(binding.termsSheet.termsWebView.show())
                            .alongWith(binding.termsSheet.errorLayout.root.hide())
                    }

                    else -> {
                    }
                }
            }
        )

    }

    /**
     * The parameter isVisible shadows the fragment's own isVisible inside this function. Enabled
     * views animate to full opacity and disabled ones to half over 100 ms, and the view is
     * returned for chaining.
     */
    private fun View.applyViewVisibility(isVisible: Boolean): View {
        if (isVisible) {
            enable()
            animate(duration = 100L, alpha = 1f)
        } else {
            disable()
            animate(duration = 100L, alpha = 0.5f)
        }
        return this
    }

    /**
     * The request uses the web client ID string resource. It runs in lifecycleScope because
     * getCredential suspends until the user picks an account or dismisses the prompt. A dismissal
     * or a missing credential arrives as GetCredentialException and is only passed to
     * logGoogleFailure.
     */
    private fun signInWithGoogleV2() {
        val getSignInWithGoogleOption: GetSignInWithGoogleOption =
            GetSignInWithGoogleOption.Builder(getString(SpeaklyViewR.string.default_web_client_id))
                .build()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(getSignInWithGoogleOption)
            .build()
        lifecycleScope.launch {
            try {
                val result = credentialManager.getCredential(
                    requireActivity(), request
                )
                handleGoogleCredential(result.credential)
            } catch (e: GetCredentialException) {
                viewModel.logGoogleFailure(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Enables the button first and lets each failing field disable it again, so it ends enabled
     * only when no field reports TooShort or Invalid. For example, a valid email with a too-short
     * password leaves it dimmed at half opacity.
     */
    private fun validateAndUpdate(fields: List<Field>) {
        binding.authenticate.applyViewVisibility(true)
        fields.forEach {
            when (it) {
                is Field.Email -> {
                    when (it.result) {
                        is Field.Email.TooShort -> {
                            binding.authenticate.applyViewVisibility(false)
                        }

                        is Field.Email.Invalid -> {
                            binding.authenticate.applyViewVisibility(false)
                            // The invalid-email text on firstInputLayout appears only once step is
                            // above 1. Step grows by one per authenticate click, done key
                            // included, so typing alone does not raise this error until after
                            // enough submit attempts.
                            if (viewModel.step > 1) {
                                binding.firstInputLayout.error =
                                    getStringRes(SpeaklyViewR.string.hint_invalid_email)
                            }
                        }

                        is ValidationResponse.Valid -> {
                            // A valid email clears the error only past step 1. A TooShort result
                            // leaves any earlier error text in place.
                            if (viewModel.step > 1) {
                                binding.firstInputLayout.error = null
                            }
                        }

                        else -> {

                        }
                    }
                }

                is Field.Name -> {
                    // Only TooShort is checked for the name. On sign-in buildAuthData leaves the
                    // name out, and the outcome then depends on what the validator builds for it.
                    when (it.result) {
                        is Field.Name.TooShort -> {
                            binding.authenticate.applyViewVisibility(false)
                        }

                        else -> {

                        }
                    }
                }

                is Field.Password -> {
                    when (it.result) {
                        is Field.Password.TooShort -> {
                            binding.authenticate.applyViewVisibility(false)
                        }

                        else -> {

                        }
                    }
                }

                else -> {

                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needs the activity, so it runs after super.onAttach, once the fragment is attached and
        // before any view exists.
        credentialManager = CredentialManager.create(requireActivity())
    }

    override fun onDestroyView() {
        // Hides the keyboard before calling super, while the binding's views still exist.
        binding.email.hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (viewModel.type) {
            AuthViewModel.Type.SIGN_UP -> {
                binding.finalText.setTextRes(SpeaklyViewR.string.status_creating_account)
                binding.subtitleText.setTextRes(SpeaklyViewR.string.caption_just_at_a_time)
                binding.authenticate.text = getStringRes(SpeaklyViewR.string.action_create_almost_done)
                binding.footerText.show()
                binding.captionText.activateLinks(SpeaklyViewR.string.caption_sign_in_option) { _, _ ->
                    if (Logger.isEnabled) {
                        Timber.d("${describeSource()}: goToSignIn")
                    }
                    val breadcrumb = Breadcrumb()
                    breadcrumb.setMessage("${describeSource()} -- goToSignIn")
                    Sentry.addBreadcrumb(breadcrumb)
                    Analytics.logEventWithPairs(
                        "Intent:Onboarding/LogIn",
                        "Source" to "Sign Up last details"
                    )
                    Analytics.logFaEvent("OB_Auth_SignIn_Click")
                    viewModel.navigateToNextOnboarding()

                }
                // Only QA builds get this long press. The email is built from the current time in
                // milliseconds, so each use gives a different address.
                if (isQaEnabled()) {
                    // QA builds fill the form with a fresh test account.
                    binding.finalText.setOnLongClickAction {
                        binding.email.setText(
                            "${now().toMillis()}@speakly.test"
                        )
                        binding.name.setText("SpeaklyTest")
                        binding.password.setText("qqqqqq1")
                    }
                }
            }

            AuthViewModel.Type.SIGN_IN -> {
                binding.finalText.setTextRes(SpeaklyViewR.string.status_signing_in)
                binding.subtitleText.setTextRes(SpeaklyViewR.string.caption_welcome_back)
                // Sign-in hides thirdInputLayout and the footer, and its caption link leads to
                // navigateNext instead of the sign-in switch used by sign-up.
                binding.thirdInputLayout.hide()
                binding.authenticate.text = getStringRes(SpeaklyViewR.string.action_sign_in)
                binding.footerText.hide()
                binding.captionText.activateLinks(SpeaklyViewR.string.caption_recover_your_password) { _, _ ->
                    if (Logger.isEnabled) {
                        Timber.d("${describeSource()}: goToPasswordRecovery")
                    }
                    val breadcrumb = Breadcrumb()
                    breadcrumb.setMessage("${describeSource()} -- goToPasswordRecovery")
                    Sentry.addBreadcrumb(breadcrumb)
                    viewModel.navigateNext()
                }
                // Reads back the pair stored by the authenticate click in QA builds, and falls
                // back to the default when none has been saved yet.
                if (isQaEnabled()) {
                    // QA builds fill the form with the last used test account.
                    binding.finalText.setOnLongClickAction {
                        binding.email.setText(
                            Prefs.preferences.getString("auth.latest_debug_email", "")
                        )
                        binding.password.setText(
                            Prefs.preferences.getString("auth.latest_debug_password", "")
                        )
                    }
                }
            }
        }
        // The error caption, Google overlay and, further down, the loading bar all start hidden,
        // and each shows only when an observer reports a state.
        binding.error.hide()
        binding.contentLayout.hide()
        binding.authenticateWithGoogle.setOnClickAction {
            binding.email.hideKeyboard()
            signInWithGoogleV2()
        }
        // Validates once at start so the button begins dimmed when the fields are empty or too
        // short, before any text has been typed.
        validateAndUpdate(AuthDataValidator.buildFields(buildAuthData()))
        // Every change to any of the three fields rebuilds AuthData and revalidates, so the button
        // state always follows the current text.
        val watchers = listOf(
            binding.email,
            binding.name,
            binding.password
        ).map { editText ->
            editText.addTextChangedListener(
                onTextChanged = { _, _, _, _ ->
                },
                afterTextChanged = {
                    validateAndUpdate(AuthDataValidator.buildFields(buildAuthData()))
                }
            )
        }
        // The keyboard's done action on the password goes through the same click handler, so it
        // also counts a step and validates; it is skipped while a request is loading.
        binding.password.setOnDoneClickListener {
            if (viewModel.emailResult.value !is Resource.Loading) {
                binding.authenticate.callOnClick()
            }
        }
        binding.authenticate.setOnClickAction {
            // Step is raised before validating, so this very click already counts toward the
            // threshold for showing the invalid-email error.
            viewModel.step++
            val data = buildAuthData()
            val fields = AuthDataValidator.buildFields(data)
            validateAndUpdate(fields)
            // isAllValid is an extension declared inside AuthDataValidator, hence the with scope.
            // Nothing is submitted while any field fails; the keyboard is closed only on a valid
            // submit.
            if (with(AuthDataValidator) { fields.isAllValid() }) {
                binding.email.hideKeyboard()
                viewModel.submitAuth(data)
                // In QA builds the submitted email and password are saved under the keys the
                // sign-in long press reads back.
                if (isQaEnabled()) {
                    Prefs.put("auth.latest_debug_email", data.email)
                    Prefs.put("auth.latest_debug_password", data.password)
                }
            }
        }
        binding.loadingBar.hide()
        // The terms link closes the keyboard, expands the sheet at once and asks the view model
        // for the URL. The page itself arrives through the termsUrl observer and loads into the
        // WebView.
        binding.footerText.activateLinks(SpeaklyViewR.string.caption_term_of_agreement) { url, _ ->
            binding.email.hideKeyboard()
            termsBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            Analytics.logFaEventWithPairs(
                "OB_Auth_Terms_Click",
                "url" to url
            )
            viewModel.loadTermsUrl(url)
        }
        // With peekHeight 0, hideable and starting hidden, the sheet takes no space until the
        // terms link expands it.
        termsBottomSheetBehavior = BottomSheetBehavior.from(binding.root.findView(R.id.termsSheet)).apply {
            peekHeight = 0
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        setupTermsWebView()
        // Closing also hides the sheet's contents, so the next opening starts blank until
        // resourceOnce reports the new page's state.
        binding.termsSheet.closeButton.setOnClickAction {
            binding.termsSheet.termsWebView.hide()
            binding.termsSheet.captionText.hide()
            binding.termsSheet.errorLayout.root.hide()
            termsBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        initObservers()
    }

    override fun onShown(firstTime: Boolean) {
        super.onShown(firstTime)
        // The screen is tracked each time it is shown, and the system bars are set to white
        // with dark icons again each time.
        viewModel.trackScreenOpened(true)
        // Applied on every show rather than once, so the bars are restored after another screen
        // has changed them.
        activity.applySystemBars(
            statusBarColorRes = SpeaklyViewR.color.white,
            lightStatusBar = true,
            navigationBarColorRes = SpeaklyViewR.color.white,
            lightNavigationBar = true,
        )
    }

    companion object {
        /**
         * Returns a function that makes a Fragment for the given type, not the fragment itself.
         */
        fun creator(type: AuthViewModel.Type): () -> Fragment = AuthFragmentCompanionCreatorClosure(type)
    }
}
