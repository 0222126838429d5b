package com.synevik.library.utils.extensions

import android.view.View
import android.view.ViewGroup

/** The child at [index], or null when the index is outside the children (for example -1). */
internal fun ViewGroup.childAtOrNull(index: Int): View? = if (index in 0 until childCount) getChildAt(index) else null
