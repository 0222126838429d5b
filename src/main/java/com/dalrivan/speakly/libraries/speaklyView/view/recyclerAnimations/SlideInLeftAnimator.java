package com.dalrivan.speakly.libraries.speaklyView.view.recyclerAnimations;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Used by SlideOutRightSlideInLeftAnimator, after the recycler-animators library this
 * folder copies: added items slide in from the left edge of the screen, removed items slide out
 * to it.
 */
public class SlideInLeftAnimator extends BaseItemAnimator {

    /** Where an item enters from and leaves to: one screen width to the left. */
    protected float offscreenX(RecyclerView.ViewHolder holder) {
        return -holder.itemView.getRootView().getWidth();
    }

    @Override
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        holder.itemView.setTranslationX(offscreenX(holder));
    }

    @Override
    protected void animateAddImpl(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .translationX(0f)
                .setDuration(getAddDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start();
    }

    @Override
    protected void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .translationX(offscreenX(holder))
                .setDuration(getRemoveDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start();
    }
}
