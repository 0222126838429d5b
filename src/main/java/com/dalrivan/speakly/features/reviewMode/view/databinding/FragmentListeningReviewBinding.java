/*
 * Binds the listening review screen layout to typed fields, so callers reach its views without
 * repeated id lookups. inflate creates the layout detached and passes its root to bind. bind
 * searches for the children one after another in declared order and hands them to the private
 * constructor. reviewList is also stored as cardsList, and bottomLayout is the root itself rather
 * than a found child. Binding either returns an object whose fields are all non-null or throws,
 * naming the first view it could not find.
 */
package com.dalrivan.speakly.features.reviewMode.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.reviewMode.view.R;

public final class FragmentListeningReviewBinding implements ViewBinding {
  /**
   * The same object as bottomLayout, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ImageView previousIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RecyclerView reviewList;

  /** The same view, under the name its screen reads. */
  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout firstOptionLayout;

  @NonNull
  public final ImageView firstOptionIcon;

  @NonNull
  public final LinearLayout secondOptionLayout;

  @NonNull
  public final ImageView secondOptionIcon;

  @NonNull
  public final LinearLayout thirdOptionLayout;

  @NonNull
  public final ImageView thirdOptionIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Takes a single list argument and stores it in both reviewList and cardsList, so bind never
   * looks up or passes cardsList on its own.
   */
  private FragmentListeningReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView playButton, @NonNull TextView titleText,
      @NonNull ImageView nextIcon, @NonNull ImageView previousIcon, @NonNull ImageView shareIcon,
      @NonNull RecyclerView reviewList, @NonNull ConstraintLayout contentLayout,
      @NonNull View dividerView, @NonNull LinearLayout firstOptionLayout,
      @NonNull ImageView firstOptionIcon, @NonNull LinearLayout secondOptionLayout,
      @NonNull ImageView secondOptionIcon, @NonNull LinearLayout thirdOptionLayout,
      @NonNull ImageView thirdOptionIcon, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView statusText,
      @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.playButton = playButton;
    this.titleText = titleText;
    this.nextIcon = nextIcon;
    this.previousIcon = previousIcon;
    this.shareIcon = shareIcon;
    this.reviewList = reviewList;
    // A second reference to one RecyclerView, so an adapter or layout manager set through either
    // field applies to the same list.
    this.cardsList = reviewList;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.firstOptionLayout = firstOptionLayout;
    this.firstOptionIcon = firstOptionIcon;
    this.secondOptionLayout = secondOptionLayout;
    this.secondOptionIcon = secondOptionIcon;
    this.thirdOptionLayout = thirdOptionLayout;
    this.thirdOptionIcon = thirdOptionIcon;
    this.progressBar = progressBar;
    this.bottomLayout = bottomLayout;
    this.statusText = statusText;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListeningReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root for bind instead of parent.
    // parent must be non-null when attachToParent is true, because addView then gives it the root.
    View root = inflater.inflate(R.layout.fragment_listening_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListeningReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id still set to the id
    // searched for, so only the earliest missing view is reported. If reviewList is absent, for
    // instance, the message names R.id.q and nothing after it is searched.
    missingId: {
      id = R.id.a;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.b;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.c;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.e;
      ImageView previousIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousIcon == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.q;
      // findChildViewById hands back the view through an unchecked generic cast. A view with this
      // id that is not a RecyclerView therefore fails with ClassCastException here, not with the
      // missing-view message.
      RecyclerView reviewList = ViewBindings.findChildViewById(rootView, id);
      if (reviewList == null) {
        break missingId;
      }

      id = R.id.u;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.w;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.T;
      LinearLayout firstOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionLayout == null) {
        break missingId;
      }

      id = R.id.U;
      ImageView firstOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionIcon == null) {
        break missingId;
      }

      id = R.id.X;
      LinearLayout secondOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionLayout == null) {
        break missingId;
      }

      id = R.id.Y;
      ImageView secondOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionIcon == null) {
        break missingId;
      }

      id = R.id.Z;
      LinearLayout thirdOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionLayout == null) {
        break missingId;
      }

      id = R.id.a0;
      ImageView thirdOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionIcon == null) {
        break missingId;
      }

      id = R.id.c0;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, so no null check is needed. A root that is
      // not a ConstraintLayout throws ClassCastException before statusText and footerLayout are
      // looked up.
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView;

      id = R.id.r0;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.s0;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as bottomLayout.
      return new FragmentListeningReviewBinding((ConstraintLayout) rootView, backButton, playButton,
          titleText, nextIcon, previousIcon, shareIcon, reviewList, contentLayout, dividerView,
          firstOptionLayout, firstOptionIcon, secondOptionLayout, secondOptionIcon,
          thirdOptionLayout, thirdOptionIcon, progressBar, bottomLayout, statusText, footerLayout);
    }
    // getResourceName resolves the id left by the failing lookup into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
