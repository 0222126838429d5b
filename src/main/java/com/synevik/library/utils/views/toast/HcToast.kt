package com.synevik.library.utils.views.toast

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.synevik.library.databinding.LayoutHcToastBinding

/**
 * The library's toast: its own layout (a container around one text view), whose text
 * [setText] sets.
 */
internal class HcToast(context: Context) : Toast(context) {

    val binding: LayoutHcToastBinding = LayoutHcToastBinding.inflate(LayoutInflater.from(context))

    init {
        @Suppress("DEPRECATION")
        view = binding.root
    }

    override fun setText(s: CharSequence?) {
        binding.textView.text = s
    }
}
