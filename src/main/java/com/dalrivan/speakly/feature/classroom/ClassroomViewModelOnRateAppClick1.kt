/*
 * Marks the app as rated before opening the given link in a custom tab tinted with a color built
 * from sourceId's bits.
 */
package com.dalrivan.speakly.feature.classroom

import androidx.compose.ui.graphics.Color
import android.content.Context
import com.dalrivan.speakly.core.androidutils.browser.openInCustomTab

internal suspend fun ClassroomViewModel.onRateAppClick(
    applicationContext: Context,
    url: String,
    sourceId: Long,
) {
    rateThisApp.markAsRated()
    applicationContext.openInCustomTab(url, Color(sourceId.toULong()))
}
