package com.dalrivan.speakly.feature.community.ui.profilesetup

import kotlinx.coroutines.CoroutineScope
import unnamed.AppUtils

// Saves the birthday, makes sure a profile exists, then stores the time zone on it.
internal class CommunityProfileSetupViewModelSaveBirthdayClosure(
    private val viewModel: CommunityProfileSetupViewModel,
    private val year: String,
    private val month: String,
    private val day: String,
    private val timeZone: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Order matters: if the birthday save throws, neither the profile check nor the time
            // zone update runs.
            viewModel.repository.updateBirthday(year, month, day)
            viewModel.ensureProfileOnce()
            viewModel.repository.updateProfile(timeZone = timeZone)
        } catch (t: Throwable) {
            AppUtils.logToScope("[community-profile] saveBirthday failed: ", t.message, scope)
        }
    }
}
