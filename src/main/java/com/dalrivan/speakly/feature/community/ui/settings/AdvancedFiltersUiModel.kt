package com.dalrivan.speakly.feature.community.ui.settings

/**
 * Each list holds the chosen options, and an empty list means no filter for that field.
 */
data class AdvancedFiltersUiModel(
    val nativeLanguages: List<LanguageFilterOption> = emptyList(),
    val speakingLanguages: List<LanguageFilterOption> = emptyList(),
    val learningLanguages: List<LanguageFilterOption> = emptyList(),
    val interests: List<InterestFilterOption> = emptyList()
)
