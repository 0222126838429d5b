package com.dalrivan.speakly.libraries.speaklyViewModel.liveData

import com.dalrivan.speakly.libraries.androidUtils.Resource

/**
 * No-op Resource callback used by [ResourceObserver.Callbacks].
 */
internal object ResourceObserverCallbacksClosure2 : (Resource<*>) -> Unit {
    override fun invoke(p1: Resource<*>) = Unit
}
