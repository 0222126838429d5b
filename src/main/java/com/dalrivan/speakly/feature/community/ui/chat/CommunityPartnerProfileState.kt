/*
 * Loading, loaded and failed states of the partner profile sheet; Content carries the model built
 * for display.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.feature.community.ui.main.CommunityFindUiModel

sealed interface CommunityPartnerProfileState {
    data object Loading : CommunityPartnerProfileState
    data class Content(val model: CommunityFindUiModel) : CommunityPartnerProfileState
    data object Error : CommunityPartnerProfileState
}
