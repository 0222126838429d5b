/*
 * Runs the community onboarding welcome screen: it loads phone locations into a country list,
 * preselects a country guessed from the device, and starts phone verification requests. State is
 * exposed as read-only flows, while isRequesting and verificationResults stay internal so the
 * request closure in this package can update them. On creation, init loads the countries and swaps
 * the language-less web base URL for one built from the user's first flang value.
 * requestPhoneToken sets isRequesting before launching the closure, which clears it when a result
 * or error arrives.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import android.content.Context
import android.content.res.Resources
import android.telephony.TelephonyManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.SpeaklyWebUrls
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class CommunityOnboardingWelcomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val globalRepository: GlobalRepository,
    internal val communityRepository: CommunityRepository,
    private val userRepository: UserRepository,
    internal val screenViewTracker: ScreenViewTracker,
) : ViewModel() {
    /**
     * Starts as Loading, then becomes Loaded with a non-empty list, or Error when the request
     * fails or returns nothing.
     */
    private val countryListState = MutableStateFlow<CountryListState>(CountryListState.Loading)
    val countryListFlow = countryListState.asStateFlow()

    /**
     * Null until a country is detected after a successful load or picked by the user.
     */
    private val selectedCountry = MutableStateFlow<CountryCode?>(null)
    val selectedCountryFlow = selectedCountry.asStateFlow()

    internal val isRequesting = MutableStateFlow(false)
    val isRequestingFlow = isRequesting.asStateFlow()

    /**
     * Has no replay, so a result emitted while no collector is active is dropped.
     */
    internal val verificationResults = MutableSharedFlow<CommunityVerificationResult>()
    val verificationResultsFlow: SharedFlow<CommunityVerificationResult> = verificationResults.asSharedFlow()

    /**
     * Built without a language code so a URL exists at once; init replaces it.
     */
    private val webBaseUrl = MutableStateFlow(
            buildWebBaseUrl(null)
    )
    val webBaseUrlFlow = webBaseUrl.asStateFlow()

    init {
        loadCountries()
        viewModelScope.launch {
            // first() takes only the first emitted language, so later language changes do not
            // rebuild the URL.
            webBaseUrl.value = buildWebBaseUrl(userRepository.getFlang().first()?.code)
        }
    }

    private fun buildWebBaseUrl(langCode: String?) =
            SpeaklyWebUrls.localizedBaseUrl(globalRepository.getUserRegion(), langCode)

    internal fun loadCountries() {
        // Resetting to Loading before each launch lets a retry show progress again.
        countryListState.value = CountryListState.Loading
        viewModelScope.launch {
            runCatching {
                communityRepository.getPhoneLocations().map { it.toCountryCode() }
            }.onSuccess { countries ->
                if (countries.isEmpty()) {
                    countryListState.value = CountryListState.Error
                } else {
                    countryListState.value = CountryListState.Loaded(countries)
                    // Keeps a country the user already chose when the list is loaded again.
                    if (selectedCountry.value == null) {
                        selectedCountry.value = detectCountry(countries)
                    }
                }
            }.onFailure { e ->
                logEvent("[community-onboarding] getPhoneLocations failed: " + e.message)
                countryListState.value = CountryListState.Error
            }
        }
    }

    fun selectCountry(country: CountryCode) {
        selectedCountry.value = country
    }

    /** Loads the countries again after a failed load; does nothing while loading or loaded. */
    fun retryLoadCountries() {
        if (countryListState.value is CountryListState.Error) loadCountries()
    }

    /**
     * Asks for a verification code for the number with the selected country's dial code. Ignored
     * while a request runs or before a country is known.
     */
    fun requestPhoneToken(rawPhone: String, acceptedTerms: Boolean) {
        if (isRequesting.value) return
        val country = selectedCountry.value ?: return
        screenViewTracker.postEvent(ScreenView.CommunityOnboarding, ScreenAction.COMMUNITY_PHONE_CONTINUE)
        // Set before launching, so a second call made before the coroutine runs is ignored.
        isRequesting.value = true
        // The number is the dial code joined to the raw input unchanged; for example, "+1" and
        // "5550100" give "+15550100".
        viewModelScope.launch(
            block = CommunityOnboardingWelcomeViewModelRequestPhoneTokenClosure(this, country.dialCode + rawPhone, acceptedTerms),
        )
    }

    // Tries SIM, network, system locale and default locale countries in turn; falls back to the first entry.
    private fun detectCountry(countries: List<CountryCode>): CountryCode {
        val telephonyManager = context.getSystemService(TelephonyManager::class.java)
        val simCountryIso = telephonyManager?.simCountryIso
        val networkCountryIso = telephonyManager?.networkCountryIso
        // Index 0 is the top entry in the system language preferences.
        val locale = Resources.getSystem().configuration.locales.get(0)
        // Order sets priority: SIM, then network, then system locale, then the JVM default.
        val candidates = listOf(
                simCountryIso,
                networkCountryIso,
                locale?.country,
                Locale.getDefault().country
        ).mapNotNull { iso -> iso.takeUnless { it.isNullOrBlank() } }
        // The first candidate matching any country code wins, ignoring case, so "us" matches "US".
        val detected = candidates.firstNotNullOfOrNull { iso ->
            countries.firstOrNull { it.code.equals(iso, ignoreCase = true) }
        }
        // countries.first() cannot throw here, since loadCountries only calls this with a
        // non-empty list.
        return detected ?: countries.first()
    }
}
