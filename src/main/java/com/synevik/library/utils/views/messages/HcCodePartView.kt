/*
 * Shows a code snippet as monospace text.
 */
package com.synevik.library.utils.views.messages

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.synevik.library.databinding.LayoutHcPartCodeBinding
import com.synevik.library.utils.theme_controller.ThemeController

class HcCodePartView(context: Context) : FrameLayout(context), ThemeController.Listener {

    private var isAuthor = false

    private var isPrivate = false

    /**
     * The layout resource is inflated straight into this view and the inflate result is discarded.
     * The binding is therefore made with bind(this), which looks up the child views under this
     * container.
     */
    private val binding: LayoutHcPartCodeBinding =
        LayoutInflater.from(context).inflate(2131624056, this).let {
            LayoutHcPartCodeBinding.bind(this)
        }

    init {
        binding.textView.typeface = Typeface.MONOSPACE
    }

    fun setAuthor(isAuthor: Boolean) {
        this.isAuthor = isAuthor
    }

    fun setCode(code: String) {
        binding.textView.text = code
    }

    fun setPrivate(isPrivate: Boolean) {
        this.isPrivate = isPrivate
    }

}
