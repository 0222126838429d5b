/*
 * Base for screen view models: holds optional arguments and an onEnter hook, and disposes all
 * subscriptions in disposables when cleared.
 */
package com.dalrivan.speakly.libraries.speaklyViewModel

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable

abstract class BaseUIViewModel : BaseViewModel() {
    var arguments: Bundle? = null
    protected val disposables = CompositeDisposable()

    open fun onEnter() {
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
