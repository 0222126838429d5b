/*
 * Stores whichever language codes or name are passed, then sends the same changes through
 * updateProfile, with codes turned into ids; null arguments are left out of both steps, and
 * failures are only logged.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

internal suspend fun CommunityProfileSetupViewModel.saveStep(
    nativeCode: String? = null,
    speakingCodes: Set<String>? = null,
    learningCodes: Set<String>? = null,
    name: String? = null,
    scope: CoroutineScope
) {
    runCatching {
        // Each setter runs only for a non-null argument, in this order, before ensureReady.
        nativeCode?.let { repository.setNativeCode(it) }
        speakingCodes?.let { repository.setSpeakingCodes(it) }
        learningCodes?.let { repository.setLearningCodes(it) }
        name?.let { repository.setName(it) }
        ensureReady()
        // The language ids are awaited only after a language change; a name change alone skips
        // it.
        if (nativeCode != null || speakingCodes != null || learningCodes != null) {
            awaitSync()
        }
        // An empty id set becomes null, so codes that yield no ids pass null for that field, just
        // as when the argument is omitted.
        repository.updateProfile(
            speakingLanguages = speakingCodes?.toIds()?.takeIf { it.isNotEmpty() },
            learningLanguages = learningCodes?.toIds()?.takeIf { it.isNotEmpty() },
            nativeLanguages = nativeCode?.let { setOf(it).toIds() }?.takeIf { it.isNotEmpty() },
            name = name
        )
    }.onFailure { throwable ->
        scope.logEvent("[community-profile] saveStep failed: " + throwable.message)
    }
}
