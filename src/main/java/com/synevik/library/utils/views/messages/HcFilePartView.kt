/*
 * Shows a file attachment's name and size beside a progress widget that follows a transfer by file
 * path. A lazily created Loading delegate does the subscribing. bindFile subscribes it to the
 * file's uri with the message id as tag, attaching re-subscribes it with the path and tag it
 * holds, and detaching cancels it. The delegate's callbacks drive the progress widget and report
 * failure to innerListener.
 */
package com.synevik.library.utils.views.messages

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.synevik.library.R
import com.synevik.library.databinding.LayoutHcFileBinding
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.theme_controller.ThemeController

class HcFilePartView(context: Context) : ConstraintLayout(context, null), ThemeController.Listener, ProgressListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var isAuthor = false

    private var isPrivate = false

    private val binding: LayoutHcFileBinding = LayoutHcFileBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created on first use, by bindFile or a cancel click; the context must be a LifecycleOwner or
     * the cast throws ClassCastException.
     */
    private val loadingDelegate = lazy {
        Loading(context as LifecycleOwner)
    }

    var innerListener: HcMessageView.InnerListener? = null

    init {
        binding.progress.apply {
            setImageResource(R.drawable.hc_legacy_attachments_icon)
            onCancelClick {
                // With no known path there is nothing to cancel, so the click does nothing.
                with (loadingDelegate.value) {
                    path?.let { path ->
                        uploadWarden.value.cancelUpload(lifecycleOwner, path, lastTag)
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // This check stops attaching from creating the delegate for a view that was never bound.
        if (loadingDelegate.isInitialized()) {
            with (loadingDelegate.value) {
                subscribeByPath(path, lastTag)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (loadingDelegate.isInitialized()) {
            loadingDelegate.value.cancelLoading()
        }
    }

    fun bindFile(file: MessageModel.File, messageId: String) {
        // A missing name or size falls back to "N/A" or "0B".
        binding.name.text = file.name ?: "N/A"
        binding.size.text = file.size ?: "0B"

        with (loadingDelegate.value) {
            // When the uri or its value is null, no subscription is made and loading is switched
            // off.
            when (val filePath = file.uri?.value?.toString()) {
                null -> {
                    setLoading(false)
                }

                else -> {
                    subscribeByPath(filePath, messageId)
                }
            }
        }
    }

    fun setAuthor(isAuthor: Boolean) {
        this.isAuthor = isAuthor
    }

    fun setPrivate(isPrivate: Boolean) {
        this.isPrivate = isPrivate
    }

    fun setLoading(isLoading: Boolean) {
        binding.progress.setLoading(isLoading)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }

    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        binding.root.setOnLongClickListener(listener)
    }

    inner class Loading(owner: LifecycleOwner) : LoadingDelegate(owner) {

        override fun setLoading(isLoading: Boolean) {
            this@HcFilePartView.setLoading(isLoading)
        }

        override fun setProgress(progress: Float) {
            binding.progress.onProgressChanged(progress)
        }

        override fun onDownloadFailed(cancelled: Boolean) {
            // Loading is cancelled before the view reports itself removed, passing on whether the
            // failure was a cancellation.
            cancelLoading()
            innerListener?.onViewRemoved(this@HcFilePartView, cancelled)
        }
    }
}
