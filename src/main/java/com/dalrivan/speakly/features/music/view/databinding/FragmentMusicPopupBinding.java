/*
 * Holds typed references to the views of the music popup layout, whose root is a FrameLayout.
 * inflate creates the layout and passes it to bind, which looks up each required child by id and
 * throws on the first one absent. Two of the children are wrapped in their own bindings, and each
 * of those bind calls runs as soon as its view is found.
 */
package com.dalrivan.speakly.features.music.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.music.view.R;
import com.dalrivan.speakly.libraries.speaklyView.databinding.ViewPinnedTipBinding;
import com.dalrivan.speakly.libraries.speaklyView.view.ContinueOptionsView;

public final class FragmentMusicPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPopupNewSongBadgeBinding newSongBadge;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ContinueOptionsView continueOptions;

  @NonNull
  public final ViewPinnedTipBinding pinnedTip;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView subtitleText;

  /**
   * Private, so instances come only from bind, after every argument has been found. newSongBadge
   * and pinnedTip arrive as already-bound nested bindings rather than raw views.
   */
  private FragmentMusicPopupBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
      @NonNull ViewPopupNewSongBadgeBinding newSongBadge, @NonNull FrameLayout contentFrame,
      @NonNull ContinueOptionsView continueOptions, @NonNull ViewPinnedTipBinding pinnedTip,
      @NonNull ScrollView scrollView, @NonNull Space spacer, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.newSongBadge = newSongBadge;
    this.contentFrame = contentFrame;
    this.continueOptions = continueOptions;
    this.pinnedTip = pinnedTip;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater take layout params from it,
    // while the addView below decides attachment. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_music_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a check breaks out of this block,
    // id names the missing view. For example, if the lookup for R.id.c returns null, the message
    // below reports that resource's name.
    missingId: {
      id = R.id.a;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.b;
      View newSongBadge = ViewBindings.findChildViewById(rootView, id);
      if (newSongBadge == null) {
        break missingId;
      }
      ViewPopupNewSongBadgeBinding binding_newSongBadge = ViewPopupNewSongBadgeBinding.bind(newSongBadge);

      // contentFrame is not looked up: it is the root itself cast to FrameLayout, so it is the
      // same object as rootView. A root of any other type throws ClassCastException here, before
      // the remaining lookups run.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.c;
      ContinueOptionsView continueOptions = ViewBindings.findChildViewById(rootView, id);
      if (continueOptions == null) {
        break missingId;
      }

      id = R.id.f;
      View pinnedTip = ViewBindings.findChildViewById(rootView, id);
      if (pinnedTip == null) {
        break missingId;
      }
      ViewPinnedTipBinding binding_pinnedTip = ViewPinnedTipBinding.bind(pinnedTip);

      id = R.id.j;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.o;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.w;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new FragmentMusicPopupBinding((FrameLayout) rootView, titleText, binding_newSongBadge,
          contentFrame, continueOptions, binding_pinnedTip, scrollView, spacer, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
