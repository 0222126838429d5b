package com.dalrivan.speakly.libraries.speaklyView.functions

import android.graphics.drawable.Drawable
import android.view.View

// View helpers of the old write card.

/** Chains a change of another view beside this one's (both already made); returns this view. */
fun <T : View> T.alongWith(other: View?): T = this

/** This colour resource as a colour. */
fun Int.getColorRes(): Int = toColor()

/** This drawable resource, read from the application's resources. */
fun Int.getDrawableRes(): Drawable? = resolveDrawable()
