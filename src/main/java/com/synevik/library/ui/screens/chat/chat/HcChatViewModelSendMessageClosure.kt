/*
 * Implements a suspend function over a CoroutineScope; it stores no state and has only a
 * no-argument protected constructor.
 */
package com.synevik.library.ui.screens.chat.chat

import kotlinx.coroutines.CoroutineScope

internal class HcChatViewModelSendMessageClosure protected constructor() : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }

}
