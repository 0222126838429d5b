/*
 * Marks a chat read via the device API, choosing the broadcast or regular endpoint by isBroadcast;
 * both get the same id.
 */
package com.synevik.library.repository.remote

import retrofit2.Response

internal suspend fun readChatRequest(
    isBroadcast: Boolean,
    repository: RemoteRepository,
    id: Int
): Response<Unit> {
    return if (isBroadcast) {
        repository.deviceApi.readBroadcastChatAsync(
            id = id
        )
    } else {
        repository.deviceApi.readChatAsync(
            id = id
        )
    }
}
