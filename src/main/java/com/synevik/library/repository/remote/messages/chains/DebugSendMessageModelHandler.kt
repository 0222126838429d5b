package com.synevik.library.repository.remote.messages.chains

import androidx.lifecycle.LifecycleOwner
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import kotlinx.coroutines.flow.MutableSharedFlow

internal class DebugSendMessageModelHandler : BaseMessageHandler() {

    /**
     * Always throws, so no handler after this one runs and every chain containing it fails with a
     * NullPointerException.
     */
    override suspend fun handle(
        model: MessageOutModel,
        flow: MutableSharedFlow<MessagesSender.SendEvent>,
        owner: LifecycleOwner
    ) = throw NullPointerException()
}
