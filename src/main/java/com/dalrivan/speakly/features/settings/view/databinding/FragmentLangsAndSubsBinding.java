/*
 * Binds the languages-and-subscriptions layout. Its root ConstraintLayout contains three buttons,
 * five labels, a header, a RecyclerView, a CoordinatorLayout, an empty-state block, an ErrorView
 * and a toolbar. inflate creates the tree and defers to bind, which resolves twenty-five views in
 * a fixed order and throws at the first absent id. The constructor stores each view once and
 * stores the three buttons a second time under action names. firstButton/actionFreemium,
 * secondButton/actionSubscription and thirdButton/actionLifeTime are each a single object. getRoot
 * returns the outer ConstraintLayout.
 */
package com.dalrivan.speakly.features.settings.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.settings.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.ErrorView;

public final class FragmentLangsAndSubsBinding implements ViewBinding {
  /**
   * Reached only through getRoot. The nested ConstraintLayout fields below are different views
   * found among the root's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView firstLabelText;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView secondLabelText;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView thirdLabelText;

  @NonNull
  public final TextView fourthLabelText;

  @NonNull
  public final TextView fifthLabelText;

  /**
   * Found by R.id.I. It is a ConstraintLayout nested under the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView subtitleText;

  /**
   * Found by R.id.r0. Its text child, emptyStateText, is bound separately by R.id.G0; both must be
   * present even when the empty state is not shown.
   */
  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final TextView sectionTitleText;

  /**
   * ErrorView comes from the app's shared view library. bind requires it to be present just like
   * the platform views, and a view of another class under R.id.B fails with a ClassCastException.
   */
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found by R.id.l0. bind only locates it; adapters and layout managers are not set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The names the screen uses for its three action buttons: upgrade (free user), manage the
   * subscription, lifetime.
   */
  @NonNull
  public final Button actionFreemium;

  /**
   * Same Button object as secondButton, so a listener or visibility change made through either
   * name affects both.
   */
  @NonNull
  public final Button actionSubscription;

  /**
   * Same Button object as thirdButton.
   */
  @NonNull
  public final Button actionLifeTime;

  /**
   * Private, so only bind constructs it, and only after all twenty-five lookups succeed. The
   * parameters follow bind's lookup order.
   */
  private FragmentLangsAndSubsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton,
      @NonNull TextView firstLabelText, @NonNull TextView secondLabelText,
      @NonNull TextView thirdLabelText, @NonNull TextView fourthLabelText,
      @NonNull TextView fifthLabelText, @NonNull ErrorView errorView,
      @NonNull ConstraintLayout contentLayout, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull TextView sectionTitleText,
      @NonNull ImageView flagImage, @NonNull TextView subtitleText,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout linearContainer,
      @NonNull ImageView arrowImage, @NonNull ConstraintLayout headerLayout,
      @NonNull View headerDivider, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout emptyStateLayout,
      @NonNull TextView emptyStateText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    // The aliases are assigned from the same parameters as the button fields, so no extra lookup
    // happens. Because every field is final, an alias and its button can never point to different
    // views.
    this.actionFreemium = firstButton;
    this.actionSubscription = secondButton;
    this.actionLifeTime = thirdButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstLabelText = firstLabelText;
    this.secondLabelText = secondLabelText;
    this.thirdLabelText = thirdLabelText;
    this.fourthLabelText = fourthLabelText;
    this.fifthLabelText = fifthLabelText;
    this.errorView = errorView;
    this.contentLayout = contentLayout;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.sectionTitleText = sectionTitleText;
    this.flagImage = flagImage;
    this.subtitleText = subtitleText;
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.arrowImage = arrowImage;
    this.headerLayout = headerLayout;
    this.headerDivider = headerDivider;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateText = emptyStateText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLangsAndSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the new root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_langs_and_subs, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLangsAndSubsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id and then breaks on null, so id names the missing view. For example, if
    // R.id.B is missing, the ErrorView lookup breaks out, the exception names R.id.B, and the
    // sixteen lookups after it are skipped.
    missingId: {
      id = R.id.a;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.b;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.c;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.n;
      TextView firstLabelText = ViewBindings.findChildViewById(rootView, id);
      if (firstLabelText == null) {
        break missingId;
      }

      id = R.id.p;
      TextView secondLabelText = ViewBindings.findChildViewById(rootView, id);
      if (secondLabelText == null) {
        break missingId;
      }

      id = R.id.q;
      TextView thirdLabelText = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabelText == null) {
        break missingId;
      }

      id = R.id.r;
      TextView fourthLabelText = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabelText == null) {
        break missingId;
      }

      id = R.id.v;
      TextView fifthLabelText = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabelText == null) {
        break missingId;
      }

      id = R.id.B;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.I;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.K;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.L;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // R.id.J is searched after R.id.K and R.id.L. Since all views must exist, the order only
      // decides which id is reported when several are missing.
      id = R.id.J;
      TextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.N;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.O;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Y;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.a0;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.h0;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.i0;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.j0;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.k0;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.l0;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.r0;
      ConstraintLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.G0;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.H0;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new FragmentLangsAndSubsBinding((ConstraintLayout) rootView, firstButton,
          secondButton, thirdButton, firstLabelText, secondLabelText, thirdLabelText,
          fourthLabelText, fifthLabelText, errorView, contentLayout, firstDivider, secondDivider,
          sectionTitleText, flagImage, subtitleText, frameContainer, linearContainer, arrowImage,
          headerLayout, headerDivider, coordinatorLayout, recyclerView, emptyStateLayout,
          emptyStateText, toolbar);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
