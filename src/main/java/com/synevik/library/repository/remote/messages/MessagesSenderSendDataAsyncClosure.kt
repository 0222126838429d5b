package com.synevik.library.repository.remote.messages

import com.synevik.library.repository.remote.messages.model.MessageOutModel

import kotlinx.coroutines.CoroutineScope

/**
 * Внутренний помощничек для отправки данных.
 *
 * Он:
 * - запускает попытку отправки через гандлеры (через [sendNextMessage]);
 * - при ошибке логирует её и генерирует [MessagesSender.SendEvent.MessageError]
 *   (через [handleSendError]);
 * - всё это выполняется через [retrySend] с параметрами
 *   [Int.MAX_VALUE], 60000 мс и множителем 2.0.
 */
internal class MessagesSenderSendDataAsyncClosure(
    private val sender: MessagesSender,
    private val model: MessageOutModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Arguments are positional and must stay in retrySend's order: Int.MAX_VALUE, 60000 ms,
        // factor 2.0, then the error callback, then the send attempt.
        sender.retrySend(
            Int.MAX_VALUE,
            60000L,
            2.0,
            { error ->
                sender.handleSendError(model = model, error = error)
            },
            { sender.sendNextMessage(model) }
        )
    }
}
