/*
 * WebView extensions that enable JavaScript and nested scrolling, each returning the same WebView;
 * nested scrolling is only set when isAtLeast(LOLLIPOP) holds.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.os.Build
import android.webkit.WebView
import com.dalrivan.speakly.libraries.androidUtils.isAtLeast

fun WebView.enableJavaScript() = apply {
    settings.javaScriptEnabled = true
}

fun WebView.enableNestedScrolling() = apply {
    if (isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
        isNestedScrollingEnabled = true
    }
}
