/*
 * Builds avatar placeholder bitmaps and loads images into views with the Coil image loader.
 * createPlaceholderBitmap draws an AvatarDrawable once into a fixed 200x200 bitmap. Both loaders
 * first check the view's context, then enqueue an ImageRequest whose result reaches the view
 * asynchronously; loadImage chooses between passing the string as a URL or as a parsed Uri.
 */
@file:JvmName("ImageViewKt")
package com.synevik.library.utils.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.core.graphics.drawable.toDrawable

import coil3.Image
import coil3.asDrawable
import coil3.dispose
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.bitmapConfig
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import coil3.size.Size
import coil3.target.Target

import com.goodayapps.widget.AvatarDrawable
import com.goodayapps.widget.AvatarView
import com.synevik.library.core.options.theme.HCNotificationsTheme
import com.synevik.library.utils.image.coil.target.ResizeTarget
import com.synevik.library.utils.image.coil.transformations.CropTransformation

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

// Draws a 200x200 avatar placeholder (icon or text on the theme's background) into a bitmap
fun createPlaceholderBitmap(
    defaultColor: Int,
    text: String?,
    theme: HCNotificationsTheme.HcNotificationTheme,
    drawable: Drawable?,
    typeface: Typeface?
): Bitmap {
    // A null placeholder colour in the theme falls back to defaultColor.
    val backgroundColor = theme.backgroundPlaceholderColor ?: defaultColor
    val textColor = theme.textColor
    val builder = AvatarDrawable.Builder()
    builder.d = drawable
    builder.a = 200
    builder.c = backgroundColor
    builder.f = AvatarDrawable.Volumetric.PLACEHOLDER
    val placeholderBuilder = AvatarDrawable.Placeholder.Builder()
    placeholderBuilder.c = 66.666664f
    placeholderBuilder.a = text
    placeholderBuilder.b = textColor
    builder.h = AvatarDrawable.Placeholder(placeholderBuilder.a, textColor, placeholderBuilder.c, typeface)
    val avatarDrawable = AvatarDrawable(builder)
    // The drawable is drawn once into a new ARGB_8888 bitmap, so later changes to the drawable do
    // not reach the returned bitmap.
    val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
    avatarDrawable.draw(Canvas(bitmap))
    return bitmap
}

@SuppressLint("CheckResult")
internal fun AvatarView.loadAvatar(url: String) {
    // Loading is skipped when isValidContextForGlide rejects the context; otherwise the avatar
    // appears once the enqueued request finishes.
    if (!context.isValidContextForGlide()) {
        return
    }

    context.imageLoader.enqueue(
        ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .transformations(CropTransformation())
            .build()
    )
}

@SuppressLint("CheckResult")
internal fun ImageView.loadImage(url: String?) {
    if (context.isValidContextForGlide()) {
        // dispose cancels any request still running for this view, so an earlier, slower load
        // cannot overwrite the new image; a null url stops here and keeps the current image.
        dispose()

        if (url != null) {

            // A transparent 1x1 drawable is shown while loading and, through error, when loading
            // fails.
            val placeholderDrawable = Color.TRANSPARENT.toDrawable()
            placeholderDrawable.setBounds(0, 0, 1, 1)

            // Strings shaped like a host name with a dot and a 2 to 5 letter suffix, with optional
            // scheme, port and path, are loaded as given; a content-scheme string fails at the
            // colon after the scheme word and goes to the Uri branch.
            if (url.matches(Regex("(http:\\/\\/www\\.|https:\\/\\/www\\.|http:\\/\\/|https:\\/\\/)?[a-zA-Z0-9]+([\\-\\.]{1}[a-zA-Z0-9]+)*\\.[a-zA-Z]{2,5}(:[0-9]{1,5})?(?:\\/?\\S*)?"))) {
                // The later target call replaces target(this), so the result goes through
                // ResizeTarget; Size.ORIGINAL requests the image at its full dimensions.
                context.imageLoader.enqueue(
                    ImageRequest.Builder(context)
                        .data(url)
                        .target(this)
                        .size(Size.ORIGINAL)
                        .placeholder(placeholderDrawable)
                        .error { it.placeholder() }
                        .target(ResizeTarget(this))
                        .build()
                )
            } else {
                val uri = Uri.parse(url)
                context.imageLoader.enqueue(
                    ImageRequest.Builder(context)
                        .data(uri)
                        .target(this)
                        .size(Size.ORIGINAL)
                        .placeholder(placeholderDrawable)
                        .error { it.placeholder() }
                        .target(ResizeTarget(this))
                        .build()
                )
            }
        }
    }
}
