/*
 * Backs the community filters settings screen. It mirrors the repository's saved filters into a
 * StateFlow and combines them with a separately loaded catalog to build the advanced-filter chip
 * lists. A second combination of an intro-seen flag and the premium status picks the tag shown
 * beside those filters. Premium status starts false and is refreshed at start-up and on every
 * PremiumStatusChanged app event. Save and practice-with actions first log a click through
 * trackScreenAction, then hand their work to a launched coroutine.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.appEvents
import com.dalrivan.speakly.core.speaklymodel.community.CommunityFilters
import com.dalrivan.speakly.core.speaklymodel.community.CommunityPracticeWith
import com.dalrivan.speakly.core.speaklymodel.isPremium
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.user.FilterTrackingCategory
import com.dalrivan.speakly.core.speaklyrepository.user.FilterTrackingStep
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenActionType
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileLanguage
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileLanguageOption
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// Maps by the declaration order of FiltersSheetType.
internal fun FiltersSheetType.toTrackingCategory(): FilterTrackingCategory = when (ordinal) {
    // Ordinals 0 to 3 map in turn to the four categories, and any further constant reaches the
    // else branch and throws.
    0 -> FilterTrackingCategory.NATIVE_LANGUAGE
    1 -> FilterTrackingCategory.SPOKEN_LANGUAGES
    2 -> FilterTrackingCategory.LEARNING_LANGUAGES
    3 -> FilterTrackingCategory.INTERESTS
    else -> throw NoWhenBranchMatchedException()
}

@HiltViewModel
class CommunityFiltersViewModel @Inject constructor(
    val communityRepository: CommunityRepository,
    val userRepository: UserRepository,
    val screenViewTracker: ScreenViewTracker,
) : ViewModel() {

    var practiceWithChosen: Boolean = false
    /**
     * Null emissions from the repository are skipped, so subscribers see the default
     * CommunityFilters() until the first non-null value arrives. Eagerly starts collecting as soon
     * as the ViewModel is built.
     */
    val filters: StateFlow<CommunityFilters> = communityRepository.observeFilters().filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, CommunityFilters())
    val _premiumFlow = MutableStateFlow(false)
    val _catalogFlow =
        MutableStateFlow<AdvancedFiltersCatalog>(AdvancedFiltersCatalog.Loading)
    val catalogFlow: StateFlow<AdvancedFiltersCatalog> = _catalogFlow.asStateFlow()
    val _sheetTypeFlow = MutableStateFlow<FiltersSheetType?>(null)
    val sheetTypeFlow: StateFlow<FiltersSheetType?> = _sheetTypeFlow.asStateFlow()
    val _sheetEventFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )
    val sheetEventFlow: SharedFlow<Unit> = _sheetEventFlow.asSharedFlow()
    /**
     * A seen flag that is false or null gives New whatever the premium state, so a premium user
     * who has not seen the intro still gets New. Once the intro is seen, premium gives None and
     * non-premium gives Premium.
     */
    val advancedTagState = combine(
        communityRepository.observeAdvancedIntroSeen(),
        _premiumFlow
    ) { newFlag, isPremium ->
        when {
            newFlag != true -> AdvancedFiltersTag.New
            isPremium -> AdvancedFiltersTag.None
            else -> AdvancedFiltersTag.Premium
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, AdvancedFiltersTag.None)

    /**
     * Any catalog state other than Loaded, including Loading, yields an empty
     * AdvancedFiltersUiModel. Selected ids with no matching catalog entry are dropped rather than
     * shown.
     */
    val advancedModelState = combine(filters, _catalogFlow) { currentFilters, catalog ->
        val loaded = catalog as? AdvancedFiltersCatalog.Loaded ?: return@combine AdvancedFiltersUiModel()
        val languageMap = loaded.languageOptions.associateBy { it.id }
        val interestMap = loaded.interestOptions.associateBy { it.id }
        // Language chips keep catalog order through toChips, while interests are sorted by title.
        AdvancedFiltersUiModel(
            nativeLanguages = toChips(currentFilters.nativeLanguageIds, languageMap),
            speakingLanguages = toChips(currentFilters.speakingLanguageIds, languageMap),
            learningLanguages = toChips(currentFilters.learningLanguageIds, languageMap),
            interests = currentFilters.interestIds.mapNotNull { interestMap[it] }.sortedBy { it.title },
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, AdvancedFiltersUiModel())

    init {
        viewModelScope.launch(block = CommunityFiltersViewModelRefreshPremiumClosure(this))
        loadCatalog()
        viewModelScope.launch {
            communityRepository.onFiltersScreenOpened()
        }
        viewModelScope.launch {
            // This collector lives as long as the ViewModel and ignores every event other than
            // PremiumStatusChanged.
            appEvents.collect {
                when (it) {
                    is SpeaklyAppEvent.PremiumStatusChanged -> {
                        syncPremium()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Turns selected ids into chips: ids missing from the map are dropped, and the rest are
     * ordered by their position among the map's keys. Because associateBy keeps insertion order,
     * that position follows the catalog's option order. For example, options with ids 5, 2, 9 and
     * selected ids {9, 5} give chips 5 then 9.
     */
    fun toChips(
        ids: Set<Long>,
        languageMap: Map<Long, EditProfileLanguageOption>,
    ): List<EditProfileLanguage> {
        return ids.mapNotNull { languageMap[it]?.toEditProfileLanguage() }
            .sortedWith(CommunityFiltersViewModelToChipsInlinedSortedByClosure(languageMap))
    }

    private fun EditProfileLanguageOption.toEditProfileLanguage(): EditProfileLanguage {
        return EditProfileLanguage(
            id = id,
            code = code,
            nameRes = nameRes,
            flagRes = flagRes,
        )
    }

    fun loadCatalog() {
        // Resetting to Loading first makes advancedModelState fall back to the empty model during
        // a reload, instead of keeping chips built from the previous catalog.
        _catalogFlow.value = AdvancedFiltersCatalog.Loading
        viewModelScope.launch(block = CommunityFiltersViewModelLoadCatalogClosure(this))
    }

    fun onPracticeWithSelected(practiceWith: CommunityPracticeWith) {
        practiceWithChosen = true
        // Logged as a SAVE in the GENDER category before the choice is handed to the coroutine.
        trackScreenAction(
            step = FilterTrackingStep.SAVE,
            category = FilterTrackingCategory.GENDER,
        )
        viewModelScope.launch(block = CommunityFiltersViewModelOnPracticeWithSelectedClosure(practiceWith, this))
    }

    fun saveFilters(filters: CommunityFilters) {
        // The action is logged only while a sheet type is set. With no sheet open, the save is
        // still launched but nothing is tracked. The logged value is the comma-joined ids of the
        // set that sheet edits, so interest ids {3, 7} give interest_ids with "3,7", and an empty
        // set gives an empty string.
        _sheetTypeFlow.value?.let { type ->
            val (actionTarget, actionValue) = when (type) {
                FiltersSheetType.NATIVE_LANGUAGES ->
                    "language_ids" to filters.nativeLanguageIds.joinToString(",")
                FiltersSheetType.SPEAKING_LANGUAGES ->
                    "language_ids" to filters.speakingLanguageIds.joinToString(",")
                FiltersSheetType.LEARNING_LANGUAGES ->
                    "language_ids" to filters.learningLanguageIds.joinToString(",")
                FiltersSheetType.INTERESTS ->
                    "interest_ids" to filters.interestIds.joinToString(",")
            }
            trackScreenAction(
                step = FilterTrackingStep.SAVE,
                category = type.toTrackingCategory(),
                actionTarget to actionValue,
            )
        }
        viewModelScope.launch(block = CommunityFiltersViewModelSaveFiltersClosure2(filters, this))
    }

    suspend fun syncPremium() {
        val user = userRepository.fetchMotivation()
        // A null user and a non-premium user both yield false, which advancedTagState turns into
        // the Premium tag once the intro is seen.
        _premiumFlow.value = user?.isPremium() == true
    }

    internal fun trackScreenAction(
        step: FilterTrackingStep,
        category: FilterTrackingCategory,
        vararg extraParams: Pair<String, String?>,
    ) {
        // The wire name joins the step and category names with an underscore, so SAVE and GENDER
        // give SAVE_GENDER. The extraParams are spread in as additional key/value pairs.
        screenViewTracker.trackWithPairs(
            ScreenView.CommunitySettingsFilters,
            ScreenAction(
                type = ScreenActionType.Click,
                wireName = step.name + "_" + category.name
            ),
            *extraParams,
        )
    }
}
