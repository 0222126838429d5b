/*
 * Animates RecyclerView items so that added ones drop in from one item height above while fading
 * in, and removed ones fade out in place. setInitialAddState puts each new item at its starting
 * offset with full transparency, and animateAddImpl then moves it to its resting position. Both
 * animations use the animator's add or remove duration, a delay per holder and the
 * accelerate-decelerate interpolator passed to the base class.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.speaklyView.view.recyclerAnimations.SlideInDownAnimator

class SlideInDownReplaceAnimator: SlideInDownAnimator(AccelerateDecelerateInterpolator()) {

  override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
    ViewCompat.animate(holder.itemView)
      .translationY(0f)
      .alpha(1f)
      .setDuration(addDuration)
      .setInterpolator(interpolator)
      .setListener(DefaultAddVpaListener(holder))
      .setStartDelay(getAddDelay(holder))
      .start()
  }

  override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
    // Removal changes only alpha and leaves the item's position untouched.
    ViewCompat.animate(holder.itemView)
      .alpha(0f)
      .setDuration(removeDuration)
      .setInterpolator(interpolator)
      .setListener(DefaultRemoveVpaListener(holder))
      .setStartDelay(getRemoveDelay(holder))
      .start()
  }

  override fun setInitialAddState(holder: RecyclerView.ViewHolder) {
    // A negative height places the item exactly one item height above its slot; a height of zero
    // means the item does not slide.
    holder.itemView.translationY = -holder.itemView.height.toFloat()
    holder.itemView.alpha = 0f
  }

}
