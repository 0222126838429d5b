/*
 * A RecyclerView item animator that fades and scales items in and out. Before an add,
 * preAnimateAddImpl makes the item transparent at 95% scale. animateAddImpl then animates it to
 * opaque at full scale, and resetAfterAdd sets those final values directly. Removals run the other
 * way, to transparent at 95% scale. Durations and start delays come from the base animator's
 * addDuration, removeDuration, getAddDelay and getRemoveDelay.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.animation.OvershootInterpolator
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.speaklyView.view.recyclerAnimations.BaseItemAnimator

class AppearThroughAnimator : BaseItemAnimator() {

    init {
        // An overshoot tension of 1.2 lets an animated value briefly pass its target before
        // settling, for example scale rising slightly above 1.
        interpolator = OvershootInterpolator(1.2f)
    }

    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        val v = holder.itemView
        // Animates from the values set in preAnimateAddImpl. Those two must stay in sync, or the item
        // jumps at the start.
        ViewCompat.animate(v)
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(addDuration)
            .setInterpolator(mInterpolator)
            .setListener(DefaultAddVpaListener(holder))
            .setStartDelay(getAddDelay(holder))
            .start()
    }

    /**
     * Goes from the item's current state to transparent at 95% scale, and lets the remove listener
     * finish the holder.
     */
    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val v = holder.itemView
        ViewCompat.animate(v)
            .alpha(0f)
            .scaleX(0.95f)
            .scaleY(0.95f)
            .setDuration(removeDuration)
            .setInterpolator(mInterpolator)
            .setListener(DefaultRemoveVpaListener(holder))
            .setStartDelay(getRemoveDelay(holder))
            .start()
    }

    override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {
        holder.itemView.run {
            alpha = 0f
            scaleX = 0.95f
            scaleY = 0.95f
        }
    }

    /**
     * Puts the item back to its final add values, so a reused holder does not keep the
     * transparent, shrunken pre-add state.
     */
    override fun resetAfterAdd(holder: RecyclerView.ViewHolder) {
        holder.itemView.run {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }
    }
}
