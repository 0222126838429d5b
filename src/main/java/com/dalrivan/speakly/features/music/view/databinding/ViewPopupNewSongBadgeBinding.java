/*
 * Wraps a badge layout whose root is a ConstraintLayout and gives typed access to its eleven
 * required child views. There is no inflate method; bind works on an existing view.
 * FragmentMusicPopupBinding.bind calls it with the badge child it found in the popup, so a view
 * missing here fails the whole popup binding.
 */
package com.dalrivan.speakly.features.music.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.music.view.R;

public final class ViewPopupNewSongBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView finalText;

  // Read by MusicPopupFragment: the song's cover, its artist and the badge's label.
  @NonNull
  public final ImageView songCover;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final TextView badgeLabel;

  /**
   * Private: only bind creates instances, after all eleven lookups have succeeded, so no field can
   * hold null.
   */
  private ViewPopupNewSongBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView badgeIcon, @NonNull TextView labelText,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull TextView finalText, @NonNull ImageView songCover,
      @NonNull TextView artistText, @NonNull TextView badgeLabel) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.badgeIcon = badgeIcon;
    this.labelText = labelText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.finalText = finalText;
    this.songCover = songCover;
    this.artistText = artistText;
    this.badgeLabel = badgeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupNewSongBadgeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed check jump straight to the error path. id always holds the
    // id last searched for, so a null result for R.id.q, after the first three were found, puts
    // R.id.q's resource name in the message.
    missingId: {
      id = R.id.k;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.l;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.n;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.q;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.r;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.s;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.t;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.v;
      TextView finalText = ViewBindings.findChildViewById(rootView, id);
      if (finalText == null) {
        break missingId;
      }

      // The last three lookups use named ids rather than the short ones above, but follow the same
      // check-and-break rule. Their order matters only for which id is reported when several are
      // missing, since the first null stops the search.
      id = R.id.songCover;
      ImageView songCover = ViewBindings.findChildViewById(rootView, id);
      if (songCover == null) {
        break missingId;
      }

      id = R.id.artistText;
      TextView artistText = ViewBindings.findChildViewById(rootView, id);
      if (artistText == null) {
        break missingId;
      }

      id = R.id.badgeLabel;
      TextView badgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (badgeLabel == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of taking the NullPointerException
      // path.
      return new ViewPopupNewSongBadgeBinding((ConstraintLayout) rootView, titleText, badgeIcon,
          labelText, firstImage, secondImage, thirdImage, fourthImage, finalText, songCover, artistText,
          badgeLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
