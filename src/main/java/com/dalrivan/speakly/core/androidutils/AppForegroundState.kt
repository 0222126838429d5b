package com.dalrivan.speakly.core.androidutils

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether any activity of the app is started. The application's lifecycle callbacks count started
 * activities in activeCount and set foregroundFlow; readers observe isForeground.
 */
@Singleton
class AppForegroundState @Inject constructor() {
    var activeCount: Int = 0

    val foregroundFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val isForeground: StateFlow<Boolean> get() = foregroundFlow
}
