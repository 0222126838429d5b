/*
 * Binds the fragment_live_situation layout by finding every required child, including four chat
 * items and the loading-error and toolbar includes, each wrapped in its own binding. Most views
 * are exposed under two public fields that hold the same object, so a change made through
 * stateImage is also seen through actionAudio. The content field is not looked up: it is the root
 * itself, the same object getRoot returns. bind checks the children in a fixed order and stops at
 * the first one that is absent, naming its resource in a NullPointerException.
 */
package com.dalrivan.speakly.features.liveSituation.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.liveSituation.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.StateImageView;

public final class FragmentLiveSituationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateImageView stateImage;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final StateImageView actionAudio;

  @NonNull
  public final TextView firstText;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView image;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ItemChatBotBinding firstBotItem;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ItemChatBotBinding botChatFirst;

  @NonNull
  public final ItemChatBotBinding secondBotItem;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ItemChatBotBinding botChatSecond;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ViewLoadingErrorFullscreenLsBinding loadingError;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ViewLoadingErrorFullscreenLsBinding errorView;

  /**
   * This is the same object as rootView: bind takes it from the root rather than finding it as a
   * child, so layout changes made here apply to the whole screen.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ViewToolbarLsBinding toolbar;

  @NonNull
  public final TextView secondText;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView thirdText;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ItemChatUserBinding firstUserItem;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ItemChatUserBinding userChatFirst;

  @NonNull
  public final ItemChatUserBinding secondUserItem;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ItemChatUserBinding userChatSecond;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Each alias field is set from the same parameter as its partner, so the 24
   * public fields refer to 14 objects: 13 found children plus the root.
   */
  private FragmentLiveSituationBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateImageView stateImage, @NonNull TextView firstText, @NonNull ImageView image,
      @NonNull ItemChatBotBinding firstBotItem, @NonNull ItemChatBotBinding secondBotItem,
      @NonNull ConstraintLayout innerLayout, @NonNull LinearLayout linearLayout,
      @NonNull ViewLoadingErrorFullscreenLsBinding loadingError, @NonNull ConstraintLayout content,
      @NonNull ViewToolbarLsBinding toolbar, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull ItemChatUserBinding firstUserItem, @NonNull ItemChatUserBinding secondUserItem) {
    this.rootView = rootView;
    this.stateImage = stateImage;
    this.actionAudio = stateImage;
    this.firstText = firstText;
    this.caption = firstText;
    this.image = image;
    this.avatar = image;
    this.firstBotItem = firstBotItem;
    this.botChatFirst = firstBotItem;
    this.secondBotItem = secondBotItem;
    this.botChatSecond = secondBotItem;
    this.innerLayout = innerLayout;
    this.linearLayout = linearLayout;
    this.loadingError = loadingError;
    this.errorView = loadingError;
    this.content = content;
    this.toolbar = toolbar;
    this.secondText = secondText;
    this.tvDescription = secondText;
    this.thirdText = thirdText;
    this.titleText = thirdText;
    this.firstUserItem = firstUserItem;
    this.userChatFirst = firstUserItem;
    this.secondUserItem = secondUserItem;
    this.userChatSecond = secondUserItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater only so the root gets matching layout params; the add
   * itself happens in addView. With attachToParent true the parent is dereferenced, so it must be
   * non-null in that case.
   */
  @NonNull
  public static FragmentLiveSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSituationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be turned into a resource name for the message.
    int id;
    missingId: {
      // The lookups run in this order and the first null skips the rest. For example, if both
      // R.id.j and R.id.s are absent, only the name of R.id.j is reported.
      id = R.id.a;
      StateImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.j;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.n;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.s;
      // Included layouts are found as plain Views and then bound. ItemChatBotBinding.bind can
      // throw on its own for a child missing inside the item, and the message then names that
      // inner id instead of R.id.s.
      View firstBotItemView = ViewBindings.findChildViewById(rootView, id);
      if (firstBotItemView == null) {
        break missingId;
      }
      ItemChatBotBinding firstBotItem = ItemChatBotBinding.bind(firstBotItemView);

      id = R.id.t;
      View secondBotItemView = ViewBindings.findChildViewById(rootView, id);
      if (secondBotItemView == null) {
        break missingId;
      }
      ItemChatBotBinding secondBotItem = ItemChatBotBinding.bind(secondBotItemView);

      id = R.id.u;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.x;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.O;
      View loadingErrorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorView == null) {
        break missingId;
      }
      ViewLoadingErrorFullscreenLsBinding loadingError = ViewLoadingErrorFullscreenLsBinding.bind(loadingErrorView);

      // findChildViewById searches only the descendants of the root and never the root itself, so
      // the root is taken directly here. The cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.c0;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ViewToolbarLsBinding toolbar = ViewToolbarLsBinding.bind(toolbarView);

      id = R.id.d0;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.i0;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.k0;
      View firstUserItemView = ViewBindings.findChildViewById(rootView, id);
      if (firstUserItemView == null) {
        break missingId;
      }
      ItemChatUserBinding firstUserItem = ItemChatUserBinding.bind(firstUserItemView);

      id = R.id.l0;
      View secondUserItemView = ViewBindings.findChildViewById(rootView, id);
      if (secondUserItemView == null) {
        break missingId;
      }
      ItemChatUserBinding secondUserItem = ItemChatUserBinding.bind(secondUserItemView);

      // The argument order must match the constructor. secondText and thirdText share a type, so
      // swapping them would still compile and would bind the wrong text views.
      return new FragmentLiveSituationBinding((ConstraintLayout) rootView, stateImage, firstText, image, firstBotItem,
          secondBotItem, innerLayout, linearLayout, loadingError, content, toolbar, secondText, thirdText, firstUserItem,
          secondUserItem);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
