/*
 * Wraps the inflated fragment_onboarding_video_0 layout so callers get its ten child views as
 * typed fields. Either inflate inflates the layout and passes it to bind, or bind is called on an
 * existing view. bind looks up each child id in turn and hands the results, with the root cast to
 * ConstraintLayout, to the private constructor. The constructor stores every view under a generic
 * name and stores five of them again under role names, so card, cardFg, close, next and player are
 * the same objects as cardView, divider, iconView, textTwo and youTubePlayer. A missing child ends
 * bind with an exception that names its id.
 */
package com.dalrivan.speakly.features.onboarding.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.onboarding.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.youtube.SpeaklyYouTubePlayer;

public final class FragmentOnboardingVideo0Binding implements ViewBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final SpeaklyYouTubePlayer youTubePlayer;

    /** The views the screen reads by these names: the card, its foreground, close, next and the player. */
    @NonNull
    public final CardView card;

    @NonNull
    public final View cardFg;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final TextView next;

    @NonNull
    public final SpeaklyYouTubePlayer player;

    /**
     * Parameters follow bind's lookup order. The role-named fields are set from the same
     * parameters as their generic twins, so each pair always refers to one view whatever order the
     * assignments run in. Three parameters are TextViews, so swapping textView, textView2 and
     * textView3 in the call would still compile but would bind the wrong views.
     */
    private FragmentOnboardingVideo0Binding(@NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView, @NonNull View view, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2, @NonNull SpeaklyYouTubePlayer speaklyYouTubePlayer, @NonNull Space space, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.cardView = cardView;
        this.divider = view;
        this.image = imageView;
        this.textOne = textView;
        this.iconView = appCompatImageView;
        // container is video_container, a child ConstraintLayout. It is a different view from
        // rootView even though both have the same type.
        this.container = constraintLayout2;
        this.textTwo = textView2;
        this.youTubePlayer = speaklyYouTubePlayer;
        this.spacer = space;
        this.textThree = textView3;
        this.card = cardView;
        this.cardFg = view;
        this.close = appCompatImageView;
        this.next = textView2;
        this.player = speaklyYouTubePlayer;
    }

    /**
     * Each id is written into the shared id variable before its search, so the first null leaves
     * id naming the missing child. For example, a missing video_spacer leaves id at video_spacer
     * when the throw builds its message.
     */
    @NonNull
    public static FragmentOnboardingVideo0Binding bind(@NonNull View view) {
        int id = R.id.video_card_view;
        CardView cardView = ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.video_divider;
            View view2 = ViewBindings.findChildViewById(view, id);
            if (view2 != null) {
                id = R.id.video_image;
                ImageView imageView = ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.video_text_one;
                    TextView textView = ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.video_icon_view;
                        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, id);
                        if (appCompatImageView != null) {
                            id = R.id.video_container;
                            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
                            if (constraintLayout != null) {
                                id = R.id.video_text_two;
                                TextView textView2 = ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.video_you_tube_player;
                                    SpeaklyYouTubePlayer speaklyYouTubePlayer = ViewBindings.findChildViewById(view, id);
                                    if (speaklyYouTubePlayer != null) {
                                        id = R.id.video_spacer;
                                        Space space = ViewBindings.findChildViewById(view, id);
                                        if (space != null) {
                                            id = R.id.video_text_three;
                                            TextView textView3 = ViewBindings.findChildViewById(view, id);
                                            if (textView3 != null) {
                                                // The root cast comes last, so a root that is not a
                                                // ConstraintLayout throws ClassCastException only
                                                // after all ten children have been found.
                                                return new FragmentOnboardingVideo0Binding((ConstraintLayout) view, cardView, view2, imageView, textView, appCompatImageView, constraintLayout, textView2, speaklyYouTubePlayer, space, textView3);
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
        // Reached only when a required child view is missing; id holds the one that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * viewGroup must be non-null when attachToParent is true, because addView is called on it.
     * Inflating with attachToRoot false makes inflate return the layout root, which bind requires.
     */
    @NonNull
    public static FragmentOnboardingVideo0Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_onboarding_video_0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Declared after the methods but assigned first in the constructor. Where a field is declared
     * in the class body does not change when a constructor assignment to it runs.
     */
    @NonNull
    private final ConstraintLayout rootView;
}
