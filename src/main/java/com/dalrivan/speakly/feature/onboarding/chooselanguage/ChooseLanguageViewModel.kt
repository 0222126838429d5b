package com.dalrivan.speakly.feature.onboarding.chooselanguage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature
import com.dalrivan.speakly.core.speaklymodel.AllLangPairings
import com.dalrivan.speakly.core.speaklymodel.Lang
import com.dalrivan.speakly.core.speaklymodel.billing.hasFreeTrialOffer
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator
import com.dalrivan.speakly.feature.onboarding.repository.OnboardingRepository
import com.dalrivan.speakly.feature.studyreminders.StudyReminderLocalDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * Onboarding's language choice in two steps: first the language to learn (flang), then the
 * language to learn it from (blang). Choosing the blang signs the guest up and moves on to the
 * "all set up" screen (ChooseLanguageViewModelOnBlangSelectedClosure).
 */
@HiltViewModel(assistedFactory = ChooseLanguageViewModel.Factory::class)
class ChooseLanguageViewModel @AssistedInject constructor(
    @Assisted val navigator: OnboardingNavigator,
    val globalRepository: GlobalRepository,
    val billingRepository: BillingRepository,
    val userRepository: UserRepository,
    val onboardingRepository: OnboardingRepository,
    val studyReminderLocalDataSource: StudyReminderLocalDataSource,
    val onboardingFlowFeature: OnboardingFlowFeature,
    val dispatcherProvider: DispatcherProvider,
    val analytics: SpeaklyAnalytics,
    val screenViewTracker: ScreenViewTracker,
) : ViewModel() {

    enum class Step { FLANG, BLANG }

    /** One selectable language of either list. */
    data class LangItem(val lang: Lang)

    val step = MutableStateFlow(Step.FLANG)

    // Filled by ChooseLanguageViewModelLoadFlangsClosure / ...LoadBlangsClosure.
    val flangsState = MutableStateFlow<Resource<List<LangItem>>>(Resource.Idle)
    val blangsState = MutableStateFlow<Resource<List<LangItem>>>(Resource.Idle)

    /** True from a blang tap until sign-up fails; taps are ignored meanwhile (BlangSelectedHandler). */
    val loadingState = MutableStateFlow(false)

    /** The footer tells the user that the course is being prepared while the sign-up runs. */
    val showFooter: StateFlow<Boolean> = loadingState

    /**
     * Base languages offered for the chosen target language: the active interface languages that
     * the pairings list for it.
     */
    fun compareBlangs(uiLangs: List<Lang>, pairings: AllLangPairings): List<LangItem> {
        val targetId = globalRepository.getTargetLang()?.id
        val paired = pairings.flangsPairings.firstOrNull { it.lang.id == targetId }?.pairings.orEmpty().map { it.id }
        return uiLangs.filter { it.isActive && it.id in paired }.map(::LangItem)
    }

    /** Whether the store offers a free trial; the onboarding variant is locked from it. */
    suspend fun hasFreeTrialOffer(): Boolean =
        withContext(dispatcherProvider.default, ChooseLanguageViewModelLoadHasFreeTrialOfferResultClosure1x1(this))
            .hasFreeTrialOffer

    fun onBackClicked() {
        when (step.value) {
            Step.BLANG -> step.value = Step.FLANG
            Step.FLANG -> navigator.navigateBack()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(navigator: OnboardingNavigator): ChooseLanguageViewModel
    }
}
