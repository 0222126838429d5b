/*
 * Declares the contract for an audio player: playback control, position, duration and speed,
 * playlist and queue changes, window and lifecycle binding, and an RxJava stream of player events.
 */
package com.dalrivan.speakly.libraries.audioUtils.audio

import android.view.Window
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

interface AudioPlayer {
    val duration: Long
    var position: Long
    val isPlaying: Boolean
    fun attachWindow(window: Window)
    fun play(url: String? = null, autoPlay: Boolean = false)
    fun setPlaylist(items: List<AudioPlayable>)
    fun setQueue(items: List<AudioPlayable>)
    fun addToQueue(items: List<AudioPlayable>)
    fun removeFromQueue(items: List<AudioPlayable>)
    fun isReady(): Boolean
    fun seekTo(position: Long)
    fun bindLifecycle(owner: LifecycleOwner)
    /**
     * The out projection lets an implementation return an Observable of any AudioPlayerEvent
     * subtype.
     */
    fun observeEvents(): Observable<out AudioPlayerEvent>
    fun preload(url: String, autoPlay: Boolean)
    fun stop()
    fun resume()
    fun release()
    fun pause()
    fun withUrl(url: String): AudioPlayer
    fun setSpeed(speed: Float)
    fun setUrl(url: String)
}
