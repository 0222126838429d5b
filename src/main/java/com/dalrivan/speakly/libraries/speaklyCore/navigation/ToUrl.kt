package com.dalrivan.speakly.libraries.speaklyCore.navigation

import android.content.Intent

/**
 * Opens a web page in a custom tab from a FeatureActivity; the address travels in the extras.
 */
object ToUrl : NavAction("action.common.ToUrl") {
    private const val KEY_URL = "DATA_URL"

    fun createIntent(url: String): Intent = buildIntent().putExtra(KEY_URL, url)

    fun getUrl(intent: Intent): String = intent.getStringExtra(KEY_URL)!!
}
