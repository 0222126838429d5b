/*
 * Holds chat screen settings as immutable values: chat lock, bot parameters and agent, rating
 * display and attachment and team-online flags, which default to null or false.
 */
package com.synevik.library.ui.screens.chat.bot_warden

import com.synevik.library.ui.models.messages.MessageModel

data class BotWardenState(

        val chatLock: HcChatLock? = null,
        val botParameters: MessageModel.BotParameters? = null,

        val botAgent: Int? = null,
        val rating: Rating? = null,
        val isAttachmentsEnabled: Boolean = false,
        val isTeamOnline: Boolean = false

) {

    data class Rating(
            val isVisible: Boolean,
            val ratingType: Int,
            val isInverted: Boolean
    )

}
