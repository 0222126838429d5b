package com.dalrivan.speakly.feature.community.ui.settings

/**
 * Loading and Error carry no data; only Loaded holds the options to show.
 */
sealed class AdvancedFiltersCatalog {
    data object Loading : AdvancedFiltersCatalog()
    data class Loaded(
        val languageOptions: List<LanguageFilterOption>,
        val interestOptions: List<InterestFilterOption>
    ) : AdvancedFiltersCatalog()
    data object Error : AdvancedFiltersCatalog()
}
