package com.synevik.library.repository.remote.messages

import kotlinx.coroutines.coroutineScope

/**
 * Создаёт отдельный скоуп и ждёт, пока сеть появится.
 *
 * Работу с конкретным "пинганием" делает [MessagesSender.startNetworkListener],
 * здесь только запуск этого процесса в [coroutineScope].
 *
 * Этот метод вызывается, когда [MessagesSender.isNetworkAvailable] вернуло false,
 * а фоновое ожидание сети ещё не запущено.
 */
internal suspend fun MessagesSender.waitForNetwork() = coroutineScope {
    // coroutineScope suspends until the listener returns, so networkJob stays active until
    // onNetworkReady has run.
    startNetworkListener { onNetworkReady() }
}
