/*
 * Plays a notification sound through a SoundPool, loading it from the path worked out by
 * prepareSound. playSound gives up when no path is set and skips calls within 500 ms of the last
 * play. It rebuilds the pool when there is none or no sound is loaded, then loads the file if
 * needed and plays it. soundId, soundReady and lastPlayTime carry state between calls, and
 * prepareSound clears soundReady, which forces a fresh load.
 */
package com.synevik.library.utils.notifications

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.util.Log
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File
import unnamed.SoundLoadListener

private const val TAG = "NotificationSoundWarden"

internal class NotificationSoundWarden(
    val appContext: Context,
    soundProvider: HcNotificationsHelper.SoundProvider,
    config: HcNotificationsHelper.Config
) {

    private var soundPool: SoundPool? = null
    /**
     * Wall-clock milliseconds of the last play call that did not throw; 0 until then.
     */
    var lastPlayTime = 0L
    /**
     * While false, playSound loads the file again; prepareSound resets it.
     */
    var soundReady = false
    /**
     * Zero is treated as no sound loaded and makes playSound build a new pool.
     */
    var soundId = 0
    private var soundPath: String? = null
     /**
      * The listener gets this instance; it is attached to the pool on each playSound.
      */
     private val loadListener = SoundLoadListener(this)

    fun prepareSound() {
        // no sound uri is available here, so no sound file gets resolved
        val soundFile = runCatching<File?> { null }
            .onFailure { SentryLogcatAdapter.e(TAG, "Error getting sound file from uri", it) }
            .getOrNull()

        Log.d(TAG, "Sound uri null, sound file $soundFile")
        // After this runs, soundPath is null when the file is missing or does not exist.
        soundPath = soundFile?.takeIf { it.exists() }?.toString()
        soundReady = false
    }

    fun playSound() {

        soundPath ?: run {
            SentryLogcatAdapter.e(TAG, "Sound path is null, cannot play sound")
            return
        }

        val currentTime = System.currentTimeMillis()
        // abs also skips a play when the clock has moved backwards. With lastPlayTime 10000, calls
        // at 10400 or 9600 return, while 10501 plays.
        if (Math.abs(currentTime - lastPlayTime) <= 500)
            return

        var poolLocal = soundPool
        // The old pool, if any, is released before a replacement is built. The new one allows up
        // to three streams at once and uses notification audio attributes.
        if (poolLocal == null || soundId == 0) {
            poolLocal?.release()
            poolLocal = SoundPool.Builder()
                .setMaxStreams(3)
                .setAudioAttributes(
                    AudioAttributes
                        .Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
                .build()
            soundPool = poolLocal
        }

        poolLocal ?: return
        poolLocal.setOnLoadCompleteListener(loadListener)
        soundPath?.takeIf { it.isNotEmpty() }?.let { path ->
            if (soundId == 0 || !soundReady) {
                Log.d(TAG, "soundPath: $soundPath")
                soundId = poolLocal.load(path, 1)
            }
        }

        // Plays once at full volume on both channels with priority 1, no loop and normal rate; a
        // thrown exception is printed and lastPlayTime stays unchanged.
        if (soundId != 0) {
            try {
                val leftVolume = 1.0f
                val rightVolume = 1.0f
                poolLocal.play(
                    soundId,
                    leftVolume,
                    rightVolume,
                    /* priority = */ 1,
                    /* loop = */ 0,
                    /* rate = */ 1.0f
                )
                lastPlayTime = System.currentTimeMillis()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.d(TAG, "failed to load notification sound")
        }
    }



}
