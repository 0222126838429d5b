package com.dalrivan.speakly.feature.community.ui.profilesetup

import kotlinx.coroutines.CoroutineScope
import unnamed.AppUtils

internal suspend fun CommunityProfileSetupViewModel.submitProfile(scope: CoroutineScope) {
    isSubmitting.value = true
    val activationResult = runCatching { ensureReady() }
        .mapCatching {
            repository.updateProfile(
                interests = interestsFlow.value.toList()
            )
            repository.activateProfile()
        }
    val activation = activationResult.getOrNull()
    activation?.warnings?.forEach { warning ->
        AppUtils.logEvent("[community-profile] activateProfile warning: ", warning, scope)
    }
    activation?.errors?.forEach { error ->
        AppUtils.logEvent("[community-profile] activateProfile error: ", error, scope)
    }
    activationResult.onFailure { throwable ->
        AppUtils.logEvent("[community-profile] submitProfile failed: ", throwable.message, scope)
    }
    // A failure in ensureReady, updateProfile or activateProfile counts as not activated, so events
    // still emits false.
    val isActivated = activation?.isActivated == true
    isSubmitting.value = false
    if (isActivated) {
        // The local setup store is cleared only after activation; a failure here is ignored and
        // never changes the emitted result.
        runCatching { repository.clearProfileSetup() }
    }
    events.emit(isActivated)
}
