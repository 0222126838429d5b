/*
 * Holds the language-request screen's state: the step shown, the single dialog shown, and the
 * custom name being typed. Picking a list entry, or confirming a non-blank custom name, stores
 * that name and opens the request dialog titled with it. Sending logs the name, the UI language
 * code and the email, reports them under two analytics event names, and then shows the success
 * dialog. Closing the success dialog also navigates back through the assisted navigator.
 */
package com.dalrivan.speakly.feature.onboarding.requestlanguage

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.LanguageToRequest
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Requesting a language the app does not teach yet: one is picked from the list (or named in the
 * free-text step), then the request is sent with an optional email. Sending reports the request as the
 * request handler does.
 */
@HiltViewModel(assistedFactory = RequestLanguageViewModel.Factory::class)
class RequestLanguageViewModel @AssistedInject constructor(
    @Assisted private val navigator: OnboardingNavigator,
    @Assisted startStep: String,
    private val globalRepository: GlobalRepository,
    private val analytics: SpeaklyAnalytics,
) : ViewModel() {

    enum class Step { SELECT_LANGUAGE, FLANG }

    /**
     * Only one dialog is up at a time; onLanguageSelected fills RequestDialog with the chosen name
     * as title and an empty message.
     */
    sealed class DialogState {
        object Hidden : DialogState()
        data class RequestDialog(val title: String, val message: String) : DialogState()
        object SuccessDialog : DialogState()
    }

    // The key's start step names the step to open on; any other value opens the list.
    val currentStep = MutableStateFlow(Step.entries.firstOrNull { it.name == startStep } ?: Step.SELECT_LANGUAGE)
    val dialogState = MutableStateFlow<DialogState>(DialogState.Hidden)
    /**
     * Filtered once at construction; entries flagged isOther never appear in the list.
     */
    val supportedLanguages: List<LanguageToRequest> = allLanguages.filterNot { it.isOther }
    val selectedLanguageId = 0
    /**
     * Compose state, so the text field recomposes on each edit; only onCustomLanguageNameChange
     * writes it.
     */
    var customLanguageName by mutableStateOf("")
        private set
    /**
     * The name the next send reports; it stays empty until onLanguageSelected runs.
     */
    private var requested = ""

    fun navigateBack() = navigator.navigateBack()

    /**
     * Stores the name before opening the dialog so onSendRequest reports the same one; a later
     * choice overwrites it.
     */
    fun onLanguageSelected(name: String) {
        requested = name
        dialogState.value = DialogState.RequestDialog(name, "")
    }

    fun onCustomLanguageNameChange(name: String) {
        customLanguageName = name
    }

    /** A blank name sends nothing. */
    fun onConfirmCustomLanguage() {
        // Only the name passed on is trimmed, and the typed field keeps its spaces: "  Basque " is
        // sent as "Basque".
        if (customLanguageName.isNotBlank()) onLanguageSelected(customLanguageName.trim())
    }

    fun onSendRequest(email: String) {
        // With no UI language or no info on it, the code falls back to an empty string and the
        // send still goes ahead.
        val blang = globalRepository.getUiLang()?.info?.code ?: ""
        logEvent("LanguageRequest: flang=$requested, blang=$blang, email=$email")
        // Built once and spread into both events, so the two analytics names always get identical
        // parameters.
        val params = arrayOf<Pair<String, Any>>("flang" to requested, "blang" to blang, "email" to email)
        analytics.event("Data:Onboarding/LanguageRequest", *params)
        analytics.event("OB_LanguageRequest", *params)
        dialogState.value = DialogState.SuccessDialog
    }

    fun dismissDialog() {
        dialogState.value = DialogState.Hidden
    }

    /**
     * Unlike dismissDialog, closing the success dialog also leaves the screen.
     */
    fun dismissSuccessDialog() {
        dialogState.value = DialogState.Hidden
        navigator.navigateBack()
    }

    /**
     * Hilt builds the view model through this; the second argument becomes startStep.
     */
    @AssistedFactory
    interface Factory {
        fun create(navigator: OnboardingNavigator, languageFeatureBundleName: String): RequestLanguageViewModel
    }
}
