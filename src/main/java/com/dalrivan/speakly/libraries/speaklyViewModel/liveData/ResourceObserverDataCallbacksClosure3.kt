package com.dalrivan.speakly.libraries.speaklyViewModel.liveData

/**
 * No-op failure callback used by [ResourceObserver.DataCallbacks].
 */
internal object ResourceObserverDataCallbacksClosure3 : (Throwable, Any?) -> Unit {
    override fun invoke(p1: Throwable, p2: Any?) = Unit
}
