/*
 * Opens a web address in a Custom Tab with the given toolbar color. If no app takes the Custom
 * Tab, it falls back to a plain view intent, and it does nothing when neither can start.
 */
@file:JvmName("SpeaklyBrowserKt")
package com.dalrivan.speakly.core.androidutils.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Launches url in Custom Tab using [toolbarColor] as the background.
 * Falls back to ACTION_VIEW intent launch if Custom Tabs cannot be launched
 */
fun Context.openInCustomTab(
    url: String,
    toolbarColor: Color
) {
    val uri = Uri.parse(url)
    try {
        // OR-ing in 0xFF000000 forces full alpha, so a translucent color such as half-transparent
        // black (0x80000000) becomes opaque black (0xFF000000).
        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(toolbarColor.toArgb() or 0xFF000000.toInt())
            .build()
        val customTabsIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(colorSchemeParams)
            .build()
        customTabsIntent.intent.data = uri
        startActivity(customTabsIntent.intent, customTabsIntent.startAnimationBundle)
    } catch (e: ActivityNotFoundException) {
        // If no app handles the plain view intent either, that failure is swallowed too and the
        // method returns without error.
        try {
            val viewIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(viewIntent)
        } catch (ignored: ActivityNotFoundException) {
        }
    }
}
