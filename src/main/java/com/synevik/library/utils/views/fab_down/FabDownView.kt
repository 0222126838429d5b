package com.synevik.library.utils.views.fab_down

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.databinding.LayoutFabDownBinding

/**
 * The chat's scroll-down button. It shows while the list is
 * away from its newest message (position 0 of the reversed list) and counts the messages that
 * arrive meanwhile on its label. Clicks go to the listener the screen sets on the view.
 */
class FabDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = LayoutFabDownBinding.inflate(LayoutInflater.from(context), this)

    /** 0 at rest, -1 while the slide-out runs. */
    private var state = 0

    private var unreadCount = 0

    init {
        isVisible = false
        binding.label.isVisible = false
        // The inner button takes the touch, so its clicks are the view's clicks.
        binding.button.setOnClickListener { performClick() }
    }

    fun setup(backgroundColor: Int, iconColor: Int) {
        binding.button.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        setIconColor(iconColor)
    }

    fun setIconColor(color: Int) {
        binding.button.imageTintList = ColorStateList.valueOf(color)
    }

    fun setupUnreadMessagesCounter(backgroundColor: Int, textColor: Int) {
        binding.label.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        binding.label.setTextColor(textColor)
    }

    /**
     * Shows the button once the list can scroll towards its newest message and hides it at the
     * bottom. Messages inserted at position 0 while the button shows are counted on the label.
     */
    fun attachWithRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // In the reversed list the newest message is at the bottom: direction 1.
                setShown(recyclerView.canScrollVertically(1))
            }
        })
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0 && isVisible && state == 0) {
                    unreadCount += itemCount
                    binding.label.text = unreadCount.toString()
                    binding.label.isVisible = true
                }
            }
        })
    }

    private fun setShown(shown: Boolean) {
        if (shown) {
            if (!isVisible) {
                translationY = 0f
                isVisible = true
            }
            return
        }
        if (!isVisible || state == -1) return
        state = -1
        // Slides down by its own height in 175 ms, then goes and clears the counter.
        ObjectAnimator.ofFloat(this, "translationY", 0f, height.toFloat()).apply {
            duration = 175L
            doOnEnd {
                isVisible = false
                translationY = 0f
                state = 0
                unreadCount = 0
                binding.label.isVisible = false
            }
            start()
        }
    }
}
