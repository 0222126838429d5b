/*
 * A closed set of five singleton audio states: loading, playing, error, idle and undefined.
 * Because the class is sealed, a when over it can cover every case without an else branch.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.internal.StabilityInferred

/** Audio states. */
@StabilityInferred(parameters = 0)
sealed class AudioState {
    @StabilityInferred(parameters = 0)
    object AudioLoading : AudioState()

    @StabilityInferred(parameters = 0)
    object AudioPlaying : AudioState()

    @StabilityInferred(parameters = 0)
    object AudioError : AudioState()

    @StabilityInferred(parameters = 0)
    object AudioIdle : AudioState()

    @StabilityInferred(parameters = 0)
    object Undefined : AudioState()
}
