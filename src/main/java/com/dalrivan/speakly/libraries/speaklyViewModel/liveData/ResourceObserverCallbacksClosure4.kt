package com.dalrivan.speakly.libraries.speaklyViewModel.liveData

import com.dalrivan.speakly.libraries.androidUtils.Resource

/**
 * No-op Resource callback used by [ResourceObserver.Callbacks].
 */
internal object ResourceObserverCallbacksClosure4 : (Resource<*>) -> Unit {
    override fun invoke(p1: Resource<*>) = Unit
}
