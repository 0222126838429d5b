/*
 * Binds R.layout.fragment_password_recovery_send_code, looking up eight views under a
 * ConstraintLayout root in a fixed id order. inflate creates the views and calls bind. bind stops
 * at the first missing id and throws, naming it. The constructor gives three of the found views a
 * second public name: email, send and error.
 */
package com.dalrivan.speakly.features.onboarding.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrivan.speakly.features.onboarding.view.R;

public final class FragmentPasswordRecoverySendCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final TextView actionText;

  /**
   * Same object as codeInput, so text read or set through email is the code input's text.
   */
  public final TextInputEditText email;

  public final TextView send;

  public final TextView error;

  /**
   * Private, so instances only come from bind, after all eight lookups have succeeded.
   */
  private FragmentPasswordRecoverySendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText codeInput, @NonNull TextView messageText,
      @NonNull ProgressBar progressBar, @NonNull Space spacer, @NonNull ScrollView scrollView,
      @NonNull TextView titleText, @NonNull TextInputLayout codeInputLayout,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.spacer = spacer;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.codeInputLayout = codeInputLayout;
    this.actionText = actionText;
    // email, send and error alias codeInput, actionText and messageText. No extra view is created,
    // and nothing here changes any view's state.
    this.email = codeInput;
    this.send = actionText;
    this.error = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordRecoverySendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root. It is then added to parent
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_password_recovery_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordRecoverySendCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in this order: R.id.K, L, X, j0, L0, N0, g1, k1. The first absent one is the
      // one reported.
      id = R.id.K;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.L;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.X;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.j0;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.L0;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.N0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.g1;
      TextInputLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = R.id.k1;
      // Assigning to TextView means a view of another class under R.id.k1 throws
      // ClassCastException rather than being reported as missing.
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPasswordRecoverySendCodeBinding((ConstraintLayout) rootView, codeInput,
          messageText, progressBar, spacer, scrollView, titleText, codeInputLayout, actionText);
    }
    // Converts the failing id to its resource name for the exception message. NullPointerException
    // is the type callers see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
