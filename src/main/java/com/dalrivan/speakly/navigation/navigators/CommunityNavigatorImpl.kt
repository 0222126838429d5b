/*
 * Handles community navigation by editing the stacks held by SavedStateNavBackStack. Most methods
 * push one CommunityKey onto backStack. Three methods unwind backStack down to its last HomeKey.
 * Some set pendingHomeKey or hand tab switches to MainScreenNavigator.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.feature.community.CommunityNavigator
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.navigation.ClassroomKey
import com.dalrivan.speakly.navigation.CommunityKey
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

class CommunityNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack,
    private val mainScreenNavigator: MainScreenNavigator
) : CommunityNavigator {

    override fun navigateToFilters() {
        savedStateNavBackStack.backStack.add(
            CommunityKey.FiltersScreenKey
        )
    }

    override fun navigateToFiltersPracticeWith() {
        savedStateNavBackStack.backStack.add(
            CommunityKey.FiltersPracticeWithScreenKey
        )
    }

    override fun navigateToChat(
        profileId: Long,
        conversationId: Long?,
        partnerName: String,
        partnerAvatarUrl: String?,
        isOnline: Boolean,
        unreadCount: Int,
        crossfadeEnter: Boolean
    ) {
        // The crossfade choice is stored on the shared stack holder and also carried in the key as
        // enterFade.
        savedStateNavBackStack.chatEnterCrossfade = crossfadeEnter
        savedStateNavBackStack.backStack.add(
            CommunityKey.ChatScreenKey(
                profileId = profileId,
                conversationId = conversationId,
                partnerName = partnerName,
                partnerAvatarUrl = partnerAvatarUrl,
                isOnline = isOnline,
                unreadCount = unreadCount,
                enterFade = crossfadeEnter
            )
        )
    }

    override fun navigateToNotifications() {
        savedStateNavBackStack.backStack.add(
            CommunityKey.NotificationsScreenKey
        )
    }

    override fun navigateToSettings() {
        savedStateNavBackStack.backStack.add(
            CommunityKey.SettingsScreenKey
        )
    }

    override fun navigateToEditProfile() {
        savedStateNavBackStack.backStack.add(
            CommunityKey.EditProfileScreenKey
        )
    }

    override fun navigateToClassroom() {
        // Pop everything above the last home key
        val stack = savedStateNavBackStack.backStack
        // Example: with [Home, A, B], homeIndex is 0 and toRemove is 3 - 1 - 0 = 2, which leaves
        // [Home]. With no HomeKey, indexOfLast gives -1 and nothing is removed.
        val homeIndex = stack.indexOfLast { it is HomeKey }
        if (homeIndex >= 0) {
            val toRemove = stack.size - 1 - homeIndex
            repeat(toRemove) { stack.removeLast() }
        }
        mainScreenNavigator.navigateToClassroom()
    }

    override fun navigateToCommunityAfterRecovery() {
        // pendingHomeKey is always set. homeBackStack is replaced only when
        // isHomeBackStackInitialized returns true; otherwise the pending key alone carries the
        // Classroom destination.
        savedStateNavBackStack.pendingHomeKey = ClassroomKey.ClassroomScreenKey
        if (savedStateNavBackStack.isHomeBackStackInitialized()) {
            savedStateNavBackStack.homeBackStack.also { stack ->
                stack.clear()
                stack.add(ClassroomKey.ClassroomScreenKey)
            }
        }
        mainScreenNavigator.navigateToCommunity()
    }

    override fun navigateToLegal() {
        savedStateNavBackStack.backStack.add(
            CommunityKey.LegalScreenKey
        )
    }

    override fun navigateToProfileDeleted() {
        // Unlike navigateToClassroom, this method only stores the pending key and unwinds the
        // stack. It pushes nothing and makes no MainScreenNavigator call.
        savedStateNavBackStack.pendingHomeKey = CommunityKey.ProfileDeletedScreenKey
        // Pop everything above the last home key
        val stack = savedStateNavBackStack.backStack
        val homeIndex = stack.indexOfLast { it is HomeKey }
        if (homeIndex >= 0) {
            val toRemove = stack.size - 1 - homeIndex
            repeat(toRemove) { stack.removeLast() }
        }
    }

    override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) {
        savedStateNavBackStack.backStack.add(
            PaywallKey.PaywallScreenKey(openedFrom.name)
        )
    }

    override fun navigateToBlockReport(profileId: Long) {
        savedStateNavBackStack.backStack.add(
            CommunityKey.BlockReportScreenKey(profileId)
        )
    }

    override fun navigateToAppeal(banId: Long?) {
        savedStateNavBackStack.backStack.add(
            CommunityKey.AppealScreenKey(banId)
        )
    }

    override fun navigateToAppealSubmitted() {
        // Pop everything above the last home key
        val stack = savedStateNavBackStack.backStack
        val homeIndex = stack.indexOfLast { it is HomeKey }
        if (homeIndex >= 0) {
            val toRemove = stack.size - 1 - homeIndex
            repeat(toRemove) { stack.removeLast() }
        }
        // After the unwind, this key sits directly above the last HomeKey, or on top of the
        // untouched stack when there is none.
        savedStateNavBackStack.backStack.add(CommunityKey.AppealSubmittedScreenKey)
    }

    /**
     * This method and the two below are not overrides of CommunityNavigator; each pushes one
     * status screen key, passing the nullable reason through unchanged.
     */
    fun navigateToBanned(reason: String?) {
        savedStateNavBackStack.backStack.add(
            CommunityKey.BannedScreenKey(reason)
        )
    }

    fun navigateToPermanentlyBanned(reason: String?) {
        savedStateNavBackStack.backStack.add(
            CommunityKey.PermanentlyBannedScreenKey(reason)
        )
    }

    fun navigateToFrozen() {
        savedStateNavBackStack.backStack.add(
            CommunityKey.FrozenScreenKey
        )
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: CommunityNavigatorImpl): CommunityNavigator
    }
}
