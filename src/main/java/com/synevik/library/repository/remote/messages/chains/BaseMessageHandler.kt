/*
 * Links send handlers into a chain in which each handler either finishes the send itself or passes
 * the same model, event flow and owner on to the handler linked after it.
 */
package com.synevik.library.repository.remote.messages.chains

import androidx.lifecycle.LifecycleOwner
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import kotlinx.coroutines.flow.MutableSharedFlow

internal abstract class BaseMessageHandler : SendMessageHandler {

    var nextHandler: BaseMessageHandler? = null

    override suspend fun handle(
        model: MessageOutModel,
        flow: MutableSharedFlow<MessagesSender.SendEvent>,
        owner: LifecycleOwner
    ): Any? {
        // The chain ends with false once no next handler is linked, or when the next handler
        // returns null.
        return nextHandler?.handle(model, flow, owner) ?: false
    }

}
