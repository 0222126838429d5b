/*
 * Models the settings screen as Loading before settings arrive, Error after a failed load, or
 * Content holding the loaded settings.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import com.dalrivan.speakly.core.speaklymodel.community.CommunityNotificationSettings

sealed interface CommunityNotificationsState {
    data object Loading : CommunityNotificationsState
    data object Error : CommunityNotificationsState
    data class Content(val settings: CommunityNotificationSettings) : CommunityNotificationsState
}
