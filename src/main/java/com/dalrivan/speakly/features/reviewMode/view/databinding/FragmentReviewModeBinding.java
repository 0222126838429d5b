/*
 * Binds the review mode screen layout to typed fields and also publishes several of its views
 * under a second field name. inflate creates the layout detached and hands its root to bind, which
 * finds each child in order. contentLayout is not searched for but is the root itself. The
 * constructor stores four references twice, so content, pagesBar, studyCards and toolbar are the
 * same objects as contentLayout, progressBar, cardList and footerLayout.
 */
package com.dalrivan.speakly.features.reviewMode.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.reviewMode.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.GrammarLayoutView;

public final class FragmentReviewModeBinding implements ViewBinding {
  /**
   * The same object as contentLayout and content, since bind passes the root for all three.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /** The same view, under the name its screen reads. */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final GrammarLayoutView grammarLayout;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ProgressBar progressBar;

  /** The same view, under the name its screen reads. */
  @NonNull
  public final ProgressBar pagesBar;

  @NonNull
  public final FrameLayout bottomSheetFrame;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final RecyclerView cardList;

  /** The same view, under the name its screen reads. */
  @NonNull
  public final RecyclerView studyCards;

  @NonNull
  public final ConstraintLayout footerLayout;

  /** The same view, under the name its screen reads. */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Receives each aliased view once and assigns it to both of its fields, so a pair can never
   * refer to two different views.
   */
  private FragmentReviewModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout contentLayout,
      @NonNull GrammarLayoutView grammarLayout, @NonNull FrameLayout overlayFrame,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout bottomSheetFrame,
      @NonNull NestedScrollView scrollView, @NonNull ImageView helpButton,
      @NonNull RecyclerView cardList, @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.content = contentLayout;
    this.grammarLayout = grammarLayout;
    this.overlayFrame = overlayFrame;
    this.progressBar = progressBar;
    this.pagesBar = progressBar;
    this.bottomSheetFrame = bottomSheetFrame;
    this.scrollView = scrollView;
    this.helpButton = helpButton;
    this.cardList = cardList;
    this.studyCards = cardList;
    this.footerLayout = footerLayout;
    this.toolbar = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review_mode, parent, false);
    // With attachToRoot false the returned view is the layout root that bind expects. The later
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Each id is stored before its search, so a break leaves the failing id in place. If
      // closeButton is absent, the message names R.id.s and the root is never cast.
      id = R.id.s;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it needs no null check. A root of another
      // type throws ClassCastException before grammarLayout and the rest are looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.E;
      // GrammarLayoutView comes from the shared view library and is returned through the same
      // unchecked cast. A view with this id of another class therefore fails with
      // ClassCastException.
      GrammarLayoutView grammarLayout = ViewBindings.findChildViewById(rootView, id);
      if (grammarLayout == null) {
        break missingId;
      }

      id = R.id.F;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.W;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.f0;
      FrameLayout bottomSheetFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFrame == null) {
        break missingId;
      }

      id = R.id.h0;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.j0;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.k0;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.s0;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // rootView goes in as both the private root and contentLayout.
      return new FragmentReviewModeBinding((ConstraintLayout) rootView, closeButton, contentLayout,
          grammarLayout, overlayFrame, progressBar, bottomSheetFrame, scrollView, helpButton,
          cardList, footerLayout);
    }
    // Reached only by a break. The message names the resource left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
