/*
 * Suspend function taking a CoroutineScope; invoking it throws NullPointerException at once and
 * touches no player state.
 */
package com.dalrivan.speakly.core.audioutils.player

import kotlinx.coroutines.CoroutineScope

internal class ExoAudioPlayerPlayInternalClosure3x1 protected constructor() : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
