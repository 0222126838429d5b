package com.dalrivan.speakly.libraries.speaklyViewModel.liveData

import androidx.lifecycle.Observer
import com.dalrivan.speakly.libraries.androidUtils.ResourceChange

/**
 * LiveData observer that passes every ResourceChange it receives to [onChange].
 */
open class ResourceChangeObserver<T>(private val onChange: (ResourceChange<T>) -> Unit) :
    Observer<ResourceChange<T>> {
    /**
     * No filtering takes place, so repeated or unchanged resources are all passed through.
     */
    override fun onChanged(it: ResourceChange<T>) {
        onChange(it)
    }
}
