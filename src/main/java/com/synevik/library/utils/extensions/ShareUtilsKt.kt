/*
 * Shares optional text, title and file through an ACTION_SEND chooser, and opens it only when some
 * activity resolves the intent; otherwise nothing happens.
 */
@file:JvmName("ShareUtilsKt")
package com.synevik.library.utils.extensions

import android.content.Context
import android.content.Intent
import com.synevik.library.R
import com.synevik.library.utils.uri.SUri

internal fun Context.shareContent(file: SUri? = null, text: String? = null, title: String? = null) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    text?.also {
        title?.also { shareIntent.putExtra(Intent.EXTRA_TITLE, it) }
        shareIntent.putExtra(Intent.EXTRA_TEXT, it)
        shareIntent.type = "text/plain"
    }
    // This runs after the text block, so a file's MIME type replaces "text/plain" while both
    // extras stay.
    file?.uri?.also {
        shareIntent.type = file.mimeType
        shareIntent.putExtra(Intent.EXTRA_STREAM, it)
        // Lets the chosen app read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    val choiceTitle = resources.getString(R.string.hc_share_title)
    val chooser = Intent.createChooser(shareIntent, choiceTitle)
    if (shareIntent.resolveActivity(packageManager) != null) {
        startActivity(chooser, null)
    }
}
