/*
 * Top-level helpers for SDK version checks, resource strings and posting to the main thread, all
 * reading through appContext().
 */
@file:JvmName("CommonFunctionsKt")
package com.dalrivan.speakly.libraries.androidUtils

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import java.util.Locale

/**
 * Strict comparison: on SDK 24, isOlderThan(24) is false while isAtLeast(24) is true.
 */
fun isOlderThan(version: Int) = getSdkVersion() < version

fun isAtLeast(version: Int) = getSdkVersion() >= version

/** This SDK version or newer (as in `21.isAtLeast()`). */
@JvmName("isAtLeastSdk")
fun Int.isAtLeast(): Boolean = isAtLeast(this)

fun getSdkVersion() = Build.VERSION.SDK_INT

inline fun getHtml(res: Int): Spanned = if (isAtLeast(Build.VERSION_CODES.N)) {
    Html.fromHtml(appContext().getString(res), Html.FROM_HTML_MODE_LEGACY)!!
} else
    Html.fromHtml(appContext().getString(res))!!

fun getPluralString(@PluralsRes id: Int, quantity: Int): String {
    // quantity both picks the plural form and fills the only format argument, so a %d in the
    // string shows the count.
    return appContext().resources.getQuantityString(id, quantity, quantity)
}

fun getPluralFormatted(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String {
    // Here quantity only picks the form; formatArgs must fill every placeholder.
    return appContext().resources.getQuantityString(id, quantity, *formatArgs)
}

/**
 * @param f - action that will be run on main looper
 */
fun postToMain(f: () -> Unit) = Handler(Looper.getMainLooper()).post { f() }

fun getString(@StringRes id: Int, upperCase: Boolean = false): String {
    return if (upperCase) {
        // Locale.ROOT keeps upper-casing independent of the device language.
        appContext().getString(id).uppercase(Locale.ROOT)
    } else {
        appContext().getString(id)
    }
}

fun getFormattedString(@StringRes id: Int, vararg formatArgs: Any?): String {
    return appContext().getString(id, *formatArgs)
}
