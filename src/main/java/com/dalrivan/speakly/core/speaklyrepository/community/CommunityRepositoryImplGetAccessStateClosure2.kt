/*
 * Works out the current user's community access state from the remote profile. Unless the call is
 * cancelled, each profile-fetch failure ends in a state and is not thrown. A banned profile sets
 * the local activation flag to false, then fetches the ban status and maps it with bannedState.
 * Otherwise the order is: recovered-under-review status, frozen, activated (which sets the flag to
 * true), and finally onboarding. The scope argument is used only for logging.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklymodel.community.CommunityAccessState
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileStatusResponseDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplGetAccessStateClosure2(
    private val impl: CommunityRepositoryImpl,
) : suspend (CoroutineScope) -> CommunityAccessState {

    override suspend fun invoke(scope: CoroutineScope): CommunityAccessState {
        val profile = try {
            impl.remoteDataSource.getProfile()
        } catch (e: ResponseErrorException) {
            scope.logEvent("[community-access] no active profile (${e.message})")
            return CommunityAccessState.NotActivated
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic Exception catch below; otherwise that
            // catch would swallow cancellation of the coroutine.
            throw e
        } catch (e: Exception) {
            scope.logEvent("[community-access] profile check failed: " + e.message)
            // For any other failure, the locally stored activation flag is the best available
            // guess.
            return if (impl.profileFeature.isActivated()) CommunityAccessState.Active
            else CommunityAccessState.NotActivated
        }
        // a ban wins over every other state
        if (profile.bannedAt != null) {
            // Keeps the local activation flag in step with the ban, before the status request
            // runs.
            impl.profileFeature.syncFromServer(false)
            val info = try {
                impl.remoteDataSource.getProfileStatus()
            } catch (e: Throwable) {
                // A failed status fetch gives null, so bannedState falls back to a plain Banned
                // with no reason or ban id, and canAppeal is true.
                scope.logEvent("[community-access] status check failed: " + e.message)
                null
            }
            return bannedState(info)
        }
        // The status is compared case-insensitively, so "recovered_under_review" also matches. A
        // null status goes to the else branch.
        return when (profile.status?.uppercase()) {
            "RECOVERED_UNDER_REVIEW" -> CommunityAccessState.RecoveredUnderReview
            else -> {
                when {
                    // Frozen is checked before activatedAt, so a profile that has both timestamps
                    // is reported as Frozen.
                    profile.frozenAt != null -> CommunityAccessState.Frozen
                    profile.activatedAt != null -> {
                        // Only the Active outcome sets the local flag to true. Frozen, Onboarding
                        // and RecoveredUnderReview leave it unchanged.
                        impl.profileFeature.syncFromServer(true)
                        CommunityAccessState.Active
                    }
                    else -> CommunityAccessState.Onboarding
                }
            }
        }
    }
}

/**
 * Maps a ban/appeal status payload into the matching [CommunityAccessState]. Any other
 * status, or a missing payload, falls back to [CommunityAccessState.Banned].
 */
private fun bannedState(info: CommunityProfileStatusResponseDto?): CommunityAccessState =
    when (info?.status?.uppercase()) {
        "APPEALED" -> CommunityAccessState.Appealed(info.description)
        "PERMANENTLY_BANNED" -> CommunityAccessState.PermanentlyBanned(info.description)
        else -> CommunityAccessState.Banned(
            reason = info?.description,
            banId = info?.banId,
            // Self-reported underage restrictions can't be appealed.
            canAppeal = info?.restrictionStatus?.uppercase() != "REASON_UNDERAGE_SELF_REPORTED",
        )
    }
