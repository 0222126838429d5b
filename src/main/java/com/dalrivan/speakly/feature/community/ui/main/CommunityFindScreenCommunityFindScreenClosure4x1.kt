/*
 * Builds one Coil request per URL in the current list and passes each to the app-wide loader
 * without waiting for it, so later loads of those URLs can be served from Coil's caches.
 */
package com.dalrivan.speakly.feature.community.ui.main

import android.content.Context
import androidx.compose.runtime.MutableState
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import kotlinx.coroutines.CoroutineScope

// Warms the image cache for every URL in the list.
internal class CommunityFindScreenCommunityFindScreenClosure4x1(
    private val context: Context,
    private val imageUrls: MutableState<List<String>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val imageLoader = SingletonImageLoader.get(context)
        // The list is read once per call, and an empty list enqueues nothing.
        imageUrls.value.forEach { url ->
            val request = ImageRequest.Builder(context)
                .data(url)
                .build()
            // enqueue returns at once, so invoke finishes before any image has loaded.
            imageLoader.enqueue(request)
        }
    }
}
