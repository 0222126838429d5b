package com.dalrivan.speakly.libraries.speaklyView.view.recyclerAnimations;

import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Used by SlideInDownReplaceAnimator, after the recycler-animators library this
 * folder copies: added items fade in sliding down from one item height above; removed items fade out
 * sliding up.
 */
public class SlideInDownAnimator extends BaseItemAnimator {

    public SlideInDownAnimator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    @Override
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        setInitialAddState(holder);
    }

    /** An added item's start state: one item height above, transparent. */
    protected void setInitialAddState(RecyclerView.ViewHolder holder) {
        holder.itemView.setTranslationY(-holder.itemView.getHeight());
        holder.itemView.setAlpha(0f);
    }

    @Override
    protected void animateAddImpl(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .translationY(0f)
                .alpha(1f)
                .setDuration(getAddDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start();
    }

    @Override
    protected void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .translationY(-holder.itemView.getHeight())
                .alpha(0f)
                .setDuration(getRemoveDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start();
    }
}
