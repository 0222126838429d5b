// Stand-in for the android-youtube-player library (com.pierfrancescosoffritti.androidyoutubeplayer, served by no registry here),
// as the app calls it: no video renderer and no YouTube server; it plays nothing from the network.
// The player states that its listeners and tracker report.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player

object PlayerConstants {
    enum class PlayerState { UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED }
}
