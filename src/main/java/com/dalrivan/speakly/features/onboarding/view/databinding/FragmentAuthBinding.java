/*
 * Binds the authentication layout, whose root is a ConstraintLayout, into typed fields in two
 * tiers. bind requires twenty-three child views, one of them wrapped as a nested
 * ViewBottomsheetTermsBinding, and throws on the first one absent. The constructor then adds three
 * aliases of the input fields, plus five views it searches for itself, which may be null. inflate
 * only creates the layout and passes it to bind.
 */
package com.dalrivan.speakly.features.onboarding.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrivan.speakly.features.onboarding.view.R;

public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ViewBottomsheetTermsBinding termsSheet;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final TextView finalText;

  public final TextInputEditText email;

  public final TextInputEditText name;

  public final TextInputEditText password;

  /**
   * authenticate, authenticateWithGoogle and error come from the constructor's unchecked lookups,
   * so callers must null-check them before use; a layout without these ids leaves them null.
   */
  public final TextView authenticate;

  public final View authenticateWithGoogle;

  public final TextView error;

  /**
   * loadingBubble1 and loadingBubble2 are plain Views found the same unchecked way, so their type
   * adds no cast requirement beyond View.
   */
  public final View loadingBubble1;

  public final View loadingBubble2;

  /**
   * Private: bind supplies the twenty-three required views, and the constructor derives the
   * remaining eight fields itself.
   */
  private FragmentAuthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull View separatorView, @NonNull ImageView logoImage, @NonNull TextView subtitleText,
      @NonNull TextView captionText, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View overlayView, @NonNull TextInputEditText emailInput,
      @NonNull TextView helperText, @NonNull ConstraintLayout contentLayout,
      @NonNull ProgressBar loadingBar, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull Space spacer, @NonNull TextInputEditText passwordInput, @NonNull TextView forgotText,
      @NonNull TextInputEditText nameInput, @NonNull TextView footerText,
      @NonNull ViewBottomsheetTermsBinding termsSheet, @NonNull TextInputLayout firstInputLayout,
      @NonNull TextInputLayout secondInputLayout, @NonNull TextInputLayout thirdInputLayout,
      @NonNull TextView finalText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.separatorView = separatorView;
    this.logoImage = logoImage;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.coordinatorLayout = coordinatorLayout;
    this.overlayView = overlayView;
    this.emailInput = emailInput;
    this.helperText = helperText;
    this.contentLayout = contentLayout;
    this.loadingBar = loadingBar;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.spacer = spacer;
    this.passwordInput = passwordInput;
    this.forgotText = forgotText;
    this.nameInput = nameInput;
    this.footerText = footerText;
    this.termsSheet = termsSheet;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.finalText = finalText;
    // email, name and password are second references to emailInput, nameInput and passwordInput,
    // not separate views. Setting text through either name changes the same widget.
    this.email = emailInput;
    this.name = nameInput;
    this.password = passwordInput;
    // These five lookups run inside the constructor with no null check, so each bind repeats the
    // search. The declared field types drive the generic result, so a matching view of the wrong
    // type, such as a non-TextView under R.id.auth_error, would throw ClassCastException here.
    this.authenticate = ViewBindings.findChildViewById(rootView, R.id.auth_authenticate);
    this.authenticateWithGoogle = ViewBindings.findChildViewById(rootView, R.id.auth_authenticate_with_google);
    this.error = ViewBindings.findChildViewById(rootView, R.id.auth_error);
    this.loadingBubble1 = ViewBindings.findChildViewById(rootView, R.id.auth_loading_bubble1);
    this.loadingBubble2 = ViewBindings.findChildViewById(rootView, R.id.auth_loading_bubble2);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attachment is decided by the addView below. parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first and breaks out of this block on null, so the exception names
    // exactly the first missing view. For example, with the first eight present and R.id.L absent,
    // the search stops there and the later ids are never checked.
    missingId: {
      id = R.id.k;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.l;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.m;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.n;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.o;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The sequence is fixed; reordering these blocks changes only which id is reported when
      // several views are missing at once.
      id = R.id.F;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.I;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The views found here for emailInput, passwordInput and nameInput also back the email,
      // password and name aliases set in the constructor.
      id = R.id.K;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.L;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.R;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.X;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.Y;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.Z;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.j0;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.p0;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView forgotText = ViewBindings.findChildViewById(rootView, id);
      if (forgotText == null) {
        break missingId;
      }

      id = R.id.u0;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.W0;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.Y0;
      // termsSheet is found like any other child, then wrapped by ViewBottomsheetTermsBinding.bind
      // before the remaining lookups continue. Any exception that call throws propagates directly
      // rather than through the error path below.
      View termsSheet = ViewBindings.findChildViewById(rootView, id);
      if (termsSheet == null) {
        break missingId;
      }
      ViewBottomsheetTermsBinding binding_termsSheet = ViewBottomsheetTermsBinding.bind(termsSheet);

      id = R.id.g1;
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.id.h1;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.i1;
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = R.id.k1;
      TextView finalText = ViewBindings.findChildViewById(rootView, id);
      if (finalText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException. The constructor then runs its own optional
      // lookups on that same root.
      return new FragmentAuthBinding((ConstraintLayout) rootView, titleText, separatorView,
          logoImage, subtitleText, captionText, coordinatorLayout, overlayView, emailInput,
          helperText, contentLayout, loadingBar, leftIcon, rightIcon, spacer, passwordInput,
          forgotText, nameInput, footerText, binding_termsSheet, firstInputLayout,
          secondInputLayout, thirdInputLayout, finalText);
    }
    // Reached only through a break, with id still holding the missing view's id. The resource name
    // is resolved so that the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
