package com.dalrivan.speakly.ui

/**
 * The look a screen asks of the system bars: Light is light bars with dark icons, Dark is dark bars
 * with light icons. Screens report it through the content callback of SpeaklyNavDisplay.
 */
enum class SystemBarsState {
    Light,
    Dark,
}
