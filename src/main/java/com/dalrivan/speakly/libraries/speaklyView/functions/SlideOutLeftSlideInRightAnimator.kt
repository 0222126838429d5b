/*
 * Keeps the base class's add animation and replaces removal with a slide to the left by the root
 * view's width. That distance carries an item inside the root fully past its left edge. Alpha is
 * not changed on removal.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.speaklyView.view.recyclerAnimations.SlideInRightAnimator

class SlideOutLeftSlideInRightAnimator : SlideInRightAnimator() {

  override fun animateRemoveImpl(holder: RecyclerView.ViewHolder?) {
    // A null holder returns without starting any animation.
    if (holder == null) return

    ViewCompat.animate(holder.itemView)
      .translationX((-holder.itemView.rootView.width).toFloat())
      .setDuration(removeDuration)
      .setInterpolator(interpolator)
      .setListener(DefaultRemoveVpaListener(holder))
      .setStartDelay(getRemoveDelay(holder))
      .start()
  }
}
