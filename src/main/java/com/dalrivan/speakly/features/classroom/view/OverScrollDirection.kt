/*
 * Two-value enum, START and END, naming over-scroll directions, with no data or behaviour.
 */
package com.dalrivan.speakly.features.classroom.view

internal enum class OverScrollDirection {
    START,
    END
}
