package com.synevik.library.utils.theme_controller

import android.content.Context
import android.graphics.Color

/**
 * The theme's colours by key ("mainColor", "chatArea.backgroundColor", ...), as [ThemeController]
 * writes and reads them. A key never written reads as transparent.
 */
internal class HcColorDelegate(private val context: Context) {

    val colors: MutableMap<String, Int> = HashMap()

    /** A null colour leaves the key as it was. */
    fun setColor(key: String, color: Int?) {
        if (color != null) colors[key] = color
    }

    fun getColor(key: String): Int = colors[key] ?: Color.TRANSPARENT

    companion object {
        /** The background of the forced default bubble, which ignores the theme. */
        const val defaultColor: Int = 0xFFFFF1BE.toInt()

        /** The main colour of a theme that sets none. */
        const val DEFAULT_MAIN_COLOR: Int = 0xFF4C82F8.toInt()
    }
}
