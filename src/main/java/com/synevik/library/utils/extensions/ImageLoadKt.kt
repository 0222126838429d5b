/*
 * Loads an image from a url through Coil's shared image loader as a Drawable. loadDrawableToBitmap
 * reports the result through two callbacks, and loadDrawable wraps it so the caller suspends until
 * one of them fires.
 */
package com.synevik.library.utils.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import coil3.Image
import coil3.asDrawable
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.bitmapConfig
import coil3.request.target
import coil3.target.Target
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Resumes with the loaded drawable, or throws a Throwable whose message is the error image's text,
 * null when there is no error image.
 */
@SuppressLint("CheckResult")
internal suspend fun Context.loadDrawable(url: String?): Drawable = suspendCoroutine { continuation ->
    loadDrawableToBitmap(url,
        { drawable ->
            continuation.resume(drawable)
        },
        { drawable ->
            continuation.resumeWithException(Throwable(drawable?.toString()))
        }
    )
}

@SuppressLint("CheckResult")
internal fun Context.loadDrawableToBitmap(url: String?, onSuccessCallback: (Drawable) -> Unit, onErrorCallback: (Drawable?) -> Unit) {
    val target = object : Target {

        override fun onError(error: Image?) {
            // The error image is null when the request sets none, so the error callback can get
            // null.
            onErrorCallback(error?.asDrawable(resources))
        }

        override fun onSuccess(result: Image) {
            onSuccessCallback(result.asDrawable(resources))
        }
    }

    // enqueue returns at once, and the target hears of the result later.
    imageLoader.enqueue(
        ImageRequest.Builder(this)
            .data(url)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .target(target)
            .build()
    )
}
