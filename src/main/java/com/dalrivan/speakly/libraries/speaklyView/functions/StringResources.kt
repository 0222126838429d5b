package com.dalrivan.speakly.libraries.speaklyView.functions

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dalrivan.speakly.libraries.androidUtils.appContext

/**
 * For the old Java screens: the application's strings, drawables and
 * sizes, read without a context at hand.
 */
object StringResources {

    /** The string [id], formatted with [args] when there are any. */
    @JvmStatic
    fun get(@StringRes id: Int, vararg args: Any?): String =
        if (args.isEmpty()) appContext().getString(id) else appContext().getString(id, *args)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(appContext(), id)

    /** [dp] density-independent pixels in pixels on this screen. */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp.dpToPx()

    /** The colour [id] (the drawer's navigation bar). */
    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = com.dalrivan.speakly.libraries.speaklyView.functions.getColor(id)

    /** The dimension [id] in pixels (the drawer's content width). */
    @JvmStatic
    fun getDimen(@DimenRes id: Int): Int = dimen(id)

    /** The plural [id] for [quantity], formatted with it (the main menu's trial days). */
    @JvmStatic
    fun quantityString(@PluralsRes id: Int, quantity: Int): String =
        appContext().resources.getQuantityString(id, quantity, quantity)
}
