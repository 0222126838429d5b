/*
 * Groups, as one immutable value, the chat screen's feature flags, customer state, team name,
 * optional GDPR model, library options and chat view type.
 */
package com.synevik.library.ui.models.organization

import com.synevik.library.core.options.HCOptions
import com.synevik.library.core.options.chat.HcChatViewType
import com.synevik.library.repository.models.remote.application.prechat.GdprModel

/**
 * Being a data class, two configs with equal fields compare equal.
 */
internal data class HcChatsConfig(
    val isBrandingEnabled: Boolean,
    val isAttachmentsEnabled: Boolean,
    val isRequestRatingEnabled: Boolean,
    val isChatVisible: Boolean,
    val isOrganizationOnline: Boolean,
    val isWaitingMessageVisible: Boolean,
    val isCustomerBlocked: Boolean,
    val isEndChatEnabled: Boolean,
    val isCustomerHaveChats: Boolean,
    val teamName: String,
    val gdprModel: GdprModel?,
    val options: HCOptions,
    val chatViewType: HcChatViewType,
)
