/*
 * Plays sounds through one shared SoundPool, keeping each resource's pool id so later requests
 * play at once; a first request loads the resource and plays it when loading completes.
 */
package com.dalrivan.speakly.libraries.speaklyView.utils

import android.media.SoundPool
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.libraries.speaklyView.appContext

private val soundPool by lazy { SoundPool.Builder().build() }
private val soundIds = mutableMapOf<Int, Int>()

/** Plays one of the program's sounds, each loaded once. */
fun playSound(sound: Sound) {
    soundIds[sound.resId]?.let { soundPool.play(it, 1f, 1f, 1, 0, 1f); return }
    soundPool.setOnLoadCompleteListener { pool, id, _ -> pool.play(id, 1f, 1f, 1, 0, 1f) }
    soundIds[sound.resId] = soundPool.load(appContext, sound.resId, 1)
}
