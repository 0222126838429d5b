/*
 * Holds direct, final references to the views of the fragment_account layout beneath a
 * ConstraintLayout root. inflate builds that layout and hands it to bind. bind looks up each child
 * view by id in a fixed sequence and passes them with the root to the private constructor. Three
 * text inputs are stored under two field names each, so either name reaches the same widget. A
 * missing child stops bind at the first gap with a NullPointerException that names the absent id.
 */
package com.dalrivan.speakly.features.settings.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrivan.speakly.features.settings.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.ErrorView;

/**
 * Every view field is final and set once in the constructor, so a binding keeps pointing at the
 * views of the one root it was built from; a new root needs a new instance from bind or inflate.
 */
public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final AppCompatTextView marketingLabel;

  @NonNull
  public final SwitchCompat marketingSwitch;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final AppCompatTextView notificationLabel;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout thirdLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The names the account screen uses: the name and the two password boxes, and the save action.
   */
  @NonNull
  public final TextInputEditText name;

  /**
   * Same object as firstInput: the constructor assigns both from the single firstInput argument,
   * so a change made through either name affects one widget.
   */
  @NonNull
  public final TextInputEditText currentPassword;

  /**
   * Same object as secondInput, assigned from the same constructor argument.
   */
  @NonNull
  public final TextInputEditText newPassword;

  /**
   * Filled from the last lookup in bind, under R.id.save; unlike the inputs it has no second field
   * name.
   */
  @NonNull
  public final TextView save;

  /**
   * Receives nameInput, firstInput and secondInput once each and stores them under both their own
   * names and the aliases name, currentPassword and newPassword. Nothing here checks the non-null
   * annotations, so only bind's lookups ensure the views are present.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ErrorView errorView, @NonNull TextView emailLabel, @NonNull ImageView emailIcon,
      @NonNull ConstraintLayout emailLayout, @NonNull TextInputEditText firstInput,
      @NonNull TextInputLayout firstLayout, @NonNull TextView footerLabel,
      @NonNull AppCompatTextView marketingLabel, @NonNull SwitchCompat marketingSwitch,
      @NonNull TextInputEditText nameInput, @NonNull TextView nameLabel,
      @NonNull AppCompatTextView notificationLabel, @NonNull SwitchCompat notificationSwitch,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout phoneLayout,
      @NonNull TextView phoneLabel, @NonNull TextInputEditText secondInput,
      @NonNull TextInputLayout secondLayout, @NonNull TextView secondLabel,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout thirdLayout,
      @NonNull Toolbar toolbar, @NonNull TextView save) {
    this.rootView = rootView;
    this.name = nameInput;
    this.currentPassword = firstInput;
    this.newPassword = secondInput;
    this.save = save;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.errorView = errorView;
    this.emailLabel = emailLabel;
    this.emailIcon = emailIcon;
    this.emailLayout = emailLayout;
    this.firstInput = firstInput;
    this.firstLayout = firstLayout;
    this.footerLabel = footerLabel;
    this.marketingLabel = marketingLabel;
    this.marketingSwitch = marketingSwitch;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.notificationLabel = notificationLabel;
    this.notificationSwitch = notificationSwitch;
    this.progressBar = progressBar;
    this.phoneLayout = phoneLayout;
    this.phoneLabel = phoneLabel;
    this.secondInput = secondInput;
    this.secondLayout = secondLayout;
    this.secondLabel = secondLabel;
    this.scrollView = scrollView;
    this.thirdLayout = thirdLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params from the
    // parent without adding the view; the addView below does the attaching, so attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so if the layout lacks a required id, inflate throws
    // instead of returning.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null, so when several views are missing the message names only the
    // earliest in this sequence; e.g. with both avatarImage and toolbar absent it reports
    // avatarImage.
    missingId: {
      id = R.id.contentLayout;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than taking the missing-view path.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.notificationLabel;
      AppCompatTextView notificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationLabel == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailIcon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.marketingSwitch;
      SwitchCompat marketingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (marketingSwitch == null) {
        break missingId;
      }

      id = R.id.marketingLabel;
      AppCompatTextView marketingLabel = ViewBindings.findChildViewById(rootView, id);
      if (marketingLabel == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The progress bar is looked up under R.id.progress, so that is the id a failure at this
      // step reports.
      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.firstInput;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      TextInputLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      TextInputLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      TextInputLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.footerLabel;
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // but has all children fails here with ClassCastException, not the missing-view error.
      return new FragmentAccountBinding((ConstraintLayout) rootView, avatarImage, contentLayout,
          errorView, emailLabel, emailIcon, emailLayout, firstInput, firstLayout, footerLabel,
          marketingLabel, marketingSwitch, nameInput, nameLabel, notificationLabel,
          notificationSwitch, progressBar, phoneLayout, phoneLabel, secondInput, secondLayout,
          secondLabel, scrollView, thirdLayout, toolbar, save);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
