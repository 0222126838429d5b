package com.dalrivan.speakly.core.audioutils.player

import android.view.Window
import androidx.media3.exoplayer.ExoPlayer
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * Playback contract over a shared ExoPlayer; progress and errors arrive through events rather than
 * return values.
 */
interface AudioPlayer {
    /**
     * A null url plays what is already prepared or queued; isReplay starts it again from the
     * beginning.
     */
    fun play2(url: String? = null, isReplay: Boolean = false)
    fun stop2()
    fun pause()
    fun prepare(url: String)
    /**
     * Plays url from the given position.
     */
    fun playFromPosition(position: Long, url: String)
    fun release()
    /**
     * Appends to the queue instead of replacing it.
     */
    fun replaceQueue(queueUrls: ArrayList<QueueUrl>)
    fun updateQueue(urlsQueue: List<QueueUrl>)
    fun clear()
    fun getExoPlayer(): ExoPlayer
    fun events(): Flow<AudioPlayerEvent>
    fun attachActivity(activity: LifecycleOwner)
    fun createPlayer(key: String?): ExoAudioPlayer
    fun setUrl(url: String)
    fun setUrlsQueue(urls: ArrayList<String>)
    fun setKeepScreenOn(win: Window)
    fun setPlaybackSpeed(speed: Float)
    fun seekTo(position: Long)
    fun stop()
    fun setTag(tag: String)
    val position: Long
    val duration: Long
    val isPlaying: Boolean
    fun setQueue(urlsQueue: List<QueueUrl>)
}
