package com.dalrivan.speakly.libraries.speaklyView.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The project's double-sided view (used by the study cards):
 * its first child is the back side, its second the front, and a flip shows the other one.
 */
public class EasyFlipView extends FrameLayout {

    public enum FlipState { FRONT_SIDE, BACK_SIDE }

    public interface OnFlipAnimationListener {
        void onViewFlipCompleted(EasyFlipView view, FlipState newCurrentSide);
    }

    private FlipState flipState = FlipState.FRONT_SIDE;
    private OnFlipAnimationListener onFlipListener;

    public EasyFlipView(Context context) {
        this(context, null);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    private void showSide() {
        View back = getChildAt(0);
        View front = getChildAt(1);
        if (back != null) back.setVisibility(flipState == FlipState.BACK_SIDE ? VISIBLE : GONE);
        if (front != null) front.setVisibility(flipState == FlipState.FRONT_SIDE ? VISIBLE : GONE);
    }

    /** Turns the view to its other side and tells the listener which side now shows. */
    public void flip() {
        flipState = flipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        showSide();
        if (onFlipListener != null) onFlipListener.onViewFlipCompleted(this, flipState);
    }

    public boolean isFrontSide() {
        return flipState == FlipState.FRONT_SIDE;
    }

    public void setOnFlipListener(OnFlipAnimationListener listener) {
        this.onFlipListener = listener;
    }
}
