package com.dalrivan.speakly.libraries.speaklyView.functions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.CountDownTimer
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.copyToClipboard(text: CharSequence) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The empty label leaves only the text as the clip's content.
    val clip = ClipData.newPlainText("", text)
    clipboard.setPrimaryClip(clip)
}

private fun showToastRes(context: Context?, @StringRes res: Int, duration: Int) {
    // A null context shows nothing.
    context?.let { Toast.makeText(it, res, duration) }?.show()
}

private fun showToast(context: Context?, message: String, duration: Int) {
    context?.let { Toast.makeText(it, message, duration) }?.show()
}

fun showToastForDuration(context: Context?, string: String, duration: Int) {
    // Starts as a long toast. The timer re-shows it on each tick and cancels it when the given
    // duration, in ms, ends.
    val toast = Toast.makeText(context ?: return, string, Toast.LENGTH_LONG)

    // Ticks once a second, so the toast is re-shown until the duration ends.
    val timer = object : CountDownTimer(duration.toLong(), 1000L) {
       override fun onTick(l: Long) {
            toast.show()
        }

        override fun onFinish() {
            toast.cancel()
        }
    }

    toast.show()
    timer.start()
}

fun Context?.showShortToastRes(@StringRes res: Int) =
    showToastRes(this, res, Toast.LENGTH_SHORT)

fun Context?.showShortToast(string: String) =
    showToast(this, string, Toast.LENGTH_SHORT)

fun Context?.showLongToast(string: String) =
    showToast(this, string, Toast.LENGTH_LONG)

/** A dimension resource in whole pixels, read from the application's resources. */
fun dimen(@androidx.annotation.DimenRes id: Int): Int =
    com.dalrivan.speakly.libraries.speaklyView.appContext.resources.getDimensionPixelSize(id)

/** The screen's size in pixels: width in x, height in y. */
fun screenSize(): android.graphics.Point =
    com.dalrivan.speakly.libraries.speaklyView.appContext.resources.displayMetrics
        .let { android.graphics.Point(it.widthPixels, it.heightPixels) }

/** A colour resource, read from the application's resources. */
fun getColor(@androidx.annotation.ColorRes id: Int): Int =
    androidx.core.content.ContextCompat.getColor(com.dalrivan.speakly.libraries.speaklyView.appContext, id)

/** A color resource as a color int. */
fun resolveColor(@androidx.annotation.ColorRes id: Int): Int = getColor(id)

/** A font resource as a typeface. */
fun resolveTypeface(@androidx.annotation.FontRes id: Int): android.graphics.Typeface =
    androidx.core.content.res.ResourcesCompat.getFont(com.dalrivan.speakly.libraries.speaklyView.appContext, id)!!

/** Pixels as scaled pixels. */
fun pxToSp(px: Float): Float =
    px / com.dalrivan.speakly.libraries.speaklyView.appContext.resources.displayMetrics.scaledDensity

/** Density-independent pixels as whole pixels. */
fun Int.dpToPx(): Int =
    Math.round(this * com.dalrivan.speakly.libraries.speaklyView.appContext.resources.displayMetrics.density)

/** Density-independent pixels as whole pixels. */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

/** Density-independent pixels as pixels. */
@JvmName("dpToPxOf")
fun dpToPx(dp: Float): Float =
    dp * com.dalrivan.speakly.libraries.speaklyView.appContext.resources.displayMetrics.density

/** Density-independent pixels as pixels. */
fun Float.dpToPx(): Float = dpToPx(this)

/** Density-independent pixels as whole pixels. */
val Int.dpToPx: Int get() = dpToPx()

/** A string-array resource, read from the application's resources. */
fun getStringArray(@androidx.annotation.ArrayRes id: Int): Array<String> =
    com.dalrivan.speakly.libraries.speaklyView.appContext.resources.getStringArray(id)

/** A string resource, read from the application's resources. */
fun resString(@StringRes id: Int): String = com.dalrivan.speakly.libraries.speaklyView.appContext.getString(id)

/** A string resource, read from the application's resources. */
fun resourceText(@StringRes id: Int): String = resString(id)

/** This string resource, read from the application's resources. */
fun @receiver:StringRes Int.toStringRes(): String = resString(this)

/** Density-independent pixels as pixels. */
fun scaledSize(dp: Float): Float = dpToPx(dp)

/** A string resource, formatted with the arguments. */
fun localizedString(@StringRes id: Int, vararg args: Any?): String =
    com.dalrivan.speakly.libraries.androidUtils.getFormattedString(id, *args)

/** A string resource, read from the application's resources. */
fun getStringRes(@StringRes id: Int): String = resString(id)

/** A colour resource as a colour int. */
fun colorOf(@androidx.annotation.ColorRes id: Int): Int = getColor(id)

/** A font resource as a typeface, null if it can't load. */
fun fontOf(@androidx.annotation.FontRes id: Int): android.graphics.Typeface? =
    androidx.core.content.res.ResourcesCompat.getFont(com.dalrivan.speakly.libraries.speaklyView.appContext, id)

/** A stroke width in density-independent pixels as pixels. */
fun dpStrokeWidth(dp: Float): Float = dpToPx(dp)

/** Density-independent pixels as pixels. */
fun dpToPxFloat(dp: Float): Float = dpToPx(dp)
