/*
 * Gives typed access to the placeholder views of the word bank loading skeleton. It has no inflate
 * method: FragmentWordBankBinding.bind passes it the already inflated skeleton_list child. bind
 * looks up four bars, a guideline and seven rows by id in order. Once all are found, it casts the
 * given view to ShimmerFrameLayout and builds the binding. The first missing child ends in a
 * NullPointerException naming it.
 */
package com.dalrivan.speakly.features.wordbank.view.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalrivan.speakly.features.wordbank.view.R;

public final class ViewSkeletonListWordBankBinding implements ViewBinding {
    /**
     * Same object as shimmerLayout; bind passes the one ShimmerFrameLayout for both.
     */
    private final ShimmerFrameLayout rootView;
    /**
     * Bars and rows are kept as plain View, so bind only checks that each exists and never casts
     * them.
     */
    public final View skeletonBar1;
    public final View skeletonBar2;
    public final View skeletonBar3;
    public final View skeletonBar4;
    /**
     * The only child that is cast, so a non-Guideline view carrying the skeleton_guideline id
     * throws ClassCastException.
     */
    public final Guideline guideline;
    public final View skeletonRow1;
    public final View skeletonRow2;
    public final View skeletonRow3;
    public final View skeletonRow4;
    public final View skeletonRow5;
    public final View skeletonRow6;
    public final View skeletonRow7;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Argument order must match the call in bind; the eleven plain View parameters can be swapped
     * without a compile error.
     */
    private ViewSkeletonListWordBankBinding(ShimmerFrameLayout rootView, View skeletonBar1, View skeletonBar2, View skeletonBar3, View skeletonBar4, Guideline guideline, View skeletonRow1, View skeletonRow2, View skeletonRow3, View skeletonRow4, View skeletonRow5, View skeletonRow6, View skeletonRow7, ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.skeletonBar1 = skeletonBar1;
        this.skeletonBar2 = skeletonBar2;
        this.skeletonBar3 = skeletonBar3;
        this.skeletonBar4 = skeletonBar4;
        this.guideline = guideline;
        this.skeletonRow1 = skeletonRow1;
        this.skeletonRow2 = skeletonRow2;
        this.skeletonRow3 = skeletonRow3;
        this.skeletonRow4 = skeletonRow4;
        this.skeletonRow5 = skeletonRow5;
        this.skeletonRow6 = skeletonRow6;
        this.skeletonRow7 = skeletonRow7;
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * Returns the ShimmerFrameLayout type so callers can use shimmer methods on it without a cast.
     */
    @Override
    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each step reassigns i before its lookup, so when the chain breaks, i holds the missing
     * child's id. For example, with all four bars and the guideline found but skeleton_row_1
     * absent, the exception message names skeleton_row_1.
     */
    public static ViewSkeletonListWordBankBinding bind(View view) {
        int i = R.id.skeleton_bar_1;
        View view2 = ViewBindings.findChildViewById(view, i);
        if (view2 != null) {
            i = R.id.skeleton_bar_2;
            View view3 = ViewBindings.findChildViewById(view, i);
            if (view3 != null) {
                i = R.id.skeleton_bar_3;
                View view4 = ViewBindings.findChildViewById(view, i);
                if (view4 != null) {
                    i = R.id.skeleton_bar_4;
                    View view5 = ViewBindings.findChildViewById(view, i);
                    if (view5 != null) {
                        i = R.id.skeleton_guideline;
                        Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, i);
                        if (guideline != null) {
                            i = R.id.skeleton_row_1;
                            View view6 = ViewBindings.findChildViewById(view, i);
                            if (view6 != null) {
                                i = R.id.skeleton_row_2;
                                View view7 = ViewBindings.findChildViewById(view, i);
                                if (view7 != null) {
                                    i = R.id.skeleton_row_3;
                                    View view8 = ViewBindings.findChildViewById(view, i);
                                    if (view8 != null) {
                                        i = R.id.skeleton_row_4;
                                        View view9 = ViewBindings.findChildViewById(view, i);
                                        if (view9 != null) {
                                            i = R.id.skeleton_row_5;
                                            View view10 = ViewBindings.findChildViewById(view, i);
                                            if (view10 != null) {
                                                i = R.id.skeleton_row_6;
                                                View view11 = ViewBindings.findChildViewById(view, i);
                                                if (view11 != null) {
                                                    i = R.id.skeleton_row_7;
                                                    View view12 = ViewBindings.findChildViewById(view, i);
                                                    if (view12 != null) {
                                                        // The root is cast only after every child has been
                                                        // found, so a root of the wrong type throws
                                                        // ClassCastException rather than the missing-view
                                                        // error.
                                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)view;
                                                        return new ViewSkeletonListWordBankBinding(shimmerFrameLayout, view2, view3, view4, view5, guideline, view6, view7, view8, view9, view10, view11, view12, shimmerFrameLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the NullPointerException also propagates
        // out of FragmentWordBankBinding.bind.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
