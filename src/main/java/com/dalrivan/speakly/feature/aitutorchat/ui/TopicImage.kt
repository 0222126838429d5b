/*
 * Shows a topic picture over a themed background, loading SVG or bitmap URLs through one shared
 * loader that is built lazily and kept in TopicImageLoader. A request is built per URL with query
 * parameters stripped from its cache keys, so URLs that differ only in their query share cached
 * entries.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

@Composable
fun TopicImage(
    imageUrl: String?,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Crop,
) {
    val appContext = LocalContext.current
    // The volatile field is read without locking, then rechecked inside the lock, so racing
    // compositions build at most one loader.
    val loader = remember(appContext) {
        // Reuse a single SVG-capable loader across the app.
        TopicImageLoader.imageLoader ?: synchronized(TopicImageLoader) {
            TopicImageLoader.imageLoader ?: ImageLoader.Builder(appContext)
                .components { add(SvgDecoder.Factory()) }
                .build()
                .also { TopicImageLoader.imageLoader = it }
        }
    }

    Box(
        modifier = modifier
            .background(localSpeaklyColors.current.myAiTutor.color, RectangleShape),
    ) {
        // With no URL, only the background is drawn.
        val safeUrl = imageUrl ?: return@Box
        // For example, a.svg?v=2 and a.svg?v=3 both map to key a.svg, so a changed query reuses
        // the cached image.
        val cacheKey = safeUrl.substringBefore('?')
        // Drop query params from cache keys.
        val request = remember(safeUrl) {
            ImageRequest.Builder(appContext)
                .data(safeUrl)
                .memoryCacheKey(cacheKey)
                .diskCacheKey(cacheKey)
                .crossfade(250)
                .build()
        }
        AsyncImage(
            model = request,
            contentDescription = null,
            imageLoader = loader,
            modifier = Modifier.fillMaxSize(),
            contentScale = contentScale,
        )
    }
}
