package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 8 s after a send; if any sent message has still not come back
 * as an echo, forgets them and replaces the socket.
 */
internal class CommunityChatViewModelStartEchoWatchdogClosure(
    private val viewModel: CommunityChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            delay(8_000L)
            // Any id still here after 8 s counts as a missing echo; an empty set means every send
            // came back.
            if (sentOnSocketIds.isEmpty()) return

            scope.logEvent("[community-chat] no echo for ${sentOnSocketIds.size} sent message(s), replacing the socket"
            )
            // Clearing before replacing the socket means messages sent on the new socket are not
            // charged to the old one.
            sentOnSocketIds.clear()
            conversationChannel?.reconnect()
        }
    }
}
