/*
 * Bottom-sheet callback for the chat tools panel. Hiding the sheet calls popAllBackStack on the
 * result of c0(). Sliding between collapsed and expanded shrinks and fades the binding's
 * container.
 */
package com.synevik.library.ui.screens.chat.chat

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.synevik.library.databinding.LayoutHcChatToolsBinding
import com.synevik.library.utils.extensions.ContextExt
import com.synevik.library.utils.extensions.popAllBackStack

internal class HcChatFragmentInitChatToolsContainerClosure1x1(
    private val fragment: HcChatFragment,
    binding: LayoutHcChatToolsBinding,
) : BottomSheetBehavior.BottomSheetCallback() {

    private val binding = binding

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.c0().popAllBackStack()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Negative offsets, between hidden and collapsed, leave the container as it is.
        val isNotSettling = slideOffset >= 0
        if (isNotSettling) {
            binding.container.let {
                // Offsets from 0 (collapsed) to 1 (expanded) map to 1 down to 0. At 0.5 the
                // container is 2dp tall with alpha 0.5; at 1 it is 0dp high and fully transparent.
                val newSlide = 1 - slideOffset
                val height = ContextExt.dpToPx(bottomSheet.context, 4.0f)
                it.layoutParams.apply {
                    this.height = (height * newSlide).toInt()
                    // Assigning the params back makes the view request a new layout, which
                    // changing the height field alone does not do.
                    it.layoutParams = this
                }
                it.alpha = newSlide
            }
        }
    }
}
