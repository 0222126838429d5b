package com.dalrivan.speakly.feature.explore

import android.content.Context

/**
 * For ExploreScreen's idle handler; no review library is on the class
 * path here, so request() asks for nothing and returns false, which unregisters the handler.
 */
internal class InAppReview(private val context: Context) {
    fun request(): Boolean = false
}
