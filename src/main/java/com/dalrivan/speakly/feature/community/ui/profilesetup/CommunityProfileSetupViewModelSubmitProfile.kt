package com.dalrivan.speakly.feature.community.ui.profilesetup

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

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
        scope.logEvent("[community-profile] activateProfile warning: " + warning)
    }
    activation?.errors?.forEach { error ->
        scope.logEvent("[community-profile] activateProfile error: " + error)
    }
    activationResult.onFailure { throwable ->
        scope.logEvent("[community-profile] submitProfile failed: " + throwable.message)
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
