package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View
import android.widget.TextView

// Helpers of the old drawer and main menu (DrawerActivity, MainMenuFragment).

/** Keeps this view no wider than [maxWidth] pixels: on a wider screen its width is [maxWidth]. */
fun <T : View> T.setMaxWidth(maxWidth: Int): T = apply {
    if (resources.displayMetrics.widthPixels > maxWidth) {
        layoutParams = layoutParams.also { it.width = maxWidth }
    }
}

/** Sets the top padding to [top], keeping the other sides. */
fun <T : View> T.setPadding(top: Int): T = apply {
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}

/** Sets the text and returns the view. */
fun <T : TextView> T.withText(text: CharSequence): T = apply { this.text = text }

/** Hides the progress indicators this view group holds. */
fun <T : android.view.ViewGroup> T.hideProgress(): T = apply {
    for (i in 0 until childCount) (getChildAt(i) as? android.widget.ProgressBar)?.visibility = View.GONE
}
