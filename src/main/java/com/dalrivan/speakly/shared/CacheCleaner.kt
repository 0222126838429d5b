package com.dalrivan.speakly.shared

import android.content.Context
import coil3.SingletonImageLoader
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Frees memory held by in-memory caches when the system asks the app to trim memory
 * (MainActivity's component callbacks).
 */
@Singleton
class CacheCleaner @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun clearAll() {
        // Decoded images are the largest in-memory cache; the disk cache is left in place.
        SingletonImageLoader.get(context).memoryCache?.clear()
    }
}
