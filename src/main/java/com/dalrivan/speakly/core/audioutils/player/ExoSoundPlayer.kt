/*
 * Plays short sound effects through a SoundPool on a background coroutine, and skips them when the
 * DataStore setting under SOUND_EFFECTS_KEY is false. Each resource id is loaded once and its pool
 * id is cached in soundIds. A resource plays only on calls after the one that loaded it.
 */
package com.dalrivan.speakly.core.audioutils.player

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.safeGet
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ExoSoundPlayer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataStore: DataStore<Preferences>,
    private val dispatcherProvider: DispatcherProvider
): SoundPlayer  {
    /**
     * SupervisorJob keeps one failed play coroutine from cancelling the scope for later calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io)
    private val streamIds = mutableSetOf<Int>()
    /**
     * Built on first use, which happens inside play's coroutine on the IO dispatcher.
     */
    private val soundPool by lazy {
        SoundPool.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
    }
    /**
     * Maps a resource id to the id SoundPool.load returned, and is guarded by synchronizing on
     * this map.
     */
    private val soundIds = mutableMapOf<Int, Int>()

    override fun play(sound: Sound){
        scope.launch {
            // Sound effects are on unless the setting says otherwise
            val isEnabled = dataStore.data.safeGet(SOUND_EFFECTS_KEY) ?: true
            if (isEnabled) {
                val resId = sound.resId
                // The lock makes the lookup and the load one step, so two concurrent plays of a
                // new resource load it only once.
                synchronized(soundIds) {
                    val soundId = soundIds[resId]
                    if (soundId != null) {
                        // Full volume on both channels, priority 1, no loop and normal rate.
                        soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
                    } else {
                        val soundId = soundPool.load(context, resId, 1)
                        soundIds[resId] = soundId
                        streamIds.add(soundId)
                    }
                }
            }
        }
    }

    companion object {
        val SOUND_EFFECTS_KEY = booleanPreferencesKey("sound:effects")
    }
}
