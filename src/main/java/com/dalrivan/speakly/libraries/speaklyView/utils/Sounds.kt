package com.dalrivan.speakly.libraries.speaklyView.utils

import android.media.SoundPool
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.libraries.speaklyView.appContext

/** Written from its caller (the words-milestone popup): plays one of the program's sounds once. */
fun playSound(sound: Sound) {
    SoundPool.Builder().build().apply {
        setOnLoadCompleteListener { pool, id, _ -> pool.play(id, 1f, 1f, 1, 0, 1f) }
        load(appContext, sound.resId, 1)
    }
}
