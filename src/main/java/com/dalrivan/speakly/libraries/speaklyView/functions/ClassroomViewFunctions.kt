package com.dalrivan.speakly.libraries.speaklyView.functions

/** This colour resource as a colour int. */
val @receiver:androidx.annotation.ColorRes Int.colorInt: Int get() = getColor(this)

/** Pixels as density-independent pixels. */
fun Int.pxToDp(): Float = this / com.dalrivan.speakly.libraries.speaklyView.appContext.resources.displayMetrics.density
