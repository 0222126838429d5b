/*
 * Binds R.layout.fragment_password_recovery_set_new_password: an OTP field, two password inputs
 * and their layouts, texts, spacers and a progress bar. inflate creates the tree and passes the
 * root to bind. bind looks up each id in turn and either builds the binding or throws, naming the
 * first missing id. Six views are exposed a second time under other names: code, password,
 * passwordConfirmation, savePassword, error and successAction. These aliases are set in the
 * constructor and refer to the same objects as the found views.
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
import com.dalrivan.speakly.libraries.speaklyView.view.otpView.OtpView;

/**
 * Binds R.layout.fragment_password_recovery_set_new_password, the largest of these bindings with seventeen required views; any one missing
 * makes bind throw.
 */
public final class FragmentPasswordRecoverySetNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextView actionText;

  /**
   * Same object as otpView. The next five fields likewise alias passwordInput,
   * confirmPasswordInput, actionText, messageText and footerText.
   */
  public final OtpView code;

  public final TextInputEditText password;

  public final TextInputEditText passwordConfirmation;

  public final TextView savePassword;

  public final TextView error;

  public final TextView successAction;

  /**
   * Private and reached only from bind, with arguments in the same order as the lookups. Swapping
   * two of the same type, such as the two TextInputEditText inputs, would still compile but would
   * bind the wrong views.
   */
  private FragmentPasswordRecoverySetNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull OtpView otpView, @NonNull TextView messageText, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout contentLayout, @NonNull Space spacer,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputEditText confirmPasswordInput,
      @NonNull TextView hintText, @NonNull ScrollView scrollView, @NonNull TextView titleText,
      @NonNull ConstraintLayout formLayout, @NonNull Space bottomSpacer,
      @NonNull TextView footerText, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextInputLayout codeLayout,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.otpView = otpView;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.spacer = spacer;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.hintText = hintText;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.formLayout = formLayout;
    this.bottomSpacer = bottomSpacer;
    this.footerText = footerText;
    this.passwordLayout = passwordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.codeLayout = codeLayout;
    this.actionText = actionText;
    // Reference copies set last. Because the fields are final, each alias and its source name keep
    // pointing to one view for the binding's lifetime.
    this.code = otpView;
    this.password = passwordInput;
    this.passwordConfirmation = confirmPasswordInput;
    this.savePassword = actionText;
    this.error = messageText;
    this.successAction = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordRecoverySetNewPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is this layout's root, not parent. Attaching
    // happens below, and only if asked, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_password_recovery_set_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of R.layout.fragment_password_recovery_set_new_password. Views are searched under it in the
   * order below and the first absent one ends the search.
   */
  @NonNull
  public static FragmentPasswordRecoverySetNewPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Seventeen lookups run in this order. For example, if R.id.E and R.id.L are found but
      // R.id.X is not, id holds R.id.X at the break, and that name is in the exception.
      id = R.id.E;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // R.id.L is also looked up as messageText in the send-code binding. Each lookup searches
      // only under its own root, so the two do not clash.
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

      id = R.id.i0;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.j0;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.u0;
      // Assigning to TextInputEditText means a view of another class under R.id.u0 throws
      // ClassCastException instead of being reported as missing.
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.v0;
      TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.K0;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // R.id.L0 is the ScrollView here, as in the send-code binding. What this id must name is set
      // by this layout alone.
      id = R.id.L0;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.R0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.S0;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.T0;
      Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.U0;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.f1;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.i1;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.j1;
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      // R.id.k1 is the last required view. Once it is found, the constructor call below always
      // runs.
      id = R.id.k1;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Any other root class throws ClassCastException
      // even after all seventeen views were found.
      return new FragmentPasswordRecoverySetNewPasswordBinding((ConstraintLayout) rootView, otpView,
          messageText, progressBar, contentLayout, spacer, passwordInput, confirmPasswordInput,
          hintText, scrollView, titleText, formLayout, bottomSpacer, footerText, passwordLayout,
          confirmPasswordLayout, codeLayout, actionText);
    }
    // Reached only by a break. getResourceName turns the failing id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
