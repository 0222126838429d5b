package com.dalrivan.speakly.view

import android.view.View

/**
 * Helpers the data-binding layouts call from their expressions.
 */
object BindingAdapters {
    @JvmStatic
    fun visibleOrGone(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
}
