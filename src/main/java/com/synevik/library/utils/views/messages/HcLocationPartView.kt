/*
 * Location attachment view that inflates its binding and shows a delete icon in the progress view.
 * It forwards click and long-click listeners to the root layout, and reveals the image view as a
 * remove button only when a remove action is given.
 */
package com.synevik.library.utils.views.messages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.synevik.library.R
import com.synevik.library.databinding.LayoutHcLocationBinding
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.theme_controller.ThemeController

internal class HcLocationPartView(
    context: Context,
) : ConstraintLayout(context, null), ThemeController.Listener, ProgressListener {

    internal companion object {
        const val INITIAL_STATE = 0
    }

    val binding = LayoutHcLocationBinding.inflate(
        LayoutInflater.from(context), this, true
    ).apply {
        progress.apply {
            // The progress view carries a delete icon.
            setImageResource(
                R.drawable.hc_ic_delete
            )
        }
    }

    var author: Boolean = false
    var isPrivate: Boolean = false

    init {
        binding.root.setOnClickListener {

        }
    }

    override fun setLoading(isLoading: Boolean) {
        binding.progress.setLoading(isLoading)
    }

    fun setLocation(location: MessageModel.Location) {

    }

    /**
     * Listeners set on this view go to the root layout, replacing the empty one set in init.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }

    fun setOnRemoveListener(action: (View) -> Unit) {
        // The remove control stays in its layout default state until an action is registered.
        binding.imageView.isVisible = true
        binding.imageView.setOnClickListener {
            // The action gets this whole part view, not the tapped image view.
            action(this)
        }
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        // Long clicks likewise go to the root layout.
        binding.root.setOnLongClickListener(l)
    }
}
