package com.dalrivan.speakly.core.audioutils.player

import android.view.Window
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.dalrivan.speakly.MainActivity
import kotlinx.coroutines.flow.Flow

/**
 * Playback contract over a shared ExoPlayer; progress and errors arrive through events rather than
 * return values.
 */
interface AudioPlayer {
    /**
     * A null url plays what is already prepared or queued.
     */
    fun play2(url: String? = null, withPause: Boolean)
    fun stop2()
    fun pause()
    fun prepare(url: String)
    /**
     * Places url at the given index in the queue instead of replacing it.
     */
    fun prepareAt(index: Long, url:String)
    fun release()
    fun replaceQueue(queue: ArrayList<MediaItem>)
    fun appendToQueue(queue: List<MediaItem>)
    fun clear()
    val player: ExoPlayer
    val events: Flow<AudioPlayerEvent>
    fun attachActivity(activity: MainActivity)
    fun createPlayer(url: String): ExoAudioPlayer
    fun setUrl(userRecordUrl: String)
    fun setPlaylist(segments: ArrayList<MediaItem>)
    fun setKeepScreenOn(window: Window)
    fun setVolume(volume: Float)
    fun seekTo(seekTime: Long)
    fun resume()
    fun setTag(tag: String)
    val position: Long
    val duration: Long
    val isPlaying: Boolean
    fun setQueue(fromSentences: List<MediaItem>)
}
