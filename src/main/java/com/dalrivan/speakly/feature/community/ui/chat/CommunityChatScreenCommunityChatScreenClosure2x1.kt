/*
 * Suspend block that sets up the chat view model once per instance: it records a screen view, then
 * either fills only the header or wires up the whole conversation. The full path stops audio,
 * stores the ids and unread count, publishes signals, opens an inbox channel collected in the view
 * model's scope, and launches separate jobs for partner details, the tooltip, an extra load and
 * the own profile id. It ends by opening the conversation, resolving one from the partner, or
 * showing the empty state.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CommunityChatScreenCommunityChatScreenClosure2x1(
    private val viewModel: CommunityChatViewModel,
    private val key: Long,
    private val profileId: Long?,
    private val profileName: String,
    private val profileFlag: String?,
    private val forceLoadMessages: Boolean,
    private val notificationRetryCount: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view is tracked on every call, even when setup is skipped because the view model is
        // already active.
        viewModel.screenViewTracker.trackView(ScreenView.CommunityConversation)
        // The flag is set before any setup runs, so a second call returns here and setup happens
        // once.
        if (viewModel.isActive) return
        viewModel.isActive = true
        // Without a positive key or a conversation id only the header is filled and the message
        // list is reset.
        if (key <= 0L && profileId == null) {
            viewModel._uiState.update {
                it.copy(
                    partnerName = profileName,
                    partnerAvatarUrl = profileFlag,
                    isOnline = forceLoadMessages,
                    content = ChatContent.Messages(emptyList(), false, false),
                )
            }
            return
        }
        viewModel.audioPlayer.stop()
        // Non-positive keys become null; for example, key 0 with profileId 7 leaves
        // viewModel.profileId null and conversationId 7.
        viewModel.profileId = key.takeIf { it > 0 }
        viewModel.conversationId = profileId
        viewModel.unreadCount = notificationRetryCount
        viewModel.publishSignals()
        val activeConversationId = profileId
        if (activeConversationId != null) {
            // The partner's activity is set only when the signals already hold a typing status for
            // this conversation.
            viewModel.uiSignals.typingStatus(activeConversationId)?.let(viewModel::setPartnerActivity)
        }
        viewModel._uiState.update {
            it.copy(
                partnerName = profileName,
                partnerAvatarUrl = profileFlag,
                isOnline = forceLoadMessages,
            )
        }
        val inboxChannel = viewModel.communityChatRepository.openInbox()
        // The collecting job is kept in inboxJob, and the channel is stored after refresh in
        // inboxChannel.
        viewModel.inboxJob = viewModel.viewModelScope.launch(
            block = CommunityChatViewModelLoadClosure5x1(inboxChannel, viewModel),
        )
        inboxChannel.refresh()
        viewModel.inboxChannel = inboxChannel
        // A blank name triggers a fetch of the partner display; otherwise only presence is loaded,
        // and only when a positive key produced a profileId.
        if (profileName.isBlank()) {
            viewModel.viewModelScope.launch(block = CommunityChatViewModelFillPartnerDisplayClosure(viewModel))
        } else {
            viewModel.profileId?.let { pid ->
                viewModel.viewModelScope.launch(
                    block = CommunityChatViewModelLoadPartnerPresenceClosure(viewModel, pid),
                )
            }
        }
        viewModel.viewModelScope.launch(block = CommunityChatViewModelCheckIdeasTooltipClosure(viewModel))
        viewModel.viewModelScope.launch(block = CommunityChatViewModelLoadClosure6(viewModel))
        viewModel.viewModelScope.launch(block = CommunityChatViewModelLoadOwnProfileIdClosure(viewModel))
        // A conversation id takes priority over the partner id; with neither, the empty state is
        // shown.
        if (profileId != null) {
            viewModel.openChannel(profileId)
        } else {
            val partnerId = viewModel.profileId
            if (partnerId == null) {
                viewModel.showEmptyState()
            } else {
                viewModel.viewModelScope.launch(
                    block = CommunityChatViewModelResolveExistingConversationClosure(viewModel, partnerId),
                )
            }
        }
    }
}
