/*
 * Component callback that pushes each new Configuration into a Compose MutableState, so readers of
 * that state recompose, and clears the activity's cache when memory is trimmed.
 */
package com.dalrivan.speakly

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import androidx.compose.runtime.MutableState

class MainActivityOnCreateCallbackClosure2x1x1x1(
    private val state: MutableState<Configuration>,
    private val activity: MainActivity,
) : ComponentCallbacks2 {
    override fun onConfigurationChanged(conf: Configuration) {
        state.value = conf
    }

    override fun onLowMemory() {
    }
    override fun onTrimMemory(level: Int) {
        // Levels below TRIM_MEMORY_MODERATE, such as the UI-hidden trim, leave the cache intact.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            activity.cacheCleaner.apply {
                clearAll()
            }
        }
    }
}
