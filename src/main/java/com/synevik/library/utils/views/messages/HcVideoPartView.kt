/*
 * Shows a video part of a message: it inflates its layout into itself, asks the optional listener
 * to resolve the uri into a VideoPreviewModel, and can resize the duration label.
 */
package com.synevik.library.utils.views.messages

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galrovan.library.api.models.video.VideoPreviewModel
import com.synevik.library.databinding.LayoutHcPartVideoBinding
import com.synevik.library.utils.image.ImageContainerHolder
import com.synevik.library.utils.theme_controller.ThemeController

@SuppressLint("ViewConstructor")
internal class HcVideoPartView(
    context: Context,
    uri: String,
    textSize: Float,
    private val listener: HcMessageView.Listener?
) : FrameLayout(context), ImageContainerHolder, ThemeController.Listener {

    var videoPreviewModel: VideoPreviewModel? = null

    private val binding = LayoutHcPartVideoBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        // The callback stores whatever model the listener delivers. With a null listener,
        // videoPreviewModel stays null.
        listener?.onStringAction(uri) { videoPreviewModel = it }

        // DEFAULT_FLAG (0) means "keep the layout's size". For example, 0f leaves the label alone,
        // while 36f sets it to 36 pixels, not sp.
        if (textSize != DEFAULT_FLAG.toFloat())
            binding.videoPartDuration.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
