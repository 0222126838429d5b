/*
 * Holds the shared topic image loader, set lazily by TopicImage.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import coil3.ImageLoader

internal object TopicImageLoader {
    @Volatile
    var imageLoader: ImageLoader? = null
}
