/*
 * Holds one visibility flag for the study reminder overlay. show and hide set the flag, and
 * observers collect isVisible to react.
 */
package com.dalrivan.speakly.navigation

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Singleton scope means every injection site shares this same flag.
 */
@Singleton
class StudyReminderOverlayController @Inject constructor() {

    /**
     * The flag starts hidden. StateFlow skips equal values, so calling show twice in a row emits
     * only once.
     */
    private val _isVisible = MutableStateFlow(false)
    /**
     * This view is read-only, so show and hide are the only ways to change the flag.
     */
    val isVisible: StateFlow<Boolean> = _isVisible.asStateFlow()

    fun show() {
        _isVisible.value = true
    }

    fun hide() {
        _isVisible.value = false
    }
}
