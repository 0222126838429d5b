/*
 * Two directions, forward or backward, for animations.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

enum class AnimateDirection {
    FORWARD,
    BACKWARD
}
