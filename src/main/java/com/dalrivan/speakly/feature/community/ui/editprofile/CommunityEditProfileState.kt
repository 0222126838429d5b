/*
 * Screen state for profile editing: loading, error, or content carrying the model to show.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

sealed interface CommunityEditProfileState {

    data object Loading : CommunityEditProfileState

    data object Error : CommunityEditProfileState

    data class Content(val model: CommunityEditProfileUiModel) : CommunityEditProfileState
}
