// Stand-in for the android-youtube-player library (com.pierfrancescosoffritti.androidyoutubeplayer, served by no registry here),
// as the app calls it: no video renderer and no YouTube server; it plays nothing from the network.
// What a player reports to its listeners (empty by default, so views may implement only what they use).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

interface YouTubePlayerListener {
    fun onReady(youTubePlayer: YouTubePlayer) {}
    fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {}
    fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {}
    fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
}
