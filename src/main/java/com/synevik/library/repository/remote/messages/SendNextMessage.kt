package com.synevik.library.repository.remote.messages

import com.synevik.library.repository.remote.messages.model.MessageOutModel

import kotlinx.coroutines.launch

/**
 * Отправляет [model] по текущей цепочке гандлеров [chain].
 *
 * Если интернет отсутствует:
 * - однократно запускает фоновое ожидание сети (если [networkJob] ещё не задан);
 * - ничего не отправляет.
 *
 * Если интернет есть:
 * - берёт голову цепочки `chain.head`;
 * - вызывает у неё `handle` с:
 *   * [model] — пейлоад на отправку,
 *   * [eventFlow] — общий поток событий для коллектора,
 *   * `this` — контекст отправителя [MessagesSender],
 *   который будет использоваться дальше по цепочке.
 *
 * Если цепочка пуста, ничего не происходит.
 */
internal suspend fun MessagesSender.sendNextMessage(model: MessageOutModel) {
    if (!isNetworkAvailable()) {
        // Only one network wait runs at a time, so later offline calls return without launching
        // another.
        if (networkJob == null) {
            networkJob = launch {
                waitForNetwork()
            }
        }
        return
    }

    // A null head means an empty chain, so nothing is sent and no event is emitted.
    chain.head?.handle(model, eventFlow, this)
}
