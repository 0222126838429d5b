package com.dalrivan.speakly.libraries.speaklyViewModel.liveData

import androidx.lifecycle.Observer
import com.dalrivan.speakly.libraries.androidUtils.Once

/**
 * Observes a LiveData<Once<T>> and passes each value to the callback only the first time
 * it is seen, then marks it as consumed.
 */
class OnceObserver<T>(private val onOnceHappened: (T) -> Unit) : Observer<Once<T>> {
    /**
     * The Once is consumed after the callback, so an observer added later, or one that gets the
     * value again, skips it.
     */
    override fun onChanged(once: Once<T>) {
        if (!once.isConsumed) {
            // A null value reaches the callback unchanged.
            onOnceHappened(once.value)
            once.markConsumed()
        }
    }
}
