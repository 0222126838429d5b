package com.synevik.library.core

import kotlinx.coroutines.CoroutineScope

internal class SyneVikViewModelTrackEventClosure(
    val viewModel: SyneVikViewModel,
    val eventKey: String,
    val properties: Map<String, Any>?,
    val callback: Callback<String>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The event goes out under this device's registration; any failure reaches the callback's
     * onError, with a fallback text when no message exists.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val eventId = viewModel.sendCustomerEventUseCase(eventKey, properties)
            callback?.onSuccess(eventId)
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onError(e.localizedMessage ?: "Can't track event. Something went wrong.")
        }
    }
}
