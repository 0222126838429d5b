package com.dalrivan.speakly.libraries.speaklyView.tracking

/**
 * The screen events the old listening finish screen (ListeningExerciseFinishActivity) tracks.
 */
enum class ScreenEvent {
    LE_IS_OVER,
    CONTINUE_OPTIONS,
}
