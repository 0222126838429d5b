package com.dalrivan.speakly.feature.community.ui.profilesetup

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

// Saves the birthday locally, makes sure a profile exists, then stores the birthday on it.
internal class CommunityProfileSetupViewModelSaveBirthdayClosure(
    private val viewModel: CommunityProfileSetupViewModel,
    private val year: String,
    private val month: String,
    private val day: String,
    private val birthday: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Order matters: if the birthday save throws, neither the profile check nor the
            // birthday update runs.
            viewModel.repository.setBirthday(year = year, month = month, day = day)
            viewModel.ensureProfileOnce()
            viewModel.repository.updateProfile(birthday = birthday)
        } catch (t: Throwable) {
            scope.logEvent("[community-profile] saveBirthday failed: " + t.message)
        }
    }
}
