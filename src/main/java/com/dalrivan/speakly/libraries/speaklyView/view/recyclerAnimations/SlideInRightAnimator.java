package com.dalrivan.speakly.libraries.speaklyView.view.recyclerAnimations;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Used by SlideOutLeftSlideInRightAnimator, after the recycler-animators library this
 * folder copies: added items slide in from the right edge of the screen, removed items slide out
 * to it (the left slide's animations, mirrored).
 */
public class SlideInRightAnimator extends SlideInLeftAnimator {

    @Override
    protected float offscreenX(RecyclerView.ViewHolder holder) {
        return holder.itemView.getRootView().getWidth();
    }
}
