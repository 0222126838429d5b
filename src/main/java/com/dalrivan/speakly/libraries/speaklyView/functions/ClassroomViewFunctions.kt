package com.dalrivan.speakly.libraries.speaklyView.functions

/** Written from its callers (the old classroom): this colour resource as a colour int. */
val @receiver:androidx.annotation.ColorRes Int.colorInt: Int get() = getColor(this)

/** Written from its callers (the old classroom): pixels as density-independent pixels. */
fun Int.pxToDp(): Float = this / com.dalrivan.speakly.libraries.speaklyView.appContext.resources.displayMetrics.density
