/*
 * Loads the active interface languages, picks the one to mark as current, and publishes them with
 * each name written in its own language. The init block runs two mapSuccess steps on
 * globalRepository.observeSelectedLang(), both on dispatcherProvider.default, and collects each
 * resulting Resource into state, which is read through stateFlow. Taps go to onLangSelected, which
 * hands the work to ChooseInterfaceLanguageViewModelOnLangSelectedClosure; that class reads the
 * internal members.
 */
package com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage

import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.mapSuccess
import com.dalrivan.speakly.core.speaklymodel.Lang
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = ChooseInterfaceLanguageViewModel.Factory::class)
class ChooseInterfaceLanguageViewModel @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    @Assisted internal val navigator: OnboardingNavigator,
    private val globalRepository: GlobalRepository,
    internal val userRepository: UserRepository,
    private val dispatcherProvider: DispatcherProvider,
    internal val analytics: SpeaklyAnalytics,
    internal val screenViewTracker: ScreenViewTracker,
) : ViewModel() {
    /**
     * Stays Resource.Idle until the first value from the init chain arrives.
     */
    private val state = MutableStateFlow<Resource<LocalizedBlangsData>>(Resource.Idle)
    val stateFlow = state.asStateFlow()

    init {
        viewModelScope.launch {
            // The first step keeps the blangs with isActive and then picks the current one. It
            // takes the active blang whose id equals the refreshed user's id, or else the active
            // one with the English code. If neither exists, error() throws IllegalStateException.
            globalRepository.observeSelectedLang()
                .mapSuccess(dispatcherProvider.default) { blangs ->
                    val activeBlangs = blangs.filterTo(ArrayList()) { it.isActive }
                    // Prefer the user's current language, falling back to English
                    val currentBlang = userRepository.refreshUser()
                        ?.let { currentUser -> activeBlangs.find { it.id == currentUser.id } }
                        ?: activeBlangs.find { it.info.code == SpeaklyLanguage.ENGLISH.code }
                        ?: error("No fallback blang found")

                    // BlangsData only carries the filtered list and the chosen blang into the
                    // second step.
                    BlangsData(activeBlangs, currentBlang)
                }.mapSuccess(dispatcherProvider.default) { data ->
                    val localizedLangs = data.blangs.map { blang ->
                        val speaklyLanguage = SpeaklyLanguage.findBy(blang.info.code)
                        val nameResId = speaklyLanguage.resources.nameResource
                        // Resolve the language name in the language's own locale
                        val configuration = Configuration(context.resources.configuration)
                        // The Configuration is a copy, so setting its locale leaves the app's
                        // resources untouched; for code "de" the name is read from German-locale
                        // resources.
                        configuration.setLocale(Locale.forLanguageTag(blang.info.code))
                        val endonym = context.createConfigurationContext(configuration).resources
                            .getString(nameResId)
                        LocalizedBlang(endonym = endonym, blang = blang)
                    }


                    // sortedBy uses plain String order, so uppercase sorts first: "Deutsch" and
                    // "English" come before "español".
                    LocalizedBlangsData(
                        currentBlang = data.currentBlang,
                        localizedBlangs = localizedLangs.sortedBy { it.endonym }
                    )
                }
                .collect(state)
        }
    }

    private data class BlangsData(
        val blangs: ArrayList<Lang>,
        val currentBlang: Lang,
    )

    data class LocalizedBlang(
        val blang: Lang,
        val endonym: String,
    )

    data class LocalizedBlangsData(
        val currentBlang: Lang,
        val localizedBlangs: List<LocalizedBlang>,
    )

    fun onLangSelected(lang: Lang) {
        /**
         * Each call launches its own coroutine, so two quick taps run two selections side by side.
         */
        viewModelScope.launch(block = ChooseInterfaceLanguageViewModelOnLangSelectedClosure(this, lang))
    }

    /** Back from the list: the language stays as it is and the previous screen shows again. */
    fun finishOnboarding() {
        // Unlike onLangSelected, this logs no analytics event.
        navigator.navigateBack()
    }

    /**
     * Hilt calls create with the navigator given by the caller; the other constructor arguments
     * come from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(navigator: OnboardingNavigator): ChooseInterfaceLanguageViewModel
    }
}
