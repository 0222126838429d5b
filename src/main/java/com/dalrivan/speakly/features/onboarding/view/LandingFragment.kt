/*
 * Builds the onboarding landing screen and routes each tap to the view model, logging an analytics
 * event first. The language-switch text stays hidden until the view model's language list loads;
 * it then fades in and shows the current language's name, read in that same language. The other
 * actions handle sign-up, log-in and terms links. On first display a consent dialog grants or
 * denies all analytics consents and reports the choice to the view model. Every dialog outcome
 * marks the dialog as shown.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentLandingBinding
import com.dalrivan.speakly.features.onboarding.viewModel.LandingViewModel
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getHtml
import com.dalrivan.speakly.libraries.androidUtils.logd
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklySimpleAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.activateLinks
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.getStringRes
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import java.util.Locale
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class LandingFragment : BaseUIFragment<FragmentLandingBinding>(FragmentLandingBinding::inflate) {

    // Resolved through Koin, then handed the fragment arguments
    @OptIn(KoinInternalApi::class)
    override val viewModel: LandingViewModel by lazy {
        // Uses the fragment's own viewModelStore, so the model lives as long as this fragment. The
        // lazy delegate resolves it on first access.
        val model = resolveViewModel(
            LandingViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
        // Runs only once, inside the lazy block, so the arguments are in place before any caller
        // can use the model.
        model.arguments = arguments
        model
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // hide() returns the view, so the click action is set on the same text that is hidden
        // here.
        binding.secondText.hide().setOnClickAction {
            Analytics.logFaEvent("OB_Greetings_ChangeBlang_Click")
            viewModel.onExitClicked()
        }
        viewModel.langs.observe(viewLifecycleOwner, ResourceObserver {
            // Only Success is handled; loading and error states leave the text hidden. A null
            // payload on Success would throw.
            if (it is Resource.Success) it.payload!!.let { data ->
                binding.secondText.fadeInWithDefaults(1300)
                // Returns null when no loaded language has the current code, which selects the
                // fallback string below.
                val lang = data.firstOrNull { it.info.code == viewModel.currentLanguage }
                val nativeLanguageString = lang?.let {
                    val res: Resources = requireContext().resources
                    // Copies the configuration so the fragment's own resources keep their locale.
                    // For a code such as "de", the name resource is read from a German-configured
                    // context.
                    val config: Configuration = Configuration(res.configuration)
                    config.locale = Locale(it.info.code)
                    val res2 = requireContext().createConfigurationContext(config).resources
                    res2.getString(SpeaklyLanguage.findBy(it.info.code).resources.nameResource)
                } ?: getStringRes(R.string.q0)
                binding.secondText.setPlainText(nativeLanguageString)
            }
        })
        // Called after the observer is attached, so the result of this load reaches the code
        // above.
        viewModel.loadBlangs()

        binding.titleText.setOnClickAction {
            Analytics.logEvent2("Intent:Onboarding/GetStarted")
            Analytics.logFaEvent("OB_Greetings_SignUp_Click")
            viewModel.onLoginClicked()
        }
        binding.thirdText.text = getHtml(R.string.j2)
        binding.thirdText.setOnClickAction {
            Analytics.logEventWithPairs("Intent:Onboarding/LogIn", "Source" to "Greetings")
            Analytics.logFaEvent("OB_Greetings_SignIn_Click")
            viewModel.onBackClicked()
        }
        // The callback receives the tapped link's url, which is logged and then opened.
        binding.fourthText.activateLinks(R.string.H1, true) { url, _ ->
            Analytics.logFaEventWithPairs("OB_Landing_Terms_Click", "url" to url)
            viewModel.openLink(url)
        }
        // Each button and cancelling all call markConsentDialogShown, so whatever the user picks,
        // the dialog will not return.
        if (!Analytics.isConsentDialogShown()) {
            SpeaklySimpleAlertDialog(
                titleRes = R.string.B8,
                messageRes = R.string.q8,
                positiveTextRes = R.string.a,
                positive = {
                    logd("granting consents")
                    Analytics.markConsentDialogShown()
                    Analytics.grantAllConsents()
                    if (Prefs.consumeBoolean("PREF_FIRST_RUN")) {
                        // The install event is logged only when Prefs.consumeBoolean returns true
                        // for PREF_FIRST_RUN.
                        logd("logging app install")
                        Analytics.logFirebaseEvent("App_install")
                    }
                    Analytics.logEvent2("View:Onboarding/Greetings")
                    Analytics.logFaEvent("OB_Greetings_Open")
                    viewModel.postConsent("accept_all")
                },
                negativeTextRes = R.string.E4,
                negative = {
                    logd("denying consents")
                    Analytics.markConsentDialogShown()
                    Analytics.denyAllConsents()
                    viewModel.postConsent("reject_all")
                },
                cancelable = true,
                cancel = {
                    Analytics.markConsentDialogShown()
                    Analytics.denyAllConsents()
                    viewModel.postConsent("reject_all")
                }).show(requireContext())
        }
    }

    /**
     * When accepted, the same greeting-open events are also logged from the dialog's positive
     * action.
     */
    override fun onShown(shown: Boolean) {
        super.onShown(shown)
        if (shown) {
            Analytics.logEvent2("View:Onboarding/Greetings")
            Analytics.logFaEvent("OB_Greetings_Open")
        }
        // Reapplied on every call, whether the screen is being shown or hidden.
        activity.applySystemBars(R.color.r0, null, false, R.color.w0, null, true)
    }

    companion object {
        /**
         * Returns a factory lambda; each call of it creates a new fragment.
         */
        fun getCreator() = { LandingFragment() }
    }

}
