package com.dalrivan.speakly.navigation.navigators

import androidx.navigation3.runtime.NavKey
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityAccessState
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.navigation.CommunityKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Resolves a stored post-auth community key to its correct destination.
 */
@Singleton
class PostAuthCommunityRouter @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack,
    private val communityRepository: CommunityRepository,
) {

    /**
     * Resolves [key] to the correct community destination for the user's current state.
     *
     * - Keys other than ProfileSetup/Success are returned as-is.
     * - A deleted profile redirects to the profile-deleted screen.
     * - Otherwise resolves based on the access state, checking token validity while onboarding.
     *
     * Returns the key to navigate to, or null when [SavedStateNavBackStack.pendingHomeKey] was set instead.
     */
    suspend fun resolve(key: NavKey, tag: String): NavKey? {
        // Only these two setup keys depend on community state; any other deep link is returned
        // unchanged.
        if (key !is CommunityKey.ProfileSetupScreenKey && key !is CommunityKey.SuccessScreenKey) {
            return key
        }

        // Checked before the access state, so a deleted profile wins over every access state.
        if (communityRepository.isDeleted()) {
            logEvent("[community-token] $tag.resolvePostAuthKey deleted -> ProfileDeletedScreenKey")
            savedStateNavBackStack.pendingHomeKey = CommunityKey.ProfileDeletedScreenKey
            return null
        }

        val accessState = communityRepository.getAccessState()
        logEvent("[community-token] $tag.resolvePostAuthKey access=${accessState.javaClass.simpleName}")
        return when (accessState) {
            // Redirecting state — router picks the destination.
            CommunityAccessState.Active -> {
                // Returns null so the caller adds no screen above home; the home screen opens the
                // pending key instead.
                savedStateNavBackStack.pendingHomeKey = CommunityKey.MainScreenKey
                null
            }
            // Non-redirecting states — return access-state screen, not the deep-link key.
            CommunityAccessState.Frozen ->
                CommunityKey.FrozenScreenKey
            // These screens are returned in place of the stored key, which is discarded.
            CommunityAccessState.RecoveredUnderReview ->
                CommunityKey.RecoveredUnderReviewScreenKey
            is CommunityAccessState.Banned ->
                CommunityKey.BannedScreenKey(
                    reason = accessState.reason,
                    banId = accessState.banId,
                    canAppeal = accessState.canAppeal,
                )
            is CommunityAccessState.Appealed ->
                CommunityKey.AppealSubmittedScreenKey
            is CommunityAccessState.PermanentlyBanned ->
                CommunityKey.PermanentlyBannedScreenKey(reason = accessState.reason)
            // The stored key is kept only while the token is valid; otherwise onboarding restarts
            // from the welcome screen.
            CommunityAccessState.Onboarding,
            CommunityAccessState.NotActivated -> {
                val tokenValid = communityRepository.hasValidToken()
                logEvent("[community-token] $tag.resolvePostAuthKey valid=$tokenValid")
                // The creation time is a fresh value per call, so two keys made at different
                // moments differ.
                if (tokenValid) key else CommunityKey.OnboardingWelcomeScreenKey(nonce = System.currentTimeMillis())
            }
        }
    }
}
