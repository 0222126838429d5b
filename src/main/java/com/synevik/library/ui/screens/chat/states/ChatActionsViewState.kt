/*
 * Lists the states for chat action prompts: rating, waiting form, pre-chat form and chat-bot
 * answer. Most prompts come as a Visible and Gone pair, and None means there is no action.
 */
package com.synevik.library.ui.screens.chat.states

import com.synevik.library.base.BaseErrorState
import com.synevik.library.base.view_state.BaseViewState
import com.synevik.library.ui.models.messages.MessageModel

sealed class ChatActionsViewState : BaseViewState {
    data object None : ChatActionsViewState()
    data object RatingRequestGone : ChatActionsViewState()
    data object WaitingFormRequestGone : ChatActionsViewState()
    data object PreChatFormRequest : ChatActionsViewState()
    data object WaitingFormRequestVisible : ChatActionsViewState()
    /**
     * Error is a plain class, so equality is by identity: two Error instances never compare equal,
     * and each emission counts as a new state.
     */
    class Error : ChatActionsViewState(), BaseErrorState
    class RatingRequestVisible(
        val rating: Int,
        val visible: Boolean
    ) : ChatActionsViewState()
    class ChatBotAnswerRequestVisible(
        val parameters: MessageModel.BotParameters,
        val answerIndex: Int?
    ) : ChatActionsViewState()
    data object ChatBotAnswerRequestGone : ChatActionsViewState()
}
