package com.dalrivan.speakly.libraries.speaklyView.functions

/**
 * Plain holder for three color ints; each starts at 0 until set, and nothing validates the values.
 */
class SystemBarsColors {
    private var navigationBarColor = 0
    private var statusBarColor = 0
    private var toolbarColor = 0

    fun getStatusBarColor(): Int = statusBarColor

    fun getNavigationBarColor(): Int = navigationBarColor

    fun getToolbarColor(): Int = toolbarColor

    fun setStatusBarColor(color: Int) {
        this.statusBarColor = color
    }

    fun setNavigationBarColor(color: Int) {
        this.navigationBarColor = color
    }

    fun setToolbarColor(color: Int) {
        this.toolbarColor = color
    }
}

/** A color resource as a color int (as in `statusBarColorRes.resolveColor()`). */
fun Int.resolveColor(): Int = resolveColor(this)

/** A font resource as a typeface (as in `typeface.resolveTypeface()`). */
fun Int.resolveTypeface(): android.graphics.Typeface? = resolveTypeface(this)
