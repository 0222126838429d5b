/*
 * Drives the password-recovery step where the user enters an email and requests a new password
 * code. Each edit, and each press of the send button, runs the trimmed email through
 * AuthDataValidator and re-sets the send button's enabled state. A press with all fields valid
 * calls viewModel.sendNewPasswordCode. The observer on viewModel.result reacts to the outcome:
 * Loading swaps the button for a progress bar, and Failure restores the button and reveals an
 * error picked by exception type. viewModel.step counts send presses and controls when the input
 * layout shows an error text.
 */
package com.dalrivan.speakly.features.onboarding.view.passwordRecovery

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentPasswordRecoverySendCodeBinding
import com.dalrivan.speakly.features.onboarding.viewModel.PasswordRecoverySendCodeViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.hideKeyboard
import com.dalrivan.speakly.libraries.androidUtils.logTag
import com.dalrivan.speakly.libraries.androidUtils.queueAction
import com.dalrivan.speakly.libraries.androidUtils.showKeyboardFor
import com.dalrivan.speakly.libraries.speaklyDomain.AuthData
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.libraries.speaklyDomain.exceptions.ServerErrorException
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollObserver
import com.dalrivan.speakly.libraries.speaklyView.functions.animateWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.circularReveal
import com.dalrivan.speakly.libraries.speaklyView.functions.disable
import com.dalrivan.speakly.libraries.speaklyView.functions.enable
import com.dalrivan.speakly.libraries.speaklyView.functions.getTextString
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.getStringRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnDoneClickListener
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import androidx.lifecycle.LiveData
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.AuthDataValidator
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.AuthDataValidator.Field
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.AuthDataValidator.ValidationResponse
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class PasswordRecoverySendCodeFragment : BaseUIFragment<FragmentPasswordRecoverySendCodeBinding>(
    FragmentPasswordRecoverySendCodeBinding::inflate
) {

    override val viewModel: PasswordRecoverySendCodeViewModel by uiViewModel()

    companion object {
        // Each call of this lambda builds a new fragment instance.
        val creator = { PasswordRecoverySendCodeFragment() }
    }

    /**
     * Returns null when the parent is missing or is another type, so the toolbar calls below are
     * skipped in that case.
     */
    private fun findRecoveryParent(): PasswordRecoveryFragment? = parentFragment as? PasswordRecoveryFragment

    /**
     * The email is trimmed here, so leading or trailing spaces affect neither validation nor the
     * request.
     */
    private fun buildAuthData(): AuthData {
        val email = binding.email.getTextString()
        return AuthData(
            email = email.trim()
        )
    }

    /**
     * Animates alpha and disables/enables, without changing visibility
     */
    private fun View.setViewEnabledAnimated(isEnabled: Boolean): View {
        // Enabled views go to full alpha and disabled ones to 0.5, both animated with 100, so a
        // disabled button stays visible.
        if(isEnabled) {
            this.enable()
            this.animateWithDefaults(100, alpha = 1f)
        }
        else {
            this.disable()
            this.animateWithDefaults(100, alpha = 0.5f)
        }
        return this
    }

    private fun applyValidationResults(fields: List<Field>) {
        // Enables first, then lets any failing Email result disable it again; if no Email field is
        // in the list, the button stays enabled.
        binding.send.setViewEnabledAnimated(true)

        fields.forEach { field ->
            when(field) {
                is Field.Email -> {
                    when(field.result) {
                        is Field.Email.TooShort -> {
                            binding.send.setViewEnabledAnimated(false)
                        }
                        is Field.Email.Invalid -> {
                            binding.send.setViewEnabledAnimated(false)
                            // The error text appears only once step exceeds 1, so the email's
                            // validity alone gates what is shown while typing.
                            if(viewModel.step > 1) {
                                binding.codeInputLayout.setError(getStringRes(R.string.u0))
                            }
                        }
                        is ValidationResponse.Valid -> {
                            if(viewModel.step > 1) {
                                binding.codeInputLayout.setError(null)
                            }
                        }
                    }
                }
                else -> {}
            }

        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The toolbar starts visible, and after that the scroll observer shows it only while the
        // content can scroll up.
        findRecoveryParent()?.setToolbarVisible(true)
        binding.scrollView.addScrollObserver(lifecycle) { canScrollUp, _, _ ->
            findRecoveryParent()?.setToolbarVisible(canScrollUp)
        }

        // The error view starts hidden and is revealed only by a Failure result.
        binding.error.hide()

        // Validates once at setup, so the button state matches the current text before any typing.
        applyValidationResults(AuthDataValidator.buildFields(buildAuthData()))

        binding.email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { applyValidationResults(AuthDataValidator.buildFields(buildAuthData())) }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        binding.email.setOnDoneClickListener {
            // Done on the keyboard goes through the same click path as the button, so the same
            // validation applies. It calls the click directly, so it is skipped while a request
            // is loading.
            if((viewModel.result as LiveData<Resource<Any?>>).value !is Resource.Loading) {
                binding.send.callOnClick()
            }
        }

        binding.email.requestFocus()
        // Showing the keyboard is queued with 500 instead of run at once, after focus has been
        // requested.
        queueAction(500) {
            showKeyboardFor(binding.email)
        }


        binding.send.setOnClickAction {
            // Step is incremented before validation, so the step > 1 checks in
            // applyValidationResults already see this press.
            viewModel.step++

            val authData = buildAuthData()
            val fields = AuthDataValidator.buildFields(authData)

            applyValidationResults(fields)
            // isAllValid is an extension declared inside AuthDataValidator, so it needs the with
            // scope. The request is only sent when every field passes.
            if(with(AuthDataValidator) { fields.isAllValid() }) {
                viewModel.sendNewPasswordCode(authData)
            }
        }

        // The progress bar is hidden until a Loading result arrives.
        binding.progressBar.hide()
        (viewModel.result as LiveData<Resource<Any?>>).observe(viewLifecycleOwner, ResourceObserver {
            when(it) {
                is Resource.Loading -> {
                    binding.send.setViewEnabledAnimated(false)
                    // The label is cleared while loading; the Failure branch puts back
                    // R.string.N5.
                    binding.send.setText("")
                    binding.progressBar.show()
                }
                is Resource.Success -> {
                }
                is Resource.Failure -> {
                    val message = "sendLiveData.Failure: ${it.throwable.message}"
                    // Timber output depends on Logger.isEnabled, but a Sentry breadcrumb with the
                    // same message is added on every failure.
                    if (Logger.isEnabled) {
                        Timber.d("${this@PasswordRecoverySendCodeFragment.logTag()}: $message")
                    }
                    val breadcrumb = Breadcrumb()
                    breadcrumb.setMessage("${this@PasswordRecoverySendCodeFragment.logTag()} -- $message")
                    Sentry.addBreadcrumb(breadcrumb)

                    binding.send.setViewEnabledAnimated(true)
                    binding.send.setText(getStringRes(R.string.N5))
                    binding.progressBar.hide()

                    // Reveals the error view on each failure; it is not hidden again when a new
                    // request starts.
                    binding.error.circularReveal(300)

                    // ResponseErrorException maps to R.string.h3. ServerErrorException shows its
                    // own message, or R.string.u when that message is null. Any other throwable
                    // shows R.string.u.
                    when(it.throwable) {
                        is ResponseErrorException -> binding.error.setTextRes(R.string.h3)
                        is ServerErrorException -> {
                            it.throwable.message?.let { text -> binding.error.setPlainText(text) }
                                ?: binding.error.setTextRes(R.string.u)
                        }
                        else -> binding.error.setTextRes(R.string.u)
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        // Hides the keyboard before super.onDestroyView, while binding.email is still reachable.
        binding.email.hideKeyboard()
        super.onDestroyView()
    }

    override fun onShown(isFirstShown: Boolean) {
        super.onShown(isFirstShown)
        // Runs on each show, not only the first, so the bar colours and light icons are re-applied
        // after another screen changes them.
        activity.applySystemBars(
            statusBarColorRes = R.color.w0,
            lightStatusBar = true,
            navigationBarColorRes = R.color.w0,
            lightNavigationBar = true
        )
    }

}
