/*
 * A Coil image target shows each placeholder, error and result image in an ImageView. It then
 * resizes the view to a fixed width taken from a dimension resource and scales the height to keep
 * the image's aspect ratio. As a lifecycle observer, it cancels the view's request and clears the
 * image on destroy.
 */
package com.synevik.library.utils.image.coil.target

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil3.Image
import coil3.asDrawable
import coil3.dispose
import coil3.target.ImageViewTarget
import coil3.transition.CrossfadeDrawable
import coil3.transition.TransitionTarget
import com.synevik.library.R
import kotlin.math.roundToInt

internal class ResizeTarget(
    private val imageView: ImageView
): ImageViewTarget(imageView), TransitionTarget, DefaultLifecycleObserver {
  override val view get() = this.imageView

  override fun onStart(placeholder: Image?) {
    updateLayoutSize(placeholder)
  }

  override fun onError(error: Image?) {
    updateLayoutSize(error)
  }

  override fun onSuccess(result: Image) {
    updateLayoutSize(result)
  }

  private fun updateLayoutSize(image: Image?) {
    // The image is set before measuring, so it is shown even when the size cannot be computed.
    updateImage(image)
    val drawable = image?.asDrawable(imageView.resources)
    if(drawable != null) {
      val resizeWidth = imageView.context.resources.getDimensionPixelSize(R.dimen.hc_chat_item_image_resize_width)

      val drawableWidth: Float
      val drawableHeight: Int
      when(drawable) {
        is CrossfadeDrawable -> {
          drawableWidth = drawable.intrinsicWidth.toFloat()
          drawableHeight = drawable.intrinsicHeight
        }
        is BitmapDrawable -> {
          drawableWidth = drawable.intrinsicWidth.toFloat()
          drawableHeight = drawable.intrinsicHeight
        }
        is ColorDrawable -> {
          drawableWidth = drawable.bounds.right.toFloat()
          drawableHeight = drawable.bounds.bottom
        }
        else -> {
          drawableWidth = drawable.intrinsicWidth.toFloat()
          drawableHeight = drawable.intrinsicHeight
        }
      }
      // A drawable with no width (e.g. a color drawable not laid out yet) keeps the current size
      if (drawableWidth == 0f) return
      // Keep the aspect ratio at the fixed target width
      val resizeHeight = (resizeWidth / drawableWidth * drawableHeight).roundToInt()

      val layoutParams = imageView.layoutParams?.apply {
        height = resizeHeight
        width = resizeWidth
      }

      imageView.layoutParams = layoutParams
    }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    imageView.dispose()
    // With a null image, the view is cleared and its layout size is left as it was.
    updateLayoutSize(null)
  }
}
