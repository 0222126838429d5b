package com.synevik.library.repository.remote.messages.chains

import androidx.lifecycle.LifecycleOwner
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.repository.use_cases.HcUpdateUserUseCase
import kotlinx.coroutines.flow.MutableSharedFlow

internal class CreateCustomerHandler(
    private val updateUserUseCase: HcUpdateUserUseCase
) : BaseMessageHandler() {

    override suspend fun handle(
        model: MessageOutModel,
        flow: MutableSharedFlow<MessagesSender.SendEvent>,
        owner: LifecycleOwner
    ): Any? {
        // Runs before the rest of the chain, so later handlers see the customer created or
        // refreshed; a failure here stops the chain before the message is sent.
        updateUserUseCase.updateUser(null, false)
        return super.handle(model, flow, owner)
    }
}
