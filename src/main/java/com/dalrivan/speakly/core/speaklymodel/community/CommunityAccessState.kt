/*
 * Sealed set of community access states; the object states carry no data, while the ban and appeal
 * states carry an optional reason.
 */
package com.dalrivan.speakly.core.speaklymodel.community

sealed class CommunityAccessState {
    data object Onboarding : CommunityAccessState()
    data object NotActivated : CommunityAccessState()
    data object Active : CommunityAccessState()
    data object Frozen : CommunityAccessState()
    data object RecoveredUnderReview : CommunityAccessState()
    /**
     * canAppeal defaults to true unless the caller passes false.
     */
    data class Banned(
        val reason: String?,
        val banId: Long?,
        val canAppeal: Boolean = true,
    ) : CommunityAccessState()

    data class PermanentlyBanned(
        val reason: String?,
    ) : CommunityAccessState()

    data class Appealed(
        val reason: String?,
    ) : CommunityAccessState()
}
