/*
 * Gives typed access to the fragment_learning_journey layout, whose root must be a
 * ConstraintLayout. inflate creates the tree and calls bind, which checks a fixed list of required
 * children in order. bind throws a NullPointerException naming the first absent id. The private
 * constructor stores those views, exposes several of them again under second names and fills two
 * further fields by findViewById, which may leave them null.
 */
package com.dalrivan.speakly.features.classroom.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalrivan.speakly.features.classroom.view.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Built only through bind. Because of the alias fields, one view can be reached through up to
 * three fields; for example, chaptersRecycler, chapters and rvChapters all hold the same
 * RecyclerView.
 */
public final class FragmentLearningJourneyBinding implements ViewBinding {
  /**
   * Cast from bind's argument; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView chaptersRecycler;

  public final ScrollingPagerIndicator pagerIndicator;

  public final FrameLayout headerContainer;

  public final ImageView bannerImage;

  public final LottieAnimationView introAnimation;

  public final LottieAnimationView celebrationAnimation;

  public final TextView titleText;

  public final FrameLayout contentContainer;

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView levelsRecycler;

  public final NestedScrollView scrollContainer;

  public final Space spacer;

  public final View footerView;

  public final RecyclerView levels;

  public final RecyclerView chapters;

  public final ScrollingPagerIndicator chaptersIndicator;

  public final NestedScrollView nestedScrollView;

  public final LottieAnimationView firstAnimation;

  public final LottieAnimationView secondAnimation;

  public final TextView levelTitle;

  public final FrameLayout bottomSheet;

  /**
   * Not required by bind, like closeButton; looked up in the constructor and null when the layout
   * has no such id.
   */
  public final ImageView closeIcon;

  public final View closeButton;

  public final RecyclerView rvChapters;

  public final RecyclerView rvLevels;

  /**
   * Receives the checked views in bind's order; each field after footerView is either an alias of
   * one of these or a lookup that leaves the field null when it finds nothing.
   */
  private FragmentLearningJourneyBinding(ConstraintLayout rootView,
      RecyclerView chaptersRecycler, ScrollingPagerIndicator pagerIndicator,
      FrameLayout headerContainer, ImageView bannerImage,
      LottieAnimationView introAnimation,
      LottieAnimationView celebrationAnimation, TextView titleText,
      FrameLayout contentContainer, CoordinatorLayout coordinatorLayout,
      RecyclerView levelsRecycler, NestedScrollView scrollContainer,
      Space spacer, View footerView) {
    this.rootView = rootView;
    this.chaptersRecycler = chaptersRecycler;
    this.pagerIndicator = pagerIndicator;
    this.headerContainer = headerContainer;
    this.bannerImage = bannerImage;
    this.introAnimation = introAnimation;
    this.celebrationAnimation = celebrationAnimation;
    this.titleText = titleText;
    this.contentContainer = contentContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.levelsRecycler = levelsRecycler;
    this.scrollContainer = scrollContainer;
    this.spacer = spacer;
    this.footerView = footerView;
    // These are aliases assigned from the parameters, not new lookups. levels and rvLevels are
    // levelsRecycler; chapters and rvChapters are chaptersRecycler; chaptersIndicator is
    // pagerIndicator; nestedScrollView is scrollContainer. firstAnimation and secondAnimation are
    // the two animation views, levelTitle is titleText and bottomSheet is contentContainer.
    this.levels = levelsRecycler;
    this.chapters = chaptersRecycler;
    this.chaptersIndicator = pagerIndicator;
    this.nestedScrollView = scrollContainer;
    this.firstAnimation = introAnimation;
    this.secondAnimation = celebrationAnimation;
    this.levelTitle = titleText;
    this.bottomSheet = contentContainer;
    // findViewById returns null when no view with that id exists, so closeIcon and closeButton
    // must be checked before use.
    this.closeIcon = rootView.findViewById(R.id.closeIcon);
    this.closeButton = rootView.findViewById(R.id.closeButton);
    this.rvChapters = chaptersRecycler;
    this.rvLevels = levelsRecycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same pattern as the classroom binding: parent must be non-null only when attachToParent is
   * true.
   */
  public static FragmentLearningJourneyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params, while the
    // add happens below only when requested.
    View root = inflater.inflate(R.layout.fragment_learning_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout; the checks run in the order below, and the first
   * absent view ends the block.
   */
  public static FragmentLearningJourneyBinding bind(View rootView) {
    // A missing required view breaks out with its id for the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the failing id; if R.id.r
      // and R.id.s exist but R.id.v does not, the message names R.id.v's resource.
      id = R.id.r;
      RecyclerView chaptersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chaptersRecycler == null) {
        break missingId;
      }

      id = R.id.s;
      ScrollingPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.v;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.w;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.B;
      LottieAnimationView introAnimation = ViewBindings.findChildViewById(rootView, id);
      if (introAnimation == null) {
        break missingId;
      }

      id = R.id.C;
      LottieAnimationView celebrationAnimation = ViewBindings.findChildViewById(rootView, id);
      if (celebrationAnimation == null) {
        break missingId;
      }

      id = R.id.Z;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.a0;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.b0;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.c0;
      RecyclerView levelsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (levelsRecycler == null) {
        break missingId;
      }

      id = R.id.k0;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.l0;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Last required view; none of the views checked here is wrapped in a nested binding, unlike
      // in the classroom binding.
      id = R.id.A0;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only when all thirteen checks passed; the argument order must match the
      // constructor's parameters.
      return new FragmentLearningJourneyBinding((ConstraintLayout) rootView, chaptersRecycler,
          pagerIndicator, headerContainer, bannerImage, introAnimation, celebrationAnimation,
          titleText, contentContainer, coordinatorLayout, levelsRecycler, scrollContainer, spacer,
          footerView);
    }
    // getResourceName converts the saved id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
