/*
 * A closed set of three button states, so a when expression over them can be exhaustive.
 */
package com.dalrivan.speakly.core.speaklyui.state

sealed class ButtonState {
    object Enabled : ButtonState()
    object Disabled : ButtonState()
    object Loading : ButtonState()
}
