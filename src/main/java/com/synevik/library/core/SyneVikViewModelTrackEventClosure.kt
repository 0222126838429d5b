package com.synevik.library.core

import kotlinx.coroutines.CoroutineScope

internal class SyneVikViewModelTrackEventClosure(
    val viewModel: SyneVikViewModel,
    val eventKey: String,
    val properties: Map<String, Any>?,
    val callback: Callback<String>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The customer id is read before sending, so the event is tied to the current customer; any
     * failure reaches the callback's onError, with a fallback text when no message exists.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val useCase = viewModel.sendCustomerEventUseCase
            val customerId = useCase.customerRepository.getCustomerId()
            val eventId = useCase.eventsRepository.sendEvent(customerId, eventKey, properties)
            callback?.onSuccess(eventId)
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onError(e.localizedMessage ?: "Can't track event. Something went wrong.")
        }
    }
}
