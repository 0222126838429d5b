/*
 * RecyclerView reports removals and additions during layout; they are queued, then started
 * together in runPendingAnimations. Removals start at once. Additions are grouped into a batch
 * that starts at once or, when removals ran in the same pass, after the removal duration. A holder
 * is reported finished exactly once, either by its animator listener or by endAnimation, whichever
 * removes it from the tracking lists first. Once all five collections are empty, the end of all
 * animations is dispatched.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.recyclerAnimations;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * Base of the item animators in speaklyView/functions, after the base class of the
 * recycler-animators library this folder copies: subclasses set an item's start state in
 * preAnimateAddImpl/preAnimateRemoveImpl and run its add or remove animation with the Vpa listeners,
 * which report the item finished. Additions wait for the removals of the same pass. Moves and changes
 * are not animated: the item takes its new place at once.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

    private final ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    /**
     * Addition batches waiting for their delayed start; a batch leaves when its runnable starts it
     * or when endAnimation empties it.
     */
    private final ArrayList<ArrayList<RecyclerView.ViewHolder>> additionsList = new ArrayList<>();
    /**
     * Holders whose add animation has started but not finished; protected so subclass listeners
     * can use it.
     */
    protected final ArrayList<RecyclerView.ViewHolder> mAddAnimations = new ArrayList<>();
    protected final ArrayList<RecyclerView.ViewHolder> mRemoveAnimations = new ArrayList<>();
    protected Interpolator mInterpolator = new DecelerateInterpolator();

    public Interpolator getInterpolator() {
        return mInterpolator;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    /**
     * Hooks that set an item's start state before it is queued, so the view is not seen in its
     * final place while it waits.
     */
    protected void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
    }

    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    }

    /** Called when an item's add animation ends or is cancelled. */
    protected void resetAfterAdd(RecyclerView.ViewHolder holder) {
    }

    protected abstract void animateRemoveImpl(RecyclerView.ViewHolder holder);

    protected abstract void animateAddImpl(RecyclerView.ViewHolder holder);

    /** Later items start later: a quarter of the duration for each position. */
    protected long getRemoveDelay(RecyclerView.ViewHolder holder) {
        // With a duration of 120 ms, an item at old position 3 waits 3 * 120 / 4 = 90 ms.
        return Math.abs(holder.getOldPosition() * getRemoveDuration() / 4);
    }

    protected long getAddDelay(RecyclerView.ViewHolder holder) {
        // Uses the item's new layout position, since added items have no old one.
        return Math.abs(holder.getLayoutPosition() * getAddDuration() / 4);
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // A holder that is already queued or animating is first finished and reported, so it is
        // never tracked twice.
        endAnimation(holder);
        ViewHelper.resetView(holder.itemView);
        preAnimateRemoveImpl(holder);
        // Returning true makes RecyclerView call runPendingAnimations afterwards.
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        ViewHelper.resetView(holder.itemView);
        preAnimateAddImpl(holder);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // The holder is reported finished at once and returns false, as nothing is queued; it
        // takes its new place at once.
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        // Each holder passed in must be reported finished: the old one as the old item, a distinct
        // new one as the new item.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) dispatchChangeFinished(newHolder, false);
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // Captured before the list is cleared; it decides whether additions must wait.
        boolean removals = !pendingRemovals.isEmpty();
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            mRemoveAnimations.add(holder);
            animateRemoveImpl(holder);
        }
        pendingRemovals.clear();
        if (pendingAdditions.isEmpty()) return;
        // Copied so pendingAdditions can be cleared and refilled while this batch waits;
        // registering the batch lets isRunning and endAnimation see it.
        final ArrayList<RecyclerView.ViewHolder> additions = new ArrayList<>(pendingAdditions);
        additionsList.add(additions);
        pendingAdditions.clear();
        Runnable adder = () -> {
            // If endAnimation emptied and dropped this batch meanwhile, nothing starts, so no
            // holder already reported finished is animated again.
            if (!additionsList.remove(additions)) return;
            for (RecyclerView.ViewHolder holder : additions) {
                mAddAnimations.add(holder);
                animateAddImpl(holder);
            }
        };
        if (removals) {
            // Additions start after removals have had their full duration, e.g. 120 ms, plus each
            // holder's own add delay.
            ViewCompat.postOnAnimationDelayed(additions.get(0).itemView, adder, getRemoveDuration());
        } else {
            adder.run();
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        View view = item.itemView;
        // Cancelling a running animation ends it through its listener; one not yet started is ended here.
        ViewCompat.animate(view).cancel();
        // The non-short-circuit | clears the holder from both lists; with || a holder found in
        // pendingRemovals would stay in mRemoveAnimations.
        if (pendingRemovals.remove(item) | mRemoveAnimations.remove(item)) {
            ViewHelper.resetView(view);
            dispatchRemoveFinished(item);
        }
        boolean added = pendingAdditions.remove(item) | mAddAnimations.remove(item);
        // Walks backwards so that removing an emptied batch by index skips none.
        for (int i = additionsList.size() - 1; i >= 0; i--) {
            ArrayList<RecyclerView.ViewHolder> additions = additionsList.get(i);
            if (additions.remove(item)) added = true;
            if (additions.isEmpty()) additionsList.remove(i);
        }
        // Reset and report once, even if the holder sat in several lists.
        if (added) {
            ViewHelper.resetView(view);
            resetAfterAdd(item);
            dispatchAddFinished(item);
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public boolean isRunning() {
        // Queued batches count as running, so the end of all animations is not reported while
        // delayed additions are still to start.
        return !pendingRemovals.isEmpty() || !pendingAdditions.isEmpty() || !additionsList.isEmpty()
                || !mRemoveAnimations.isEmpty() || !mAddAnimations.isEmpty();
    }

    @Override
    public void endAnimations() {
        // Gathered into one snapshot first, because endAnimation removes holders from the very
        // collections being walked.
        ArrayList<RecyclerView.ViewHolder> all = new ArrayList<>(pendingRemovals);
        all.addAll(pendingAdditions);
        for (ArrayList<RecyclerView.ViewHolder> additions : additionsList) all.addAll(additions);
        all.addAll(mRemoveAnimations);
        all.addAll(mAddAnimations);
        for (RecyclerView.ViewHolder holder : all) endAnimation(holder);
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) dispatchAnimationsFinished();
    }

    protected class DefaultAddVpaListener implements ViewPropertyAnimatorListener {
        private final RecyclerView.ViewHolder mViewHolder;

        public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
            mViewHolder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchAddStarting(mViewHolder);
        }

        @Override
        public void onAnimationEnd(View view) {
            // Only the path that removes the holder reports it; if endAnimation got there first,
            // this end callback does nothing.
            if (!mAddAnimations.remove(mViewHolder)) return;
            ViewHelper.resetView(view);
            resetAfterAdd(mViewHolder);
            dispatchAddFinished(mViewHolder);
            dispatchFinishedWhenDone();
        }

        /**
         * Nothing on cancel: cleanup happens on the end callback or in endAnimation.
         */
        @Override
        public void onAnimationCancel(View view) {
        }
    }

    protected class DefaultRemoveVpaListener implements ViewPropertyAnimatorListener {
        private final RecyclerView.ViewHolder mViewHolder;

        public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder) {
            mViewHolder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchRemoveStarting(mViewHolder);
        }

        @Override
        public void onAnimationEnd(View view) {
            // Same guard as for additions: it prevents a second finish report for a holder
            // endAnimation already ended.
            if (!mRemoveAnimations.remove(mViewHolder)) return;
            ViewHelper.resetView(view);
            dispatchRemoveFinished(mViewHolder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
        }
    }
}
