/*
 * Holds the state of the community notification settings screen. Hilt injects the view model, and
 * its init block loads the settings from the repository into mutableState. That state is exposed
 * read-only as state. The repository, diagnostics and mutableState are public so the separate
 * reload and toggle callback classes can act on this same state. applyToggle is the pure flip rule
 * the toggle callback uses.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.logError
import com.dalrivan.speakly.core.speaklymodel.community.CommunityNotificationSettings
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.feature.community.push.CommunityPushDiagnostics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CommunityNotificationsViewModel @Inject constructor(
    val repository: CommunityRepository,
    val diagnostics: CommunityPushDiagnostics,
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see Loading before the first fetch completes.
     */
    val mutableState = MutableStateFlow<CommunityNotificationsState>(CommunityNotificationsState.Loading)
    val state: StateFlow<CommunityNotificationsState> = mutableState.asStateFlow()

    init {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            mutableState.value = CommunityNotificationsState.Loading
            runCatching {
                val settings = repository.getNotificationSettings()
                mutableState.value = CommunityNotificationsState.Content(settings)
                diagnostics.logEvent("notification settings opened", settings.toString())
            }.onFailure { error ->
                logError("[community-notifications] settings load failed", error)
                mutableState.value = CommunityNotificationsState.Error
                diagnostics.logEvent("notification settings load failed", "${error::class.simpleName}")
            }
        }
    }

    companion object {
        /**
         * Makes applyToggle callable as a plain static method from Java.
         */
        @JvmStatic
        fun applyToggle(
            settings: CommunityNotificationSettings,
            toggle: CommunityNotificationToggle,
        ): CommunityNotificationSettings = when (toggle) {
            CommunityNotificationToggle.STUDY_PARTNER_FOUND ->
                settings.copy(notifyStudyPartnerFound = !settings.notifyStudyPartnerFound)
            CommunityNotificationToggle.INVITES ->
                settings.copy(notifyInvites = !settings.notifyInvites)
            CommunityNotificationToggle.DIRECT_MESSAGES ->
                settings.copy(notifyMessages = !settings.notifyMessages)
            CommunityNotificationToggle.MESSAGE_REMINDERS ->
                settings.copy(notifyMessageReminders = !settings.notifyMessageReminders)
        }
    }
}
