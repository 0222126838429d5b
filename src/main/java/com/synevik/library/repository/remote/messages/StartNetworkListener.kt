package com.synevik.library.repository.remote.messages

import kotlinx.coroutines.delay

/**
 * Возобновляет отправку сообщения, как только сеть появится.
 *
 * Делается простой опрос раз в 200 мс: пока нет сети,
 * ничего не меняется. Когда связь появилась, вызывается [onNetworkReady]
 * один раз, дальше корутина завершает работу.
 *
 * Этот метод вызывается из [waitForNetwork].
 */
internal suspend fun MessagesSender.startNetworkListener(
    onNetworkReady: suspend () -> Unit,
) {
    // delay(0) yields once and checks for cancellation before the first network check.
    delay(0L)
    // Checks every 200 ms and only stops when the network returns or the job is cancelled.
    while (!isNetworkAvailable()) {
        delay(200L)
    }
    onNetworkReady()
}
