/*
 * Lets a user finish password recovery by entering a six-digit code and a new password twice, then
 * saving through the view model. After every edit to the three fields, the screen rebuilds
 * AuthData from the inputs, runs AuthDataValidator, and lets updateValidation enable or dim the
 * save button. A save tap increments viewModel.step, validates again and submits only when every
 * field is valid. The keyboard's done action on the confirmation field routes to that same click.
 * The view model's result LiveData then drives the screen: loading shows progress, success swaps
 * in formLayout with a back action, and failure reveals an error text chosen by exception type.
 */
package com.dalrivan.speakly.features.onboarding.view.passwordRecovery

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentPasswordRecoverySetNewPasswordBinding
import com.dalrivan.speakly.features.onboarding.viewModel.PasswordRecoverySetNewPasswordViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.hideKeyboard
import com.dalrivan.speakly.libraries.androidUtils.queueActionWithOwner
import com.dalrivan.speakly.libraries.androidUtils.showKeyboardFor
import com.dalrivan.speakly.libraries.speaklyDomain.AuthData
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.libraries.speaklyDomain.exceptions.ServerErrorException
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollObserver
import com.dalrivan.speakly.libraries.speaklyView.functions.animateWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.circularReveal
import com.dalrivan.speakly.libraries.speaklyView.functions.disable
import com.dalrivan.speakly.libraries.speaklyView.functions.enable
import com.dalrivan.speakly.libraries.speaklyView.functions.fallThroughAdd
import com.dalrivan.speakly.libraries.speaklyView.functions.fallThroughRemove
import com.dalrivan.speakly.libraries.speaklyView.functions.getTextString
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnDoneClickListener
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.getStringRes
import androidx.lifecycle.LiveData
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.AuthDataValidator
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.AuthDataValidator.Field
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class PasswordRecoverySetNewPasswordFragment :
    BaseUIFragment<FragmentPasswordRecoverySetNewPasswordBinding>(FragmentPasswordRecoverySetNewPasswordBinding::inflate) {

    companion object {
        /**
         * Builds a new instance on each call.
         */
        val creator = { PasswordRecoverySetNewPasswordFragment() }
    }

    /**
     * Created on first access by invoking a closure built with this fragment and casting the
     * result to the view model type.
     */
    override val viewModel: PasswordRecoverySetNewPasswordViewModel by lazy { PasswordRecoverySetNewPasswordFragmentSpecialInlinedUiViewModelClosure(this)() as PasswordRecoverySetNewPasswordViewModel }

    /**
     * Null when there is no parent or the parent is another type, so toolbar calls then do
     * nothing.
     */
    private val recoveryFragment get() = parentFragment as? PasswordRecoveryFragment

    /**
     * Reads the current text of both password fields on each call, so every validation sees fresh
     * input.
     */
    private fun getAuthData(): AuthData = AuthData(
        password = binding.password.getTextString(),
        passwordConfirmation = binding.passwordConfirmation.getTextString()
    )

    /**
     * Enables the view and fades it to full opacity, or disables it and fades it to half opacity,
     * over 100 ms. It returns the receiver.
     */
    private fun View.setButtonAnimated(enabled: Boolean): View {
        if (enabled) {
            enable()
            animateWithDefaults(100L, alpha = 1f)
        } else {
            disable()
            animateWithDefaults(100L, alpha = 0.5f)
        }
        return this
    }

    /**
     * Starts from an enabled button and a cleared error, then lets each failing rule disable it,
     * so any single failure wins. For example, a five-digit code disables saving even when both
     * passwords are valid.
     */
    private fun updateValidation(fields: List<Field>) {
        binding.savePassword.setButtonAnimated(true)
        binding.codeLayout.error = null
        // The save button stays disabled until all 6 code digits are entered
        if (binding.code.getTextString().length != 6) {
            binding.savePassword.setButtonAnimated(false)
        }
        fields.forEach { field ->
            when (field) {
                is Field.Password -> {
                    when (field.result) {
                        is Field.Password.TooShort -> {
                            binding.savePassword.setButtonAnimated(false)
                        }
                        is Field.Password.ConfirmationMismatch -> {
                            binding.savePassword.setButtonAnimated(false)
                            // The mismatch message is held back until step exceeds 1; step grows
                            // by one per save tap, while the button is still disabled here.
                            if (viewModel.step <= 1) return@forEach
                            binding.codeLayout.error = getStringRes(R.string.passwords_do_not_match)
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Hides the keyboard tied to the password field before the base class tears the view down.
     */
    override fun onDestroyView() {
        binding.password.hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recoveryFragment?.setToolbarVisible(true)
        // Scrolling tells the parent whether to show its toolbar.
        binding.scrollView.addScrollObserver(lifecycle) { showToolbar, _, _ ->
            recoveryFragment?.setToolbarVisible(showToolbar)
        }
        binding.error.hide()
        // Six OTP cells match the length check in updateValidation; focus starts in the code, and
        // the keyboard opens after a 500 ms delay tied to this fragment.
        binding.code.itemCount = 6
        binding.code.requestFocus()
        queueActionWithOwner(this, 500L) {
            showKeyboardFor(binding.code)
        }
        // Once all code cells are filled, focus moves on to the password field.
        binding.code.setOtpCompletionListener {
            binding.password.requestFocus()
        }

        // Validating once at creation starts the button disabled, because the empty code has
        // length 0, not 6.
        val authData = getAuthData()
        val fields = AuthDataValidator.buildFields(authData)
        updateValidation(fields)

        // Each of the three fields re-runs the same validation after any edit; only
        // afterTextChanged does work.
        listOf(
            binding.code,
            binding.password,
            binding.passwordConfirmation
        ).map { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val authData = getAuthData()
                    val fields = AuthDataValidator.buildFields(authData)
                    updateValidation(fields)
                }
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }
        // The keyboard's done action on the last field acts as a tap on save, skipped while a save
        // is loading.
        binding.passwordConfirmation.setOnDoneClickListener {
            // Reads the current result state so that a save is not requested again while one is
            // loading.
            if ((viewModel.result as LiveData<Resource<Any?>>).value !is Resource.Loading) {
                binding.savePassword.callOnClick()
            }
        }
        binding.savePassword.setOnClickAction {
            // Step is incremented before validating, so this tap's validation can already show the
            // mismatch message once step passes 1.
            viewModel.step += 1
            val authData = getAuthData()
            val fields = AuthDataValidator.buildFields(authData)
            updateValidation(fields)
            // Submits the code and passwords only when every validated field is valid; otherwise
            // updateValidation has just dimmed the button.
            if (with(AuthDataValidator) { fields.isAllValid() }) {
                val code = binding.code.getTextString()
                viewModel.setNewPassword(code, authData)
            }
        }

        // Progress and the success layout start hidden until the result LiveData reports loading
        // or success.
        binding.progressBar.hide()
        binding.formLayout.hide()

        // Logs the tap to Timber when logging is enabled, records a Sentry breadcrumb, then asks
        // the view model to navigate back.
        binding.successAction.setOnClickAction {
            val fragment = this@PasswordRecoverySetNewPasswordFragment
            if (Logger.isEnabled) {
                Timber.d("${fragment.describeSource()}: successAction.applyClick")
            }
            val breadcrumb = Breadcrumb()
            breadcrumb.setMessage("${fragment.describeSource()} -- successAction.applyClick")
            Sentry.addBreadcrumb(breadcrumb)
            viewModel.navigateBack()
        }

        (viewModel.result as LiveData<Resource<Any?>>).observe(viewLifecycleOwner, ResourceObserver { response ->
            when (response) {
                is Resource.Loading -> {
                    // While loading, the button is disabled and its label is cleared so the
                    // progress bar shows in its place.
                    binding.savePassword.setButtonAnimated(false)
                    binding.savePassword.text = ""
                    binding.progressBar.show()
                }
                is Resource.Success -> {
                    // On success, the input content is removed and the success layout is added,
                    // and the keyboard is hidden.
                    binding.contentLayout.fallThroughRemove()
                    binding.formLayout.fallThroughAdd()
                    binding.password.hideKeyboard()
                }
                is Resource.Failure -> {
                    // Logs the failure message and adds a breadcrumb before restoring the button
                    // label and state.
                    val fragment = this@PasswordRecoverySetNewPasswordFragment
                    val message = "sendLiveData.Failure: ${response.throwable.message}"
                    if (Logger.isEnabled) {
                        Timber.d("${fragment.describeSource()}: $message")
                    }
                    val breadcrumb = Breadcrumb()
                    breadcrumb.setMessage("${fragment.describeSource()} -- $message")
                    Sentry.addBreadcrumb(breadcrumb)
                    binding.savePassword.setButtonAnimated(true)
                    binding.savePassword.text = getStringRes(R.string.save_password)
                    binding.progressBar.hide()
                    // The error view appears with a 300 ms circular reveal, and its text is set by
                    // the branch below.
                    binding.error.circularReveal(300L)
                    when(response.throwable) {
                        is ResponseErrorException -> {
                            // Only this exact server message selects the incorrect-code text; any
                            // other ResponseErrorException gets the response error text.
                            if (response.throwable.message == "The code you entered is incorrect") {
                                binding.error.setTextRes(R.string.incorrect_code)
                            } else {
                                binding.error.setTextRes(R.string.response_error)
                            }
                        }
                        is ServerErrorException -> {
                            binding.error.setTextRes(R.string.generic_error)
                        }
                        else -> {
                            binding.error.setTextRes(R.string.generic_error)
                        }
                    }
                }
            }
        })
    }

    /**
     * Reapplies light status and navigation bar colors each time the fragment is shown.
     */
    override fun onShown(first: Boolean) {
        super.onShown(first)
        activity.applySystemBars(
            statusBarColorRes = R.color.system_bars,
            lightStatusBar = true,
            navigationBarColorRes = R.color.system_bars,
            lightNavigationBar = true
        )
    }
}
