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

/** Written from its callers (`statusBarColorRes.resolveColor()`): a color resource as a color int. */
fun Int.resolveColor(): Int = resolveColor(this)

/** Written from its callers (`typeface.resolveTypeface()`): a font resource as a typeface. */
fun Int.resolveTypeface(): android.graphics.Typeface? = resolveTypeface(this)
