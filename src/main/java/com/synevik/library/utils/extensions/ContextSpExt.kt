package com.synevik.library.utils.extensions

import android.content.Context
import android.util.TypedValue

/** Scaled pixels to pixels, for the chat warden's date strategy (wheel text sizes). */
internal fun Context.spToPx(sp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics)
