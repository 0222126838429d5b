package com.dalrivan.speakly.libraries.speaklyView.utils

/**
 * The debug study-text screen's switch; when on, the study inputs
 * start filled with their answers. Off until that switch turns it on.
 */
object StudyCheatMode {
    var isCheatModeEnabled: Boolean = false

    fun isEnabled(): Boolean = isCheatModeEnabled
}
