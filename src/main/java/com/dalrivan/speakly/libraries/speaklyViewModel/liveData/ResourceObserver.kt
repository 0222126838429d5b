package com.dalrivan.speakly.libraries.speaklyViewModel.liveData

import androidx.lifecycle.Observer
import com.dalrivan.speakly.libraries.androidUtils.Resource

/**
 * LiveData observer that passes every Resource it receives to [onHandleEvent].
 */
open class ResourceObserver<T>(private val onHandleEvent: (Resource<T>) -> Unit) :
    Observer<Resource<T>> {
    /**
     * Every subclass delegates to the single callback passed up to the constructor.
     */
    override fun onChanged(it: Resource<T>) = onHandleEvent(it)

    /**
     * Observer that routes the payload of each Resource to the callback for its type.
     */
    class DataCallbacks<T> protected constructor() :
        ResourceObserver<T>(
            ResourceObserverDataCallbacksClosure4(
                ResourceObserverDataCallbacksClosure,
                ResourceObserverDataCallbacksClosure2,
                ResourceObserverDataCallbacksClosure3
            )
        )

    /**
     * Observer that routes each Resource to the callback for its type and then to a
     * callback for any type.
     */
    class Callbacks<T> protected constructor() :
        ResourceObserver<T>(
            ResourceObserverCallbacksClosure5(
                ResourceObserverCallbacksClosure,
                ResourceObserverCallbacksClosure2,
                ResourceObserverCallbacksClosure3,
                ResourceObserverCallbacksClosure4
            )
        )
}
