/*
 * Immutable snapshot of the account screen: profile text, two consent toggles that default on, and
 * save progress starting idle.
 */
package com.dalrivan.speakly.feature.settings.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource

data class AccountUiState(
    val email: String = "",
    val name: String = "",
    val isAnalyticsEnabled: Boolean = true,
    val isPersonalizedAdsEnabled: Boolean = true,
    val saveState: Resource<*> = Resource.Idle
)
