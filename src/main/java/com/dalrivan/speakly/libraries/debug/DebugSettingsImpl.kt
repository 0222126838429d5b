/*
 * Backs the debug study popup flag directly with Prefs under one fixed key, so each get reads the
 * stored value and each set writes it.
 */
package com.dalrivan.speakly.libraries.debug

import com.dalrivan.speakly.libraries.androidUtils.Prefs

class DebugSettingsImpl(
    private val repo: DebugSettingsRepository
) : DebugSettings {

    override var allowDebugStudyPopups: Boolean
        get() = Prefs.getBoolean(ALLOW_DEBUG_STUDY_POPUPS_KEY)
        set(value) { Prefs.put(ALLOW_DEBUG_STUDY_POPUPS_KEY, value) }

    private companion object {
        private const val ALLOW_DEBUG_STUDY_POPUPS_KEY = "debugSettings:allowDebugStudyPopups"
    }
}
