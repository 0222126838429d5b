package com.synevik.library.repository.remote.messages

import com.synevik.library.repository.remote.messages.model.MessageOutModel

/**
 * Обрабатывает ошибку отправки сообщения на сервер.
 *
 * Логирует ошибку и отправляет событие [MessagesSender.SendEvent.MessageError] в коллектор через [eventFlow].
 */
internal suspend fun MessagesSender.handleSendError(model: MessageOutModel, error: Throwable) {
    logger.e("HCMessagesSender", "", error)
    // The message id and attempt count let the collector tell which message failed and after how
    // many tries.
    eventFlow.emit(
        MessagesSender.SendEvent.MessageError(
            model.messageId,
            model.attempts,
            error
        )
    )
}
