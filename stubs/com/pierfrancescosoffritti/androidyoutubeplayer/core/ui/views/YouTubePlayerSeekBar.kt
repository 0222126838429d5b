// Stand-in for the android-youtube-player library (com.pierfrancescosoffritti.androidyoutubeplayer, served by no registry here),
// as the app calls it: no video renderer and no YouTube server; it plays nothing from the network.
// A plain view keeping the second the player reports.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

class YouTubePlayerSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), YouTubePlayerListener {
    private var seekBarListener: YouTubePlayerSeekBarListener? = null
    var second = 0f
        private set

    fun setYoutubePlayerSeekBarListener(listener: YouTubePlayerSeekBarListener) {
        seekBarListener = listener
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        this.second = second
    }
}
