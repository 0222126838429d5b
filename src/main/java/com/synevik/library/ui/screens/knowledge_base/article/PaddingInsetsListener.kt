package com.synevik.library.ui.screens.knowledge_base.article

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Pads a view by the system bars' insets plus [verticalPadding] at its top and bottom. */
internal class PaddingInsetsListener(private val verticalPadding: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top + verticalPadding, bars.right, bars.bottom + verticalPadding)
        return insets
    }
}
