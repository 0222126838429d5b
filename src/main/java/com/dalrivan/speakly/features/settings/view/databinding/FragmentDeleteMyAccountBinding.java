/*
 * Binds the delete-my-account layout. inflate creates the tree from
 * R.layout.fragment_delete_my_account and passes the root to bind. bind looks up seven child views
 * by id in a fixed order and hands them to the private constructor, so every public field refers
 * to a view confirmed present. getRoot returns the outer ConstraintLayout.
 */
package com.dalrivan.speakly.features.settings.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.settings.view.R;

public final class FragmentDeleteMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so only bind can construct it after its null checks. Arguments arrive in lookup order
   * and are assigned by name.
   */
  private FragmentDeleteMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull FrameLayout contentFrame,
      @NonNull TextView descriptionText, @NonNull NestedScrollView scrollView,
      @NonNull TextView confirmText, @NonNull TextView cancelText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.descriptionText = descriptionText;
    this.scrollView = scrollView;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attaching is done as a separate step,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_delete_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id still set to that view's id. For example, a
    // layout lacking R.id.n0 makes the exception name that id, and the toolbar lookup after it
    // never runs.
    missingId: {
      id = R.id.w;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.x;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.y;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.b0;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.m0;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.n0;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.H0;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout.
      return new FragmentDeleteMyAccountBinding((ConstraintLayout) rootView, titleText,
          contentFrame, descriptionText, scrollView, confirmText, cancelText, toolbar);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
