package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Navigation keys for Community mode screens.
 */
sealed class CommunityKey : NavKey {

    // ═══════════════════════════════════════════════════════════════════════
    // Community Tab
    // ═══════════════════════════════════════════════════════════════════════

    /**
     * Community tab hub.
     */
    @Serializable
    data object CommunityScreenKey : CommunityKey()

    /**
     * Profile setup onboarding screen.
     */
    @Serializable
    data object ProfileSetupScreenKey : CommunityKey()

    /**
     * Screen shown once the profile has been created.
     */
    @Serializable
    data object ProfileCreatedScreenKey : CommunityKey()

    /**
     * Filter selection screen used before practicing.
     */
    @Serializable
    data object FiltersPracticeWithScreenKey : CommunityKey()

    /**
     * Filter settings screen.
     */
    @Serializable
    data object FiltersScreenKey : CommunityKey()

    /**
     * Chat screen — 1-on-1 text chat with a partner.
     *
     * @param profileId    Partner's profile ID.
     * @param conversationId Existing conversation ID, or null for a new one.
     * @param partnerName  Partner's display name.
     * @param partnerAvatarUrl Partner's avatar URL.
     * @param isOnline  Partner's online status at the time of opening.
     * @param unreadCount  Number of unread messages.
     * @param enterFade  Whether the screen enters with a fade.
     */
    @Serializable
    data class ChatScreenKey(
        val profileId: Long = 0L,
        val conversationId: Long? = null,
        val partnerName: String,
        val partnerAvatarUrl: String? = null,
        val isOnline: Boolean = false,
        val unreadCount: Int = 0,
        val enterFade: Boolean = false
    ) : CommunityKey()

    // ═══════════════════════════════════════════════════════════════════════
    // Legal & Compliance
    // ═══════════════════════════════════════════════════════════════════════

    /**
     * Legal screen shown before using community features.
     */
    @Serializable
    data object LegalScreenKey : CommunityKey()

    // ═══════════════════════════════════════════════════════════════════════
    // Settings Tab
    // ═══════════════════════════════════════════════════════════════════════

    @Serializable
    data object SettingsScreenKey : CommunityKey()

    @Serializable
    data object NotificationsScreenKey : CommunityKey()

    /**
     * Being a data object, this key has a single shared instance, so equality checks against it
     * always match.
     */
    @Serializable
    data object MainScreenKey : CommunityKey()

    // ═══════════════════════════════════════════════════════════════════════
    // Conversation Report & Block
    // ═══════════════════════════════════════════════════════════════════════

    /**
     * Block/Report screen for the given profile.
     */
    @Serializable
    data class BlockReportScreenKey(
        val profileId: Long,
    ) : CommunityKey()

    // ═══════════════════════════════════════════════════════════════════════
    // Profile Setup & Errors
    // ═══════════════════════════════════════════════════════════════════════

    /**
     * Onboarding welcome screen shown after profile setup.
     *
     * @param nonce  Distinguishes otherwise equal keys.
     */
    @Serializable
    data class OnboardingWelcomeScreenKey(val nonce: Long = 0L) : CommunityKey()

    /**
     * Carries no error details, unlike the keyed screens, so it cannot show which profile error
     * happened. As a data object, every push of it is equal to any other, so two copies on the
     * back stack cannot be told apart.
     */
    @Serializable
    data object ProfileErrorScreenKey : CommunityKey()

    /** Screen shown after the profile has been deleted. */
    @Serializable
    data object ProfileDeletedScreenKey : CommunityKey()

    /**
     * Appeal form.
     * @param banId The ban's id, if known.
     */
    @Serializable
    data class AppealScreenKey(val banId: Long? = null) : CommunityKey()

    /** Screen shown after an appeal has been submitted. */
    @Serializable
    data object AppealSubmittedScreenKey : CommunityKey()

    /**
     * No ban id or reason is stored here, so the screen cannot show either from its key. Use
     * BannedScreenKey when those are needed.
     */
    @Serializable
    data object FrozenScreenKey : CommunityKey()

    /**
     * Recovered (under review) screen.
     */
    @Serializable
    data object RecoveredUnderReviewScreenKey : CommunityKey()

    /** Code confirmation for the given phone number and channel. */
    @Serializable
    data class CodeConfirmScreenKey(
        val phoneNumber: String,
        val channel: String,
        val sessionToken: String,
    ) : CommunityKey()

    /** Lets the user switch the channel the code is sent through. */
    @Serializable
    data class ChooseChannelScreenKey(
        val phoneNumber: String,
        val currentChannel: String,
    ) : CommunityKey()

    /**
     * Edit profile screen -- allows user to update their community profile after creation.
     */
    @Serializable
    data object EditProfileScreenKey : CommunityKey()

    // ═══════════════════════════════════════════════════════════════════════
    // Notification Trial
    // ═══════════════════════════════════════════════════════════════════════

    /**
     * Success overlay for the notification settings flow.
     */
    @Serializable
    data object SuccessScreenKey : CommunityKey()

    // ═══════════════════════════════════════════════════════════════════════
    // Moderation screens
    // ═══════════════════════════════════════════════════════════════════════

    /**
     * @param reason Ban reason, if any.
     * @param banId The ban's id, if known.
     * @param canAppeal Whether the user may appeal the ban.
     */
    @Serializable
    data class BannedScreenKey(
        val reason: String? = null,
        val banId: Long? = null,
        val canAppeal: Boolean = true
    ) : CommunityKey()

    /**
     * Unlike BannedScreenKey, this key carries no banId and no canAppeal flag, so an appeal form
     * cannot be opened with a ban id taken from it. Only the reason travels with it, and it
     * defaults to null, so the screen must handle a missing reason.
     */
    @Serializable
    data class PermanentlyBannedScreenKey(val reason: String? = null) : CommunityKey()

    /**
     * Has no parameters, so every instance is equal. If it must be pushed again while already
     * present, it needs a field like the nonce in OnboardingWelcomeScreenKey.
     */
    @Serializable
    data object UnderageScreenKey : CommunityKey()

}
