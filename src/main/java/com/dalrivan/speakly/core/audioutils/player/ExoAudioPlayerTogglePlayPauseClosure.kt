/*
 * Declares a closure type with a protected constructor whose invoke throws NullPointerException
 * whenever it is called.
 */
package com.dalrivan.speakly.core.audioutils.player

internal class ExoAudioPlayerTogglePlayPauseClosure protected constructor() : suspend () -> Unit {
    override suspend fun invoke() {
        throw NullPointerException()
    }
}
