/*
 * Fetches the community profile, language list and interest list concurrently and returns them
 * together as one triple.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest
import com.dalrivan.speakly.core.speaklymodel.community.CommunityLanguage
import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Under coroutineScope, a failing request cancels its siblings and rethrows to the caller, so one
 * failure aborts the whole load.
 */
internal suspend fun loadProfileData(viewModel: CommunityEditProfileViewModel): Triple<CommunityProfile, List<CommunityLanguage>, List<CommunityInterest>> = coroutineScope {
    val repository = viewModel.communityRepository
    // Run the three requests in parallel
    val profileDeferred = async { repository.getProfile() }
    val languagesDeferred = async { repository.getCommunityLanguages() }
    val interestsDeferred = async { repository.getInterests() }

    Triple(profileDeferred.await(), languagesDeferred.await(), interestsDeferred.await())
}
