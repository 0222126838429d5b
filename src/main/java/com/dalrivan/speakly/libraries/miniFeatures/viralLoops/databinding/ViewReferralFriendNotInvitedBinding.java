/*
 * Returns a root AppCompatImageView from getRoot; an image view cannot contain children, so this
 * single view is the whole layout.
 */
package com.dalrivan.speakly.libraries.miniFeatures.viralLoops.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ViewReferralFriendNotInvitedBinding implements ViewBinding {
  @NonNull
  private AppCompatImageView rootView;

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }
}
