/*
 * Defines a function object that stores a Success resource into its cache and ignores every other
 * Resource. The cache field is lateinit and must be assigned before the first invoke.
 */
package com.dalrivan.speakly.libraries.androidUtils.rx

import com.dalrivan.speakly.libraries.androidUtils.Cache
import com.dalrivan.speakly.libraries.androidUtils.Resource

class ObservableExtensionsSaveSuccessToCacheClosure2<T> protected constructor() : (Resource<T>) -> Unit {
    internal lateinit var cache: Cache<Resource<T>>

    override fun invoke(resource: Resource<T>) {
        if (resource is Resource.Success) {
            cache.value = resource
        }
    }
}
