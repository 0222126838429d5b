/*
 * Logs each view model's clearing: writes a Timber debug line when Logger is enabled and always
 * adds a Sentry breadcrumb, before ViewModel's own onCleared runs.
 */
package com.dalrivan.speakly.libraries.speaklyViewModel

import androidx.lifecycle.ViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {
    override fun onCleared() {
        if (Logger.isEnabled) {
            Timber.d("${this.describeSource()}: #LC onCleared()")
        }
        Breadcrumb().apply {
            setMessage("${this@BaseViewModel.describeSource()} -- #LC onCleared()")
            Sentry.addBreadcrumb(this)
        }

        super.onCleared()
    }
}
