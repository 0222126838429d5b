package com.dalrivan.speakly.libraries.speaklyView.tracking

/**
 * Written from its caller, the old listening finish screen (ListeningExerciseFinishActivity), which
 * no file held: the screen events it tracks.
 */
enum class ScreenEvent {
    LE_IS_OVER,
    CONTINUE_OPTIONS,
}
