/*
 * Loads a font resource as a Typeface, returning null for a null context or when loading throws.
 */
package com.synevik.library.utils.extensions

import android.content.Context
import android.graphics.Typeface

import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

fun loadFont(context: Context?, @FontRes fontResourceId: Int): Typeface? {
    context ?: return null
    // Any exception, such as a missing resource, is swallowed and gives null.
    return try {
        ResourcesCompat.getFont(context, fontResourceId)
    } catch (e: Exception) {
        null
    }
}

/** The same, called on a context. */
@JvmName("loadFontOf")
fun Context?.loadFont(@FontRes fontResourceId: Int): Typeface? = loadFont(this, fontResourceId)
