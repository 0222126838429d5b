package com.dalrivan.speakly.feature.onboarding.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.LocaleManager
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.speaklylocal.consent.ConsentManager
import com.dalrivan.speakly.core.speaklymodel.Lang
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.SpeaklyWebUrls
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSource
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = LandingViewModel.Factory::class)
class LandingViewModel @AssistedInject constructor(
    @Assisted
    val navigator: OnboardingNavigator,
    internal val globalRepository: GlobalRepository,
    internal val userRepository: UserRepository,
    internal val consentManager: ConsentManager,
    internal val userRemoteDataSource: UserRemoteDataSource,
    internal val dispatcherProvider: DispatcherProvider,
    private val analytics: SpeaklyAnalytics,
    val screenViewTracker: ScreenViewTracker,
) : ViewModel() {

    /**
     * Construction time, kept as a plain var so it can be reset.
     */
    internal var createdAtMillis = System.currentTimeMillis()

    internal val mutableResourceState = MutableStateFlow<Resource<LandingUiState>>(Resource.Idle)
    val resourceState: StateFlow<Resource<LandingUiState>> = mutableResourceState.asStateFlow()

    internal val mutableShowConsentDialog = MutableStateFlow(false)
    val showConsentDialog: StateFlow<Boolean> = mutableShowConsentDialog.asStateFlow()

    /**
     * Starts false; nothing in this class changes it.
     */
    internal var hasPendingConsentCheck = false

    init {
        // The view is recorded once per instance, at construction, not on each screen display.
        screenViewTracker.trackView(ScreenView.Welcome)
        viewModelScope.launch(dispatcherProvider.default) {
            // Runs on the default dispatcher; the dialog flag starts false and is only ever raised
            // here, so collectors first see false, then true once the check finishes.
            val consentChecked = consentManager.isConsentDialogShown()
            if (!consentChecked) {
                mutableShowConsentDialog.value = true
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(navigator: OnboardingNavigator): LandingViewModel
    }

    fun onStartClicked() {
        navigator.navigateToGetStarted()
    }

    /** The log-in link under the start button. */
    fun onHtmlButtonClick() {
        navigator.navigateToLogIn()
    }

    /** The interface-language button: tracked with the current language, then the list opens. */
    fun onChooseInterfaceLanguageButtonClick() {
        // Set before navigating away, so consent is checked again when the user comes back.
        hasPendingConsentCheck = true
        viewModelScope.launch(block = LandingViewModelOnChooseInterfaceLanguageButtonClickClosure(this))
        navigator.navigateToChooseInterfaceLanguage()
    }

    fun onAccept() {
        viewModelScope.launch(dispatcherProvider.default, block = LandingViewModelOnConsentAcceptedClosure(this))
    }

    fun onDecline() {
        viewModelScope.launch(dispatcherProvider.default, block = LandingViewModelOnConsentRejectedClosure(this))
    }

    /**
     * The screen pauses or leaves: the time on it is tracked, unless the user went to the language
     * list (a consent check is pending then).
     */
    fun fetchResources() {
        if (hasPendingConsentCheck) return
        // Time on screen counts from the view model's creation; whole seconds, rounded down.
        screenViewTracker.trackWithPairs(
            ScreenView.Welcome,
            ScreenAction.WELCOME_LEAVE,
            "seconds_on_screen" to (System.currentTimeMillis() - createdAtMillis) / 1000L
        )
    }

    fun termsUrl(): String = SpeaklyWebUrls.localizedBaseUrl(globalRepository.getUserRegion(), null)

    /**
     * Refreshes the user first so the event carries the current code; when refreshUser returns
     * null, "blang" is sent as null.
     */
    suspend fun logOnboardingStart(consent: String) {
        val user = userRepository.refreshUser()
        analytics.event(
            "OB_Start",
            "consent" to consent,
            "blang" to user?.code.orEmpty()
        )
    }

    suspend fun checkIfNeededSwitchFromPortugueseToBrazilian(languages: List<Lang>): Boolean {
        val locale = LocaleManager.getSystemLocale()
        // Only the language part of the locale is checked, so any Portuguese region qualifies.
        if (locale.language != "pt") return false
        // Only the language with id 28 is considered; if it is absent from the list the
        // subscription is left unchanged and false is returned.
        val brazilianLang = languages.find { it.id == 28L } ?: return false
        userRepository.refreshSubscription(brazilianLang.id)
        return true
    }

    suspend fun checkIfNeededSwitchToEnglishDefault(languages: List<Lang>): Boolean {
        val locale = LocaleManager.getSystemLocale()
        // Codes of the available languages
        val supportedLocales = languages.map { it.info.code }

        // If the app currently supports the language, do nothing
        if (locale.language in supportedLocales) return false

        // Otherwise, find English as the default target
        val defaultLangCode = SpeaklyLanguage.ENGLISH.code
        // When English is also absent from the list nothing is switched, so false means no change
        // whether or not the locale was supported.
        val defaultLang = languages.firstOrNull { it.info.code == defaultLangCode } ?: return false

        // Switch the user's language to the default
        userRepository.refreshSubscription(defaultLang.id)
        return true
    }

    companion object {
        /**
         * Resolves the display name for a given language code.
         * Prefers the language's translation whose blangId is the language's own id,
         * then its name; if the code is not in the list, the language with id 1 is used
         * the same way, and finally an empty string.
         */
        fun getLanguageName(code: String, languages: List<Lang>): String {
            // Try to find the language matching the code
            val lang = languages.find { it.info.code == code }

            // A known code never falls through to the id 1 fallback, even when its own translation
            // is missing; the name is used instead.
            if (lang != null) {
                // Look for the translation whose blangId is the language's own id
                val selfTranslation =
                    lang.info.translations.firstOrNull { it.blangId == lang.id }?.text

                return selfTranslation ?: lang.info.name
            }

            // Fallback: the language with id 1, if the code isn't in the list
            val english = languages.find { it.id == 1L }
            if (english != null) {
                // The fallback uses the same rule as the match above, with 1 as both the language
                // id and the translation's blangId.
                return english.info.translations.firstOrNull { it.blangId == 1L }?.text
                    ?: english.info.name
            }

            // Last resort
            return ""
        }
    }

    /**
     * Both variants expose the same display name; the subtype alone marks the Brazilian case.
     */
    sealed class LandingUiState {
        abstract val languageDisplayName: String

        data class Brazilian(override val languageDisplayName: String) : LandingUiState()
        data class Other(override val languageDisplayName: String) : LandingUiState()
    }
}
