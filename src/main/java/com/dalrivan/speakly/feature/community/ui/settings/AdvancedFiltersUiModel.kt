/*
 * Holds the chosen advanced filters, which are native, speaking and learning languages plus
 * interests. Each list defaults to empty, so a no-argument instance has no selections.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileLanguage

data class AdvancedFiltersUiModel(
    val nativeLanguages: List<EditProfileLanguage> = emptyList(),
    val speakingLanguages: List<EditProfileLanguage> = emptyList(),
    val learningLanguages: List<EditProfileLanguage> = emptyList(),
    val interests: List<CommunityInterest> = emptyList()
)
