/*
 * Handles a tap on one notification switch with an optimistic update. It flips the flag through
 * applyToggle and shows the new settings at once, then saves them in viewModelScope. If the save
 * fails, it puts back the old settings, but only if no later tap has replaced them.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.logError
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CommunityNotificationsScreenCommunityNotificationsScreenClosure1x2x1(
        private val viewModel: CommunityNotificationsViewModel,
    ) : (CommunityNotificationToggle) -> Unit {

        override fun invoke(toggle: CommunityNotificationToggle) = onToggle(toggle)

        fun onToggle(toggle: CommunityNotificationToggle) {
            // Taps while Loading or Error do nothing, because there are no settings to flip.
            val currentState = viewModel.mutableState.value as? CommunityNotificationsState.Content ?: return

            val updatedSettings = CommunityNotificationsViewModel.applyToggle(currentState.settings, toggle)

            // The screen updates before the save finishes, and this exact instance is what the
            // identity check below compares against.
            viewModel.mutableState.value = CommunityNotificationsState.Content(updatedSettings)
            viewModel.viewModelScope.launch {
                runCatching {
                    viewModel.repository.setNotificationSettings(updatedSettings)
                    // Reads the new value of the flag that was just flipped, so INVITES going from
                    // true to false logs "INVITES -> false".
                    val value =
                        when (toggle) {
                            CommunityNotificationToggle.STUDY_PARTNER_FOUND -> updatedSettings.notifyStudyPartnerFound
                            CommunityNotificationToggle.INVITES -> updatedSettings.notifyInvites
                            CommunityNotificationToggle.DIRECT_MESSAGES -> updatedSettings.notifyMessages
                            CommunityNotificationToggle.MESSAGE_REMINDERS -> updatedSettings.notifyMessageReminders
                        }
                    logEvent("[community-notifications] $toggle -> $value")
                }.onFailure {
                    logError("[community-notifications] settings update failed, reverting $toggle", it)
                    // Restores the previous settings unless a later change has already replaced this one.
                    viewModel.mutableState.update { state ->
                        if (state is CommunityNotificationsState.Content && state.settings === updatedSettings) {
                            CommunityNotificationsState.Content(currentState.settings)
                        } else {
                            state
                        }
                    }
                }
            }
        }
    }
