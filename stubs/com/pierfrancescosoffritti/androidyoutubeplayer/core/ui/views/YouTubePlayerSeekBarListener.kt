// Stand-in for the android-youtube-player library (com.pierfrancescosoffritti.androidyoutubeplayer, served by no registry here),
// as the app calls it: no video renderer and no YouTube server; it plays nothing from the network.
// Told where the learner moved the seek bar.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views

interface YouTubePlayerSeekBarListener {
    fun seekTo(time: Float)
}
