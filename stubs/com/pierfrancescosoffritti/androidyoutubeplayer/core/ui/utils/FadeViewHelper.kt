// Stand-in for the android-youtube-player library (com.pierfrancescosoffritti.androidyoutubeplayer, served by no registry here),
// as the app calls it: no video renderer and no YouTube server; it plays nothing from the network.
// Shows and hides the player's controls (target view) when toggled; the stand-in switches at once.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.utils

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class FadeViewHelper(val targetView: View) : AbstractYouTubePlayerListener() {
    var animationDuration = 300L
    var fadeOutDelay = 3000L

    fun toggleVisibility() {
        targetView.visibility = if (targetView.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
    }
}
