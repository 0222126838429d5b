/*
 * Sealed set of two appeal outcomes, so a when over it is exhaustive.
 */
package com.dalrivan.speakly.core.speaklymodel.community

sealed class CommunityAppealResult {
    data object Submitted : CommunityAppealResult()
    data object AlreadyAppealed : CommunityAppealResult()
}
