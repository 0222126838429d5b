/*
 * Describes the state of the advanced-filter option catalog: still loading, loaded with its
 * language and interest options, or failed. Because the class is sealed, a when over it must
 * handle all three cases.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileLanguageOption

sealed class AdvancedFiltersCatalog {
    data object Loading : AdvancedFiltersCatalog()
    data class Loaded(
        val languageOptions: List<EditProfileLanguageOption>,
        val interestOptions: List<CommunityInterest>
    ) : AdvancedFiltersCatalog()
    data object Error : AdvancedFiltersCatalog()
}
