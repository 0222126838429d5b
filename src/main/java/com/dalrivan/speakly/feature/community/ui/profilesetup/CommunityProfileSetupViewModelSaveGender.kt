/*
 * Stores the gender's enum name through setGender, then, after ensureReady, sends the given value
 * through updateProfile; any thrown failure is logged, not rethrown.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

internal suspend fun CommunityProfileSetupViewModel.saveGender(
    gender: CommunityProfileSetupViewModel.Gender,
    value: String,
    scope: CoroutineScope
) {
    // The first failure skips all remaining steps.
    runCatching {
        repository.setGender(gender.name)
        ensureReady()
        repository.updateProfile(gender = value)
    }.onFailure { throwable ->
        scope.logEvent("[community-profile] saveGender failed: " + throwable.message)
    }
}
