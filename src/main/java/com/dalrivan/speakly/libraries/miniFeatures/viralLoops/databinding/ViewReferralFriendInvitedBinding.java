/*
 * Exposes a root AppCompatImageView through getRoot; since an image view holds no children, the
 * bound layout is that single view.
 */
package com.dalrivan.speakly.libraries.miniFeatures.viralLoops.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ViewReferralFriendInvitedBinding implements ViewBinding {
  @NonNull
  private AppCompatImageView rootView;

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }
}
