/*
 * Draws a flag from a drawable resource id, or an empty placeholder when there is no id. FlagImage
 * picks the branch, and SvgFlagImage loads the resource through a Coil loader that can decode SVG.
 */
@file:JvmName("FlagImageKt")

package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder

@Composable
fun FlagImage(
    @DrawableRes resId: Int?,
    modifier: Modifier
) {
    if (resId != null) {
        SvgFlagImage(resId, modifier)
    } else {
        // The placeholder takes the same modifier, so it keeps any size the caller sets and rows
        // without a flag stay aligned.
        Box(modifier = modifier)
    }
}


@Composable
fun SvgFlagImage(resId: Int, modifier: Modifier) {
    val context = LocalContext.current

    // Coil’s SVG decoder
    val imageLoader = remember(context) {
        // Keyed on context, so recompositions reuse one loader and it is rebuilt only when the
        // context changes.
        ImageLoader.Builder(context)
            .components {
                add(SvgDecoder.Factory())
            }
            .build()
    }

    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(resId)
            .build(),
        imageLoader = imageLoader,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}
