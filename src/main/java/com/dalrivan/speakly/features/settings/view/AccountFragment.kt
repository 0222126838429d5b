/*
 * Shows the account settings screen: the user's email and editable first name, fields for changing
 * the password, a log-out dialog, and two switches for analytics and ads consent. Every edit to
 * the name or password fields reruns AuthDataValidator through applyValidationState, which enables
 * or disables the save button. Save calls either saveName or saveProfile on the view model. The
 * fragment then reacts to the view model's result LiveData by showing progress, a mapped error
 * message or a success toast. The log-out dialog is built in onAttachFragment when a child
 * fragment tagged "log_out" attaches.
 */
package com.dalrivan.speakly.features.settings.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.features.settings.view.databinding.FragmentAccountBinding
import com.dalrivan.speakly.features.settings.viewModel.AccountViewModel
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.clearFocusAndHideKeyboard
import com.dalrivan.speakly.libraries.androidUtils.contextForLog
import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.libraries.speaklyDomain.AuthData
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.libraries.speaklyDomain.exceptions.ServerErrorException
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.ProvideSpeaklyAlertDialogFragment
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.animateWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.getTextString
import com.dalrivan.speakly.libraries.speaklyView.functions.resString
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnDoneClickListener
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.showToastRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarNavigation
import com.dalrivan.speakly.libraries.speaklyView.functions.setActionBarTitle
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.enable
import com.dalrivan.speakly.libraries.speaklyView.functions.disable
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import androidx.lifecycle.Observer
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.AuthDataValidator
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class AccountFragment : BaseUIFragment<FragmentAccountBinding>(
    FragmentAccountBinding::inflate
) {

    companion object {
        /**
         * Returns a factory lambda; each call of that lambda builds a new fragment instance.
         */
        fun getCreator(): () -> AccountFragment = { AccountFragment()}
    }

    /**
     * Created lazily on first access and cast with as, so a closure result of another type throws
     * ClassCastException at that first access.
     */
    override val viewModel: AccountViewModel by lazy { AccountFragmentSpecialInlinedUiViewModelClosure(this)() as AccountViewModel }

    /**
     * The name is trimmed, so leading or trailing spaces neither count toward validation nor get
     * saved; both password fields are passed exactly as typed.
     */
    private fun collectAuthData() = AuthData(
        name = binding.name.getTextString().trim(),
        password = binding.currentPassword.getTextString(),
        newPassword = binding.newPassword.getTextString()
    )

    /**
     * True enables the view and animates it to full opacity over 100 ms; false disables it and
     * animates it to half opacity. The same view is returned so calls can be chained.
     */
    private fun setViewFaded(view: View, isFaded: Boolean): View {
        if (isFaded) {
            view.enable()
            view.animateWithDefaults(duration = 100L, alpha = 1f)
        } else {
            view.disable()
            view.animateWithDefaults(duration = 100L, alpha = 0.5f)
        }
        return view
    }

    /**
     * Starts from an enabled save button and disables it if any field reports TooShort, so one
     * failing field is enough. Other results and other field types leave the button as it is.
     */
    private fun applyValidationState(fields: List<AuthDataValidator.Field>) {
        setViewFaded(binding.save, true)
        fields.forEach {
            when (it) {
                is AuthDataValidator.Field.Name -> {
                    // error
                    if (it.result is AuthDataValidator.Field.Name.TooShort) {
                        setViewFaded(binding.save, false)
                    }
                }
                is AuthDataValidator.Field.Password -> {
                    // error
                    if (it.result is AuthDataValidator.Field.Password.TooShort) {
                        // a too short password only matters once a password has been typed
                        if (binding.currentPassword.getTextString().isEmpty() && binding.newPassword.getTextString().isEmpty()) {
                            // Skips only this field. For example, with both password boxes empty a
                            // TooShort password leaves save enabled, which lets the name be saved
                            // on its own.
                            return@forEach
                        }
                        setViewFaded(binding.save, false)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The tag must match the one passed to show() in the phoneLabel click handler; for that child
     * only the dialog content is supplied here, as a lambda the dialog fragment calls with its
     * context.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        when (childFragment.tag) {
            "log_out" -> {
                (childFragment as ProvideSpeaklyAlertDialogFragment).provideDialog = { context ->
                    SpeaklyAlertDialog(childFragment, null).apply {
                        message = resString(R.string.account_log_out_message)
                        positiveText = resString(R.string.account_log_out_action)
                        // Confirming only calls logOut; the cancel button has no action of its
                        // own.
                        positiveAction = {
                            viewModel.logOut()
                        }
                        negativeText = resString(R.string.common_cancel)
                        show(context)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // app bar
        setupToolbarNavigation(binding.toolbar)

        setActionBarTitle(R.drawable.account_logo)

        // email
        binding.emailLabel.setPlainText(viewModel.getEmail())

        binding.name.setPlainText(viewModel.getFirstName())

        // Runs once before the watchers exist, so the save button already matches the prefilled
        // name.
        applyValidationState(AuthDataValidator.buildFields(collectAuthData()))
        // map is used only to attach a watcher to each of the three fields; the returned list of
        // watchers is discarded.
        listOf(binding.name, binding.currentPassword, binding.newPassword).map {
            val validate = object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    applyValidationState(AuthDataValidator.buildFields(collectAuthData()))
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            it.addTextChangedListener(validate)
            validate
        }

        // The keyboard's done action on the last field acts as a save press, except while a
        // request is loading.
        binding.newPassword.setOnDoneClickListener {
            if (viewModel.getResult().value !is Resource.Loading) {
                binding.save.callOnClick()
            }
        }
        // change password and name
        binding.save.setOnClickAction {
            val data = collectAuthData()
            // Name-only path: a valid name with both password boxes empty calls saveName without
            // checking the password field; otherwise every field must be valid before saveProfile
            // runs. first throws NoSuchElementException if buildFields returns no Name field.
            val fields = AuthDataValidator.buildFields(data)
            // change name without password
            if (fields.first { it is AuthDataValidator.Field.Name }.isValid &&
                binding.currentPassword.getTextString().isEmpty() &&
                binding.newPassword.getTextString().isEmpty()
            ) {
                binding.name.clearFocusAndHideKeyboard()
                viewModel.saveName(data)
                return@setOnClickAction
            }
            // Refreshes the button state here because this path can be reached while some fields
            // are invalid.
            applyValidationState(fields)
            if (with(AuthDataValidator) { fields.isAllValid() }) {
                binding.name.clearFocusAndHideKeyboard()
                viewModel.saveProfile(data)
            }
        }
        binding.phoneLabel.setOnClickAction {
            // Shows the log-out dialog; its content is attached in onAttachFragment by matching
            // this tag.
            ProvideSpeaklyAlertDialogFragment.newInstance().show(childFragmentManager, "log_out")
        }
        binding.nameLabel.setOnClickAction {
            viewModel.navigateBack()
        }
        // on error action
        binding.progressBar.hide()
        binding.errorView.action.setTextRes(R.string.common_repeat)
        // The retry action only hides the error view; it does not resend the request.
        binding.errorView.setOnActionClickListener {
            binding.errorView.fadeOutWithDefaults()
        }
        // Observed with viewLifecycleOwner, so updates stop once this view is destroyed and resume
        // for a recreated view.
        viewModel.getResult().observe(viewLifecycleOwner, Observer({ resource ->
            when (resource) {
                is Resource.Loading -> {
                    binding.progressBar.show()
                    setViewFaded(binding.save, false)
                    // The button label is cleared while loading and restored in both the Failure
                    // and Success branches.
                    binding.save.setPlainText("")
                    binding.errorView.fadeOutWithDefaults()
                }
                is Resource.Failure -> {
                    // error
                    if (resource.throwable is ResponseErrorException) {
                        // errorResponse may be null, in which case neither key matches and the
                        // generic message is shown. A "password" key wins over "non_field_errors"
                        // when both are present.
                        val errorResponse =
                            resource.throwable.errorResponse
                        if (errorResponse?.get("password") != null) {
                            binding.errorView.message.setTextRes(R.string.auth_sign_in_error_password)
                        } else if (errorResponse?.get("non_field_errors") != null) {
                            binding.errorView.message.setTextRes(R.string.auth_sign_in_error_credentials)
                        } else {
                            binding.errorView.message.setTextRes(R.string.common_error)
                        }
                    } else if (resource.throwable is ServerErrorException) {
                        binding.errorView.message.setTextRes(R.string.common_error)
                    } else {
                        binding.errorView.message.setTextRes(R.string.common_error)
                    }
                    binding.progressBar.hide()
                    setViewFaded(binding.save, true)
                    binding.save.setTextRes(R.string.account_save_changes_action)
                    binding.errorView.fadeInWithDefaults()
                }
                is Resource.Success -> {
                    // done
                    binding.progressBar.hide()
                    // Success does not call setViewFaded, so the save button stays as the Loading
                    // branch left it until applyValidationState runs again.
                    binding.save.setTextRes(R.string.account_save_changes_action)
                    binding.currentPassword.setPlainText("")
                    binding.newPassword.setPlainText("")
                    showToastRes(R.string.account_error_saved)
                }
            }
        }))

        // Switch states are set before their listeners are attached, so restoring them here does
        // not grant or deny any consent.
        binding.notificationSwitch.isChecked = Analytics.isAnalyticsConsentGranted()
        binding.marketingSwitch.isChecked = Analytics.isAdsConsentGranted()

        // Each toggle is logged to Timber when logging is enabled and is always recorded as a
        // Sentry breadcrumb before the consent changes.
        binding.notificationSwitch.setOnCheckedChangeListener { checkView, isChecked ->
            val clickMessage = "allowAnalyticsTracking is checked = $isChecked"
            if (Logger.isEnabled) {
                Timber.d("$contextForLog: $clickMessage")
            }
            val sentryBreadcrumb = Breadcrumb()
            sentryBreadcrumb.setMessage("$contextForLog -- $clickMessage")
            Sentry.addBreadcrumb(sentryBreadcrumb)

            if (isChecked) {
                Analytics.grantAnalyticsConsents()
                // Granting analytics consent also hands the current user from the UserRepository,
                // resolved through Koin, to Analytics.
                Analytics.setUser(
                    koin().get<UserRepository>().user
                )
            } else {
                Analytics.denyAnalyticsConsents()
            }
        }

        binding.marketingSwitch.setOnCheckedChangeListener { checkView, isChecked ->
            val clickMessage = "allowAnalyticsTracking is checked = $isChecked"
            if (Logger.isEnabled) {
                Timber.d("$contextForLog: $clickMessage")
            }
            val sentryBreadcrumb = Breadcrumb()
            sentryBreadcrumb.setMessage("$contextForLog -- $clickMessage")
            Sentry.addBreadcrumb(sentryBreadcrumb)

            // Same flow as the analytics switch, but for ads consent and without setting the user.
            if (isChecked) {
                Analytics.grantAdsConsents()
            } else {
                Analytics.denyAdsConsents()
            }
        }
    }


    /**
     * Runs on each show: tracking receives isFirst, and the system bars are reset to the light
     * bars_background style every time.
     */
    override fun onShown(isFirst: Boolean) {
        super.onShown(isFirst)
        viewModel.trackAccountOpened(isFirst)
        activity.applySystemBars(
            statusBarColorRes = R.color.bars_background,
            lightStatusBar = true,
            navigationBarColorRes = R.color.bars_background,
            lightNavigationBar = true
        )
    }
}
