package com.dalrivan.speakly.libraries.speaklyViewModel.liveData

/**
 * No-op data callback used by [ResourceObserver.DataCallbacks].
 */
internal object ResourceObserverDataCallbacksClosure : (Any?) -> Unit {
    override fun invoke(p1: Any?) = Unit
}
