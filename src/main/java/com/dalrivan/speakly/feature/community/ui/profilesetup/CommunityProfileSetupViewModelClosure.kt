/*
 * Restores the state of a multi-step profile-setup flow into the view model's state flows when
 * invoked in a coroutine. Sources are read in a fixed order: locally stored answers first, then
 * the user's account language, learning settings and first name, then the remote community profile
 * and language defaults. Most fields are written only while still empty or null, so an earlier
 * source wins. Learning languages are the exception: the learningDefaultsApplied flag lets later
 * sources merge into or replace them. Failed repository reads are dropped, and the profile and
 * language calls log their errors.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a suspend function type, so an instance can be passed wherever a suspend
 * CoroutineScope block is expected; languages is the offered list that every code is matched
 * against.
 */
internal class CommunityProfileSetupViewModelClosure(
    private val model: CommunityProfileSetupViewModel,
    private val languages: List<CommunityProfileSetupViewModel.ProfileLanguage>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userRepo = model.userRepository
        val repo = model.repository
        val gender = model.genderFlow
        val birthday = model.birthdayFlow
        val step = model.stepFlow
        val interests = model.interestsFlow
        val name = model.nameFlow
        val speakingLanguages = model.speakingLanguagesFlow
        val nativeLanguage = model.nativeLanguageFlow
        val learningLanguages = model.learningLanguagesFlow
        val loading = model.loadingFlow
        val photos = model.photosFlow
        // The saved step is stored by enum name; an unknown name or a failed read gives null,
        // which leaves the current step as it is and lets the profile decide later.
        val savedStep = runCatching { repo.getStep() }.getOrNull()
        val stepFromSaved = savedStep?.let { saved ->
            CommunityProfileSetupViewModel.Step.entries.firstOrNull { it.name == saved }
        }
        if (stepFromSaved != null) {
            step.value = stepFromSaved
        }
        // Cleared right after the step is restored, so the remaining fields may still be filling
        // in while the UI shows.
        loading.value = false
        // Applied only when day, month and year are all empty, so a partly typed birthday is never
        // overwritten.
        runCatching { repo.getBirthday() }.getOrNull()
            ?.let { (d, m, y) ->
                if (birthday.value.day.isEmpty() && birthday.value.month.isEmpty() && birthday.value.year.isEmpty()) {
                    birthday.value = CommunityProfileSetupViewModel.BirthdayUiState(d, m, y)
                }
            }
        runCatching { repo.getGender() }.getOrNull()
            ?.let { storedGender ->
                val resolved = CommunityProfileSetupViewModel.Gender.entries.firstOrNull { it.name == storedGender }
                if (resolved != null && gender.value == null) {
                    gender.value = resolved
                }
            }
        runCatching { repo.getInterestIds() }.getOrNull()
            ?.let { storedInterests ->
                if (interests.value.isEmpty()) {
                    interests.value = storedInterests.toSet()
                }
            }
        runCatching { repo.getNativeCode() }.getOrNull()
            ?.let { storedNative ->
                if (nativeLanguage.value == null) {
                    nativeLanguage.value = storedNative
                    // Records that the native language came from local storage; the profile's
                    // native language is then not applied over it.
                    model.nativeLanguageLoaded = true
                }
            }
        runCatching { repo.getSpeakingCodes() }.getOrNull()
            ?.let { storedSpeaking ->
                if (speakingLanguages.value.isEmpty()) {
                    speakingLanguages.value = storedSpeaking
                }
            }
        runCatching { repo.getLearningCodes() }.getOrNull()
            ?.let { storedLearning ->
                if (learningLanguages.value.isEmpty()) {
                    learningLanguages.value = storedLearning
                }
            }
        runCatching { repo.getName() }.getOrNull()
            ?.let { storedName ->
                if (name.value.isEmpty()) {
                    name.value = storedName.toNameOnly()
                }
            }
        // The account language is matched case-insensitively, so "EN" matches an offered "en". The
        // fallback compares "en" exactly, and if neither is found the speaking and native
        // languages stay unset.
        val currentLanguageCode = userRepo.refreshUser()?.code?.lowercase()
        // Fall back to English when the user's language is not offered
        val matchedLanguage = languages.firstOrNull {
            it.code.lowercase() == currentLanguageCode
        }?.code ?: languages.firstOrNull { it.code == "en" }?.code
        if (matchedLanguage != null) {
            if (speakingLanguages.value.isEmpty()) {
                speakingLanguages.value = setOf(matchedLanguage)
            }
            if (nativeLanguage.value == null) {
                nativeLanguage.value = matchedLanguage
            }
        }
        val currentLearningCode = userRepo.fetchSettings()?.code
        val learningCode = model.matchLanguageCode(currentLearningCode, languages)
        if (learningCode != null && learningLanguages.value.isEmpty()) {
            learningLanguages.value = setOf(learningCode)
            // Marks the learning set as a default rather than the user's choice, so language
            // defaults may merge into it and the profile may replace it.
            model.learningDefaultsApplied = true
        }
        val firstName = userRepo.fetchMotivation()?.firstName?.trim().orEmpty().toNameOnly()
        if (firstName.isNotEmpty() && name.value.isEmpty()) {
            name.value = firstName
        }
        // A failure is logged and yields null, so no profile data is applied and no step is
        // derived from it.
        val profile = runCatching {
            model.ensureProfile()
        }.onFailure { error ->
            scope.logEvent("[community-profile] ensureProfile failed: " + error.message)
        }.getOrNull()
        // Runs before the id lookups below that read languageNamesById.
        runCatching {
            model.loadCommunityLanguages()
        }.onFailure { error ->
            scope.logEvent("[community-profile] getCommunityLanguages failed: " + error.message)
        }
        // Ids with no known name or no matching offered code are dropped. Example: settings gave
        // {"es"} with the flag set and defaults resolve to {"fr"}, so the result is {"es", "fr"}.
        // Without the flag, a non-empty set is left unchanged.
        runCatching { repo.getLanguageDefaults() }
            .onSuccess { defaults ->
                val learningCodes = defaults.learningLanguageIds
                    .mapNotNull { id -> model.languageNamesById[id.toLong()] }
                    .mapNotNull { name -> model.matchLanguageCode(name, languages) }
                    .toSet()
                if (learningCodes.isNotEmpty()) {
                    if (learningLanguages.value.isEmpty()) {
                        learningLanguages.value = learningCodes
                    } else if (model.learningDefaultsApplied) {
                        learningLanguages.value = learningLanguages.value.union(learningCodes)
                    }
                }
            }
            .onFailure { error ->
                scope.logEvent("[community-profile] getLanguageDefaults failed: " + error.message)
            }
        val profileStep = if (profile != null) {
            // Takes the first native id that resolves to an offered code.
            val nativeCode = profile.nativeLanguageIds
                .mapNotNull { id -> model.languageNamesById[id.toLong()] }
                .firstNotNullOfOrNull { name -> model.matchLanguageCode(name, languages) }
            val speakingCodes = profile.speakingLanguageIds
                .mapNotNull { id -> model.languageNamesById[id.toLong()] }
                .mapNotNull { name -> model.matchLanguageCode(name, languages) }
                .toSet()
            val learningCodes = profile.learningLanguageIds
                .mapNotNull { id -> model.languageNamesById[id.toLong()] }
                .mapNotNull { name -> model.matchLanguageCode(name, languages) }
                .toSet()
            val nameValue = profile.name?.trim().orEmpty().toNameOnly()
            // Can override a native language set from the account language above, because only the
            // local-storage flag blocks it.
            if (nativeCode != null && !model.nativeLanguageLoaded) {
                nativeLanguage.value = nativeCode
            }
            if (speakingCodes.isNotEmpty() && speakingLanguages.value.isEmpty()) {
                speakingLanguages.value = speakingCodes
            }
            if (learningCodes.isNotEmpty() && (learningLanguages.value.isEmpty() || model.learningDefaultsApplied)) {
                learningLanguages.value = learningCodes
                // Clearing the flag keeps the profile's learning set from being treated as a
                // default afterwards.
                model.learningDefaultsApplied = false
            }
            if (nameValue.isNotEmpty() && name.value.isEmpty()) {
                name.value = nameValue
            }
            if (profile.interestIds.isNotEmpty() && interests.value.isEmpty()) {
                interests.value = profile.interestIds.toSet()
            }
            // Only approved images become tiles, keyed by their position; if two share a position,
            // associate keeps the later one.
            val approvedImages = profile.images.filter { it.isApproved }
            val tiles = approvedImages.associate { image ->
                image.position to CommunityProfileSetupViewModel.PhotoTile(
                    index = image.position,
                    uri = null,
                    image = image,
                    state = CommunityProfileSetupViewModel.PhotoUploadState.Approved
                )
            }
            // Existing tiles are replaced only when at least one approved image exists.
            if (tiles.isNotEmpty()) {
                photos.value = tiles
            }
            // Resume at the first step whose data is still missing
            when {
                // The check uses the profile's own values, not the flows. Example: with local
                // speaking codes but an empty profile speaking list, the step is still
                // IamNativeIn.
                speakingCodes.isEmpty() -> CommunityProfileSetupViewModel.Step.IamNativeIn
                learningCodes.isEmpty() -> CommunityProfileSetupViewModel.Step.ILearn
                nameValue.isEmpty() -> CommunityProfileSetupViewModel.Step.Name
                else -> CommunityProfileSetupViewModel.Step.AddPhotos
            }
        } else {
            null
        }
        // A restored saved step always takes priority over the step derived from the profile.
        if (stepFromSaved == null && profileStep != null) {
            step.value = profileStep
        }
    }
}
