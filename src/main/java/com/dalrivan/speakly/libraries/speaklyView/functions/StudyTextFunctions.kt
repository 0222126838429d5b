package com.dalrivan.speakly.libraries.speaklyView.functions

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dalrivan.speakly.libraries.speaklyView.appContext

// Written from their callers, the old study texts and cards (p8c).

/** Density-independent pixels as whole pixels. */
fun Int.dp(): Int = dpToPx()

/** Density-independent pixels as pixels. */
fun Float.dp(): Float = dpToPx()

/** A drawable (or colour) resource, read from the application's resources. */
fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(appContext, id)
