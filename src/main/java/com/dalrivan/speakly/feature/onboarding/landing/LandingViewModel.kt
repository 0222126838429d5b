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
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSource
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository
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
internal class LandingViewModel @AssistedInject constructor(
    @Assisted
    val navigator: OnboardingNavigator,
    private val globalRepository: GlobalRepository,
    internal val userRepository: UserRepository,
    private val consentManager: ConsentManager,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: SpeaklyAnalytics,
    private val screenViewTracker: ScreenViewTracker,
) : ViewModel() {

    /**
     * Construction time, kept as a plain var so it can be reset.
     */
    private var createdAtMillis = System.currentTimeMillis()

    private val mutableResourceState = MutableStateFlow<Resource<Unit?>>(Resource.Idle)
    val resourceState: StateFlow<Resource<Unit?>> = mutableResourceState.asStateFlow()

    private val mutableShowConsentDialog = MutableStateFlow(false)
    val showConsentDialog: StateFlow<Boolean> = mutableShowConsentDialog.asStateFlow()

    /**
     * Starts false; nothing in this class changes it.
     */
    private var hasPendingConsentCheck = false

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

    /**
     * Refreshes the user first so the event carries the current code; when refreshUser returns
     * null, "blang" is sent as null.
     */
    suspend fun logOnboardingStart(consent: String) {
        val user = userRepository.refreshUser()
        analytics.event(
            name = "OB_Start",
            "consent" to consent,
            "blang" to user?.code
        )
    }

    suspend fun checkIfNeededSwitchFromPortugueseToBrazilian(languages: ArrayList<Lang>): Boolean {
        val locale = LocaleManager.getSystemLocale()
        // Only the language part of the locale is checked, so any Portuguese region qualifies.
        if (locale.language != "pt") return false
        // Only the language with id 28 is considered; if it is absent from the list the
        // subscription is left unchanged and false is returned.
        val brazilianLang = languages.find { it.id == 28L } ?: return false
        userRepository.refreshSubscription(brazilianLang.id)
        return true
    }

    suspend fun checkIfNeededSwitchToEnglishDefault(languages: ArrayList<Lang>): Boolean {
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
        fun getLanguageName(code: String, languages: ArrayList<Lang>): String {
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
