/*
 * Binds the invite-friends fragment layout to typed fields for its root ConstraintLayout and
 * twenty child views, each of which must exist. inflate builds the view tree without attaching it,
 * optionally adds it to the parent, and hands it to bind. bind looks up the children in a fixed
 * order by the ids R.id.a through R.id.t, and either builds the binding or throws naming the first
 * absent id. The fields are final and set once by the private constructor, so a binding's
 * references never change.
 */
package com.dalrivan.speakly.libraries.miniFeatures.viralLoops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.R;

public final class FragmentInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameBackground;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from the constructor's contentLayout argument, which bind finds under R.id.d.
   */
  @NonNull
  public final ConstraintLayout referralsContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final FlexboxLayout optionsFlexbox;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final Space spacerSpace;

  @NonNull
  public final TextView captionLabel;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Takes the views in the same order bind finds them; only bind calls it, after every lookup has
   * succeeded.
   */
  private FragmentInviteFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameBackground, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView subtitleText, @NonNull ProgressBar progressBar,
      @NonNull TextView bodyText, @NonNull TextView footerText,
      @NonNull FlexboxLayout optionsFlexbox, @NonNull TextView labelText,
      @NonNull View dividerView, @NonNull ImageView badgeIcon, @NonNull TextView captionText,
      @NonNull View separatorView, @NonNull ImageView arrowIcon, @NonNull TextView hintText,
      @NonNull ConstraintLayout footerLayout, @NonNull Space spacerSpace,
      @NonNull TextView captionLabel, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.frameBackground = frameBackground;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.referralsContainer = contentLayout;
    this.subtitleText = subtitleText;
    this.progressBar = progressBar;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.optionsFlexbox = optionsFlexbox;
    this.labelText = labelText;
    this.dividerView = dividerView;
    this.badgeIcon = badgeIcon;
    this.captionText = captionText;
    this.separatorView = separatorView;
    this.arrowIcon = arrowIcon;
    this.hintText = hintText;
    this.footerLayout = footerLayout;
    this.spacerSpace = spacerSpace;
    this.captionLabel = captionLabel;
    this.closeIcon = closeIcon;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, which bind obtained by casting the
   * view it was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned root as the layout's
    // own ConstraintLayout; attaching during inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_invite_friends, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root view whose type is ConstraintLayout and which contains every one of the twenty
   * ids; the lookups stop at the first miss.
   */
  @NonNull
  public static FragmentInviteFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each successful lookup falls through to the next, and only the final return leaves the block
    // normally, so code after the block runs only after a break.
    missingId: {
      // The id is stored before the lookup so that, if this view is missing, id still names it
      // when the block is left.
      id = R.id.a;
      FrameLayout frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.b;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.c;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.d;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.e;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.f;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.g;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.h;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.i;
      FlexboxLayout optionsFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (optionsFlexbox == null) {
        break missingId;
      }

      id = R.id.j;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.k;
      // Typed as plain View, this lookup and the one for R.id.n accept a widget of any class.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.l;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.m;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.n;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.o;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.p;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.q;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.r;
      Space spacerSpace = ViewBindings.findChildViewById(rootView, id);
      if (spacerSpace == null) {
        break missingId;
      }

      id = R.id.s;
      TextView captionLabel = ViewBindings.findChildViewById(rootView, id);
      if (captionLabel == null) {
        break missingId;
      }

      id = R.id.t;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentInviteFriendsBinding((ConstraintLayout) rootView, frameBackground,
          iconImage, titleText, contentLayout, subtitleText, progressBar, bodyText, footerText,
          optionsFlexbox, labelText, dividerView, badgeIcon, captionText, separatorView,
          arrowIcon, hintText, footerLayout, spacerSpace, captionLabel, closeIcon);
    }
    // For example, if R.id.a to R.id.c are found but R.id.d is not, id still holds R.id.d here,
    // and getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String named missingId shares its name with the block's label, which Java allows
    // because labels live in a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
