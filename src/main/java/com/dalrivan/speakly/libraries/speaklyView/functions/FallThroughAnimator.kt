/*
 * Item animator where added rows fade in from transparent while shrinking from 110% to full size,
 * and removed rows fade out while shrinking to 90%. Each preAnimate method sets the starting alpha
 * and scale that the matching animate method then animates from, so it must run first. Both
 * animations share one accelerate-decelerate interpolator.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.speaklyView.view.recyclerAnimations.BaseItemAnimator

class FallThroughAnimator : BaseItemAnimator() {

    init {
        // Set in init so that both the add and the remove animation use the same easing.
        interpolator = AccelerateDecelerateInterpolator()
    }

    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        // Each holder gets its own start delay from the base class, so rows can stagger.
        ViewCompat.animate(holder.itemView)
                .alpha(0f)
                .scaleX(0.9f)
                .scaleY(0.9f)
                .setDuration(removeDuration)
                .setInterpolator(interpolator)
                .setListener(DefaultRemoveVpaListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start()
    }

    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        ViewCompat.animate(holder.itemView)
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(addDuration)
                .setInterpolator(interpolator)
                .setListener(DefaultAddVpaListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start()
    }

    override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {
        holder.itemView.apply {
            alpha = 0f
            // Starting above 1 makes an added row appear to drop into place as it shrinks to 1.
            scaleX = 1.1f
            scaleY = 1.1f
        }
    }

    override fun preAnimateRemoveImpl(holder: RecyclerView.ViewHolder) {
        holder.itemView.apply {
            alpha = 1f
            // Resets values that may still be left partway from an interrupted add animation.
            scaleX = 1f
            scaleY = 1f
        }
    }
}
