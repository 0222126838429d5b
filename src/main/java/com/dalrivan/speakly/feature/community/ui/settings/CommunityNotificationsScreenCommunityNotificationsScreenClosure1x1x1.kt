/*
 * Reloads the notification settings as a no-argument callback. It resets the view model's shared
 * mutableState to Loading, then fetches the settings from the repository inside viewModelScope. It
 * publishes Content on success or Error on failure, with a diagnostics event either way, following
 * the same path as the view model's init block.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.logError
import kotlinx.coroutines.launch

internal class CommunityNotificationsScreenCommunityNotificationsScreenClosure1x1x1(
    private val viewModel: CommunityNotificationsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.mutableState.value = CommunityNotificationsState.Loading
            runCatching {
                val settings = viewModel.repository.getNotificationSettings()
                viewModel.mutableState.value = CommunityNotificationsState.Content(settings)
                // This log call sits inside runCatching, so if it throws, onFailure runs and
                // replaces the Content just set with Error.
                viewModel.diagnostics.logEvent("notification settings opened", settings.toString())
            }.onFailure { error ->
                logError("[community-notifications] settings load failed", error)
                viewModel.mutableState.value = CommunityNotificationsState.Error
                viewModel.diagnostics.logEvent("notification settings load failed", "${error::class.simpleName}")
            }
        }
    }
}
