package com.synevik.library.repository.remote.messages

/**
 * Общий обработчик того, что происходит, когда сеть появилась.
 *
 * Задача проста:
 * - отправить сообщения из стека;
 * - отменить фоновый джоб ожидания сети;
 * - обнулить ссылку на этот джоб.
 *
 * Сама функция за сетью не следит — за это отвечает [startNetworkListener].
 */
internal suspend fun MessagesSender.onNetworkReady() {
    sendMessageFromStack()
    networkJob?.cancel()
    // Clearing the reference lets sendNextMessage start a new wait when the network is lost again.
    networkJob = null
}
