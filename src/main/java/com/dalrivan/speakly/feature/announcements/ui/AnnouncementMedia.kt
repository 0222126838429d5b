/*
 * Renders announcement image and Lottie animation elements, choosing scaling and size from each
 * element's placement. Both composables get an SVG-capable Coil loader from rememberImageLoader
 * and apply a tint only when parseHexColor returns a color for the element's hex string.
 * mediaSizeModifier turns position, width, height and aspect ratio into the layout modifier that
 * AnnouncementMedia applies. Background placement always scales with Crop so the media fills its
 * box.
 */
package com.dalrivan.speakly.feature.announcements.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.svg.SvgDecoder

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementElement
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementMediaPosition

/**
 * Decorative variant: semantics are cleared, and the caller's modifier is used without the size
 * modifier or corner clipping. Top and Bottom pin the image to that edge, while Inline and
 * Background center it; only Background crops, and every other position scales with FillWidth.
 */
@Composable
fun ImageMedia(image: AnnouncementElement.Image, modifier: Modifier) {
    val alignment = when (image.position) {
        AnnouncementMediaPosition.Top -> Alignment.TopCenter
        AnnouncementMediaPosition.Bottom -> Alignment.BottomCenter
        AnnouncementMediaPosition.Inline, AnnouncementMediaPosition.Background -> Alignment.Center
    }
    val imageLoader = rememberImageLoader()
    AsyncImage(
        model = image.url,
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier.clearAndSetSemantics { },
        alignment = alignment,
        contentScale = if (image.position == AnnouncementMediaPosition.Background) ContentScale.Crop else ContentScale.FillWidth,
        colorFilter = image.tint?.let { hex -> parseHexColor(hex)?.let { ColorFilter.tint(it) } },
    )
}

@Composable
fun AnnouncementMedia(
    element: AnnouncementElement,
    modifier: Modifier = Modifier,
) {
    when (element) {
        is AnnouncementElement.Image -> {
            // A blank alt becomes a null contentDescription. Clipping is added after the size
            // modifier and only when cornerRadius is above zero.
            val imageLoader = rememberImageLoader()
            AsyncImage(
                model = element.url,
                contentDescription = element.alt.takeIf { it.isNotBlank() },
                imageLoader = imageLoader,
                modifier = mediaSizeModifier(modifier, element.position, element.width, element.height, element.aspectRatio)
                    .then(if (element.cornerRadius > 0f) Modifier.clip(RoundedCornerShape(element.cornerRadius.dp)) else Modifier),
                contentScale = if (element.position == AnnouncementMediaPosition.Background) ContentScale.Crop else ContentScale.Fit,
                colorFilter = element.tint?.let { hex -> parseHexColor(hex)?.let { ColorFilter.tint(it) } },
            )
        }
        is AnnouncementElement.Animation -> {
            // The composition stays null while the URL is loading and also when loading fails, so
            // both cases take the fallback branch below.
            val composition by rememberLottieComposition(LottieCompositionSpec.Url(element.url))
            val animationModifier = mediaSizeModifier(modifier, element.position, element.width, element.height, element.aspectRatio)
            // If the composition is null and there is no fallbackImage, this branch emits nothing
            // and the element takes no space.
            if (composition != null) {
                LottieAnimation(
                    composition = composition,
                    iterations = if (element.loop) LottieConstants.IterateForever else 1,
                    modifier = animationModifier.clearAndSetSemantics { },
                    contentScale = if (element.position == AnnouncementMediaPosition.Background) ContentScale.Crop else ContentScale.Fit,
                )
            } else if (element.fallbackImage != null) {
                // The fallback keeps the alt text as its description, whereas the animation above
                // clears its semantics.
                val imageLoader = rememberImageLoader()
                AsyncImage(
                    model = element.fallbackImage,
                    contentDescription = element.alt.takeIf { it.isNotBlank() },
                    imageLoader = imageLoader,
                    modifier = animationModifier,
                    contentScale = if (element.position == AnnouncementMediaPosition.Background) ContentScale.Crop else ContentScale.Fit,
                )
            }
        }
        else -> Unit // Other elements have no media to render
    }
}

/**
 * Top and Bottom fill the width. Inline with both sizes returns early with a ratio taken from
 * them: width 200 and height 100 give widthIn(max = 200.dp).aspectRatio(2f), and any aspectRatio
 * argument is ignored. Inline with only a width caps the width at that value and fills up to it.
 * Inline with a height alone ignores the height. Background returns the modifier unchanged, so
 * aspectRatio never applies to it.
 */
fun mediaSizeModifier(
    modifier: Modifier,
    position: AnnouncementMediaPosition,
    width: Float?,
    height: Float?,
    aspectRatio: Float?,
): Modifier {
    val positioned = when (position) {
        AnnouncementMediaPosition.Top, AnnouncementMediaPosition.Bottom -> modifier.fillMaxWidth()
        AnnouncementMediaPosition.Inline -> {
            if (width != null && height != null) {
                // Explicit width and height define the ratio; the aspectRatio field is not applied
                return modifier.widthIn(max = width.dp).aspectRatio(width / height)
            } else if (width != null) modifier.widthIn(max = width.dp).fillMaxWidth()
            else modifier.fillMaxWidth()
        }
        AnnouncementMediaPosition.Background -> return modifier
    }
    // Reached only for Top, Bottom and the Inline cases without both sizes. For example, an Inline
    // width of 200 with aspectRatio 1.5 gives a box up to 200dp wide whose height is width / 1.5.
    return if (aspectRatio != null) positioned.aspectRatio(aspectRatio) else positioned
}

@Composable
fun rememberImageLoader(): ImageLoader {
    val context = LocalContext.current
    // Keyed on the context, so the loader is rebuilt only when the context changes. Each call site
    // remembers its own instance.
    return remember(context) {
        ImageLoader.Builder(context)
            .components { add(SvgDecoder.Factory()) }
            .build()
    }
}
