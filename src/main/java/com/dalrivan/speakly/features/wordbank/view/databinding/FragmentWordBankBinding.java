/*
 * Gives typed access to the children of the word bank screen layout. inflate builds
 * R.layout.fragment_word_bank and passes the new view to bind. bind looks up each required child
 * by id in a fixed order and wraps the skeleton_list child in its own
 * ViewSkeletonListWordBankBinding. It calls the private constructor only once every lookup has
 * succeeded. The first missing child stops the chain with a NullPointerException naming it.
 */
package com.dalrivan.speakly.features.wordbank.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.wordbank.view.R;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * set once from there.
 */
public final class FragmentWordBankBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout, and returned by getRoot.
     */
    private final ConstraintLayout rootView;
    public final ImageView backIcon;
    public final ImageView searchIcon;
    public final RecyclerView wordList;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView filterIcon;
    public final TextView countText;
    public final ConstraintLayout tabLayout;
    public final ImageView addIcon;
    public final ImageView sortIcon;
    public final ConstraintLayout emptyStateLayout;
    /**
     * A nested binding over the skeleton_list child rather than the raw view, so the skeleton's
     * own children are reachable through it.
     */
    public final ViewSkeletonListWordBankBinding skeletonBinding;
    public final RecyclerView reviewList;
    public final ConstraintLayout contentLayout;
    public final TextView emptyText;
    public final RecyclerView cardsList;
    public final RecyclerView tabsList;

    /**
     * Argument order must match the call at the end of bind; several parameters share a type, so
     * swapping two of them still compiles but wires the wrong views.
     */
    private FragmentWordBankBinding(ConstraintLayout rootView, ImageView backIcon, ImageView searchIcon, RecyclerView wordList, CoordinatorLayout coordinatorLayout, TextView titleText, TextView subtitleText, ImageView filterIcon, TextView countText, ConstraintLayout tabLayout, ImageView addIcon, ImageView sortIcon, ConstraintLayout emptyStateLayout, ViewSkeletonListWordBankBinding skeletonBinding, RecyclerView reviewList, ConstraintLayout contentLayout, TextView emptyText, RecyclerView cardsList, RecyclerView tabsList) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.wordList = wordList;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.filterIcon = filterIcon;
        this.countText = countText;
        this.tabLayout = tabLayout;
        this.addIcon = addIcon;
        this.sortIcon = sortIcon;
        this.emptyStateLayout = emptyStateLayout;
        this.skeletonBinding = skeletonBinding;
        this.reviewList = reviewList;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.cardsList = cardsList;
        this.tabsList = tabsList;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, since addView is called on it; a
     * non-null parent's layout params are used for inflation either way.
     */
    public static FragmentWordBankBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes inflate return the new layout root; passing true would return
        // viewGroup instead, and bind would then search the parent.
        View view = inflater.inflate(R.layout.fragment_word_bank, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Inflation only creates the views and bind does every lookup, so inflate and bind fail
        // the same way on a missing child.
        return bind(view);
    }

    /**
     * Each lookup searches the descendants of view for one id, and the cast after it throws
     * ClassCastException if that id belongs to a view of another type. Because i is reassigned
     * before every lookup, it holds the failing id at the throw. For example, if back_icon and
     * search_icon are found but word_list is not, the message names word_list.
     */
    public static FragmentWordBankBinding bind(View view) {
        int i = R.id.back_icon;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.search_icon;
            ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.word_list;
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.coordinator_layout;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout)ViewBindings.findChildViewById(view, i);
                    if (coordinatorLayout != null) {
                        i = R.id.title_text;
                        TextView textView = (TextView)ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.subtitle_text;
                            TextView textView2 = (TextView)ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.filter_icon;
                                ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, i);
                                if (imageView3 != null) {
                                    i = R.id.count_text;
                                    TextView textView3 = (TextView)ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        i = R.id.tab_layout;
                                        ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
                                        if (constraintLayout != null) {
                                            i = R.id.add_icon;
                                            ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(view, i);
                                            if (imageView4 != null) {
                                                i = R.id.sort_icon;
                                                ImageView imageView5 = (ImageView)ViewBindings.findChildViewById(view, i);
                                                if (imageView5 != null) {
                                                    i = R.id.empty_state_layout;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
                                                    if (constraintLayout2 != null) {
                                                        i = R.id.skeleton_list;
                                                        // Fetched as a plain View because it is handed to
                                                        // the nested binding. If one of the skeleton's own
                                                        // children is missing,
                                                        // ViewSkeletonListWordBankBinding.bind throws first,
                                                        // and its message names that child rather than a
                                                        // child of this layout.
                                                        View view2 = ViewBindings.findChildViewById(view, i);
                                                        if (view2 != null) {
                                                            ViewSkeletonListWordBankBinding bind = ViewSkeletonListWordBankBinding.bind(view2);
                                                            i = R.id.review_list;
                                                            RecyclerView recyclerView2 = (RecyclerView)ViewBindings.findChildViewById(view, i);
                                                            if (recyclerView2 != null) {
                                                                i = R.id.content_layout;
                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
                                                                if (constraintLayout3 != null) {
                                                                    i = R.id.empty_text;
                                                                    TextView textView4 = (TextView)ViewBindings.findChildViewById(view, i);
                                                                    if (textView4 != null) {
                                                                        i = R.id.cards_list;
                                                                        RecyclerView recyclerView3 = (RecyclerView)ViewBindings.findChildViewById(view, i);
                                                                        if (recyclerView3 != null) {
                                                                            i = R.id.tabs_list;
                                                                            RecyclerView recyclerView4 = (RecyclerView)ViewBindings.findChildViewById(view, i);
                                                                            if (recyclerView4 != null) {
                                                                            // Reached only when every lookup is non-null; the
                                                                            // root itself must be a ConstraintLayout or this
                                                                            // cast throws.
                                                                            return new FragmentWordBankBinding((ConstraintLayout)view, imageView, imageView2, recyclerView, coordinatorLayout, textView, textView2, imageView3, textView3, constraintLayout, imageView4, imageView5, constraintLayout2, bind, recyclerView2, constraintLayout3, textView4, recyclerView3, recyclerView4);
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
                            }
                        }
                    }
                }
            }
        }
        // Runs only when some lookup returned null; getResourceName turns the failing id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
