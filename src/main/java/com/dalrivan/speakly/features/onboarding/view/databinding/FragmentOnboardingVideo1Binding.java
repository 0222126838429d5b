/*
 * Wraps the inflated R.layout.fragment_onboarding_video_1 tree in an object holding direct, typed
 * references to eleven of its views. inflate turns the layout resource into views and passes the
 * new root to bind. bind looks each view up by id in a fixed order, then either builds the binding
 * or throws, naming the first id it could not find. The constructor also points four more public
 * fields at views it already holds, so one view can be reached under two names.
 */
package com.dalrivan.speakly.features.onboarding.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.onboarding.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.youtube.SpeaklyYouTubePlayer;
import com.dalrivan.speakly.libraries.speaklyView.view.youtube.SpeaklyYouTubePreview;

/**
 * Binds the fields of layout R.layout.fragment_onboarding_video_1 to typed views; every field is required, so a layout
 * without any of them fails in bind rather than yielding a null field.
 */
public final class FragmentOnboardingVideo1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView videoCard;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final SpeaklyYouTubePlayer videoPlayer;

  @NonNull
  public final SpeaklyYouTubePreview videoPreview;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView captionText;

  /** The views the screen reads by these names: the card's foreground, close, next and the player. */
  @NonNull
  public final View cardFg;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView next;

  @NonNull
  public final SpeaklyYouTubePlayer player;

  /**
   * Private, so bind is the only way to build a binding; by the time it runs, every argument has
   * been found and assigned to its declared type.
   */
  private FragmentOnboardingVideo1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView videoCard, @NonNull View divider, @NonNull ImageView thumbnailImage,
      @NonNull TextView titleText, @NonNull AppCompatImageView playIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView descriptionText,
      @NonNull SpeaklyYouTubePlayer videoPlayer, @NonNull SpeaklyYouTubePreview videoPreview,
      @NonNull Space spacer, @NonNull TextView captionText) {
    this.rootView = rootView;
    this.videoCard = videoCard;
    this.divider = divider;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.playIcon = playIcon;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.videoPlayer = videoPlayer;
    this.videoPreview = videoPreview;
    this.spacer = spacer;
    this.captionText = captionText;
    // Plain reference copies, not new views: cardFg is divider, close is playIcon, next is
    // descriptionText and player is videoPlayer, so a change made through one name shows through
    // the other.
    this.cardFg = divider;
    this.close = playIcon;
    this.next = descriptionText;
    this.player = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it and would throw NullPointerException.
   */
  @NonNull
  public static FragmentOnboardingVideo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_video_1, parent, false);
    // Attaching by hand keeps root as the value handed to bind while still adding it to parent
    // when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. A root of another class passes
   * every lookup and then fails the cast below with ClassCastException.
   */
  @NonNull
  public static FragmentOnboardingVideo1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed. The block ends in a return, so the throw is reached only by a
    // break.
    missingId: {
      id = R.id.s;
      // The generic result is assigned to CardView, so a view of another class under R.id.s throws
      // ClassCastException here instead of being reported as missing.
      CardView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      id = R.id.t;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.u;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.v;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.z;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.i0;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.q0;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.F0;
      SpeaklyYouTubePlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.G0;
      SpeaklyYouTubePreview videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.o1;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.s1;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new FragmentOnboardingVideo1Binding((ConstraintLayout) rootView, videoCard, divider,
          thumbnailImage, titleText, playIcon, contentLayout, descriptionText, videoPlayer,
          videoPreview, spacer, captionText);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view,
    // for example R.id.t if the divider is absent, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a more specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
