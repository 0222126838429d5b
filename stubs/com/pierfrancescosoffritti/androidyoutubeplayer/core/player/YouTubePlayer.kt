// Stand-in for the android-youtube-player library (com.pierfrancescosoffritti.androidyoutubeplayer, served by no registry here),
// as the app calls it: no video renderer and no YouTube server; it plays nothing from the network.
// The player's controls, as the app calls them.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

interface YouTubePlayer {
    fun loadVideo(videoId: String, startSeconds: Float)
    fun play()
    fun pause()
    fun mute()
    fun unMute()
    fun seekTo(time: Float)
    fun addListener(listener: YouTubePlayerListener): Boolean
}
