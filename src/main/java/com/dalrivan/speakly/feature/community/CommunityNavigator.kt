/*
 * Declares every destination the community feature can navigate to. Each implementation decides
 * how a call actually moves between screens.
 */
package com.dalrivan.speakly.feature.community

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

// Navigation callbacks for community feature
interface CommunityNavigator {
    /**
     * Group chats pass memberCount. Callers can leave out memberCount (defaults to 0) and
     * scrollToLatest (defaults to false). lastSeenMessageId and peerAvatarUrl may be null.
     */
    fun navigateToChat(
        chatId: Long,
        lastSeenMessageId: Long?,
        title: String,
        peerAvatarUrl: String?,
        isGroup: Boolean,
        memberCount: Int = 0,
        scrollToLatest: Boolean = false
    )
    fun navigateToClassroom()
    fun navigateToPaywall(openedFrom: PaywallOpenedFrom)
    fun navigateToFilters()
    fun navigateToNotifications()
    fun navigateToProfileDeleted()
    fun navigateToEditProfile()
    fun navigateToCommunityAfterRecovery()
    fun navigateToSettings()
    fun navigateToFiltersPracticeWith()
    fun navigateToBlockReport(userId: Long)
    /**
     * Unlike navigateToBlockReport, the user id here may be null.
     */
    fun navigateToAppeal(userId: Long?)
    fun navigateToLegal()
    fun navigateToAppealSubmitted()
}
