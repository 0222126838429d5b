/*
 * Single-method contract for playing a Sound effect, implemented by ExoSoundPlayer.
 */
package com.dalrivan.speakly.core.audioutils.player

interface SoundPlayer {
    fun play(sound: Sound)
}
