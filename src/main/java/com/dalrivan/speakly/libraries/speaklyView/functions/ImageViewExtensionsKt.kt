/*
 * ImageView helpers that cross-fade to a new drawable, or load a URL through Glide, with or
 * without bitmap transformations, and return the view for chaining.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.dalrivan.speakly.libraries.androidUtils.isAtLeast

fun ImageView.crossFadeImage(newImg: Drawable, durationMillis: Long) {
    // At least 21. because PaddingMode
    if (21.isAtLeast()) {
        val transition = drawable as? TransitionDrawable
        // After an earlier cross-fade, layer 1 is the image being shown, so it becomes the start
        // and transitions do not nest. An empty view starts from transparent.
        val startDrawable = transition?.getDrawable(1) ?: drawable ?: ColorDrawable(Color.TRANSPARENT)
        val tran = TransitionDrawable(arrayOf(startDrawable, newImg))
        // Stack mode gives both layers the same bounds, so padding does not add up.
        tran.setPaddingMode(TransitionDrawable.PADDING_MODE_STACK)
        tran.isCrossFadeEnabled = true
        setImageDrawable(tran)
        tran.startTransition(durationMillis.toInt())
    } else setImageDrawable(newImg)
}

/**
 * The request is tied to the view's context.
 */
fun ImageView.loadImage(url: String): ImageView {
    Glide.with(context)
            .load(url)
            .into(this)

    return this
}

fun ImageView.loadImageTransformed(url: String, vararg transformations: Transformation<Bitmap>): ImageView {
    Glide.with(context)
            .load(url)
            .transform(*transformations)
            .into(this)


    return this
}
