/*
 * Shows one image inside a message and tracks its transfer progress. loadImage stores the
 * extracted image link in realUrl, then either starts a Coil request for a URI or loads a plain
 * URL. For a URI it also subscribes a lazily created loading delegate to the URI's path and tag,
 * and the delegate pushes loading state and progress back into the progress view. Attaching to a
 * window re-subscribes, detaching cancels, and the progress cancel button calls reloadImage.
 */
package com.synevik.library.utils.views.messages

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.dispose
import coil3.request.placeholder
import coil3.request.target
import coil3.size.Size
import com.synevik.library.databinding.LayoutHcMsgImageBinding
import com.synevik.library.utils.extensions.isActivityAlive
import com.synevik.library.utils.extensions.loadImage
import com.synevik.library.utils.image.ImageContainerHolder
import com.synevik.library.utils.image.coil.target.ResizeTarget
import com.synevik.library.utils.theme_controller.ThemeController
import com.synevik.library.utils.uri.SUri

internal class HcImagePartView(
    context: Context,
    private val listener: HcMessageView.InnerListener
) : FrameLayout(context), ImageContainerHolder, ThemeController.Listener, ProgressListener {

    var realUrl: String? = null
    /**
     * The cast runs on first access, so the hosting context must be a LifecycleOwner whenever a
     * URI is loaded or reloadImage is called.
     */
    private val loadingLazy = lazy { Loading(context as LifecycleOwner) }
    private val loadingDelegate get() = loadingLazy.value

    internal companion object {
        const val INITIAL_STATE = 0

        fun reloadImage(containerView: HcImagePartView) {
            with(containerView.loadingDelegate) {
                // Does nothing until a path has been subscribed; otherwise calls cancelUpload with
                // the delegate's owner, its path and the last tag.
                path?.let { path ->
                    uploadWarden.value.cancelUpload(
                        owner = lifecycleOwner,
                        path = path,
                        rawTag = containerView.loadingDelegate.lastTag
                    )
                }
            }
        }
    }

    internal val binding: LayoutHcMsgImageBinding =
        LayoutHcMsgImageBinding.inflate(LayoutInflater.from(context), this, true).apply {
            progress.onCancelClick {
                reloadImage(this@HcImagePartView)
            }
        }

    fun loadImage(sUri: SUri?, url: String?, tag: String) {
        // Pick the first image link out of the text, falling back to the text itself
        realUrl = url?.let {
            try {
                Regex("(http[s]?:\\/\\/[^\\\\\\n\\s]+(?:\\.(?:png|jpg|jpeg|gif|svg)))[^,;\\s]*\\)?")
                    .find(it)?.groups?.get(1)?.value ?: it
            } catch (e: Exception) {
                // On any regex failure the text is kept unchanged.
                it
            }
        }
        if (sUri != null) {
            val imageView = binding.imageView
            if (imageView.context.isActivityAlive()) {
                // Cancels any earlier request on this view, so a reused view does not receive a
                // stale image.
                imageView.dispose()
                // Transparent 1x1 placeholder
                val placeholder = ColorDrawable(0)
                // A 1x1 transparent drawable keeps the slot empty until the image arrives.
                placeholder.setBounds(0, 0, 1, 1)
                val imageLoader = SingletonImageLoader.get(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(sUri.uri)
                    .target(imageView)
                    .size(Size.ORIGINAL)
                    .placeholder(placeholder)
                    .target(ResizeTarget(imageView))
                    .error { null }
                    .build()
                imageLoader.enqueue(request)
            }
            // Subscription happens even when the activity is gone, so progress is still tracked.
            val path = sUri.uri?.toString()
            if (path != null) {
                loadingDelegate.subscribeByPath(
                    path = path,
                    rawTag = tag
                )
            } else {
                // With no path to follow, the progress view is hidden.
                loadingDelegate.setLoading2(false)
            }
        } else if (url != null) {
            // A remote URL is loaded without a subscription, so the progress view is left as it
            // was.
            binding.imageView.loadImage(url)
        } else {
            binding.imageView.setImageBitmap(null)
            // Clearing the bitmap and disposing leaves nothing showing and nothing pending.
            binding.imageView.dispose()
        }
    }

    override fun setLoading(isLoading: Boolean) {
        with(binding) {
            // Visibility and the indicator state are switched together, so a hidden indicator is
            // never left running.
            progress.isVisible = isLoading
            progress.setLoading(isLoading)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check keeps views that never got a URI from creating the delegate; a reattached view
        // resumes its last path and tag.
        if (loadingLazy.isInitialized()) {
            loadingDelegate.subscribeByPath(loadingDelegate.path, loadingDelegate.lastTag)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (loadingLazy.isInitialized()) {
            loadingDelegate.cancelLoading()
        }
    }

    /**
     * Sends the delegate's callbacks to this view's progress indicator and to the listener.
     */
    private inner class Loading(owner: LifecycleOwner) : LoadingDelegate(owner) {

        override fun setLoading2(loading: Boolean) {
            setLoading(loading)
        }

        override fun setProgress(progress: Float) {
            binding.progress.onProgressChanged(progress)
        }

        override fun onDownloadFailed(isBlobFile: Boolean) {
            // Tracking stops before the listener removes this view, reporting whether the file was
            // a blob.
            cancelLoading()
            listener.onViewRemoved(this@HcImagePartView, isBlobFile)
        }
    }
}
