package com.dalrivan.speakly.libraries

import android.content.Context

/**
 * The older libraries each hold the application context in their own `appContext` (once set by
 * each library's startup Initializer). The application calls [init] once at start, before the
 * libraries' Koin modules are started.
 */
object OldLibraries {
    fun init(context: Context) {
        val app = context.applicationContext
        com.dalrivan.speakly.libraries.androidUtils.appContext = app
        com.dalrivan.speakly.libraries.speaklyCore.appContext = app
        com.dalrivan.speakly.libraries.speaklyView.appContext = app
        com.dalrivan.speakly.libraries.featureFlags.appContext = app
        com.dalrivan.speakly.libraries.miniFeatures.common.appContext = app
        com.dalrivan.speakly.libraries.speaklyRepository.appContext = app
        com.dalrivan.speakly.libraries.speaklyViewModel.appContext = app
        com.dalrivan.speakly.libraries.audioUtils.appContext = app
        com.dalrivan.speakly.libraries.qa.appContext = app
    }
}
