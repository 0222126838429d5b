package com.synevik.library.repository.remote.messages.chains

import androidx.lifecycle.LifecycleOwner
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Send messages to APIs,
 * create cid in cache for transform respond from api
 * [MessageSenderCache.prepare]
 */
internal interface SendMessageHandler {
    /** Handles [model]; the result ends the chain, or the next handler's result is passed on. */
    suspend fun handle(
        model: MessageOutModel,
        flow: MutableSharedFlow<MessagesSender.SendEvent>,
        owner: LifecycleOwner
    ): Any?
}
