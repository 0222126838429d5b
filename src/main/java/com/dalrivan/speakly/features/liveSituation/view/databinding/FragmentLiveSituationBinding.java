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

/**
 * Binds the live situation screen, including nested bindings for chat items, the toolbar and the
 * loading error view.
 */
public final class FragmentLiveSituationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateImageView actionAudio;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ItemChatBotBinding botChatFirst;

  @NonNull
  public final ItemChatBotBinding botChatSecond;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ViewLoadingErrorFullscreenLsBinding errorView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ViewToolbarLsBinding toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ItemChatUserBinding userChatFirst;

  @NonNull
  public final ItemChatUserBinding userChatSecond;

  private FragmentLiveSituationBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateImageView actionAudio, @NonNull TextView caption, @NonNull ImageView avatar,
      @NonNull ItemChatBotBinding botChatFirst, @NonNull ItemChatBotBinding botChatSecond,
      @NonNull ConstraintLayout innerLayout, @NonNull LinearLayout linearLayout,
      @NonNull ViewLoadingErrorFullscreenLsBinding errorView, @NonNull ConstraintLayout content,
      @NonNull ViewToolbarLsBinding toolbar, @NonNull TextView tvDescription, @NonNull TextView titleText,
      @NonNull ItemChatUserBinding userChatFirst, @NonNull ItemChatUserBinding userChatSecond) {
    this.rootView = rootView;
    this.actionAudio = actionAudio;
    this.caption = caption;
    this.avatar = avatar;
    this.botChatFirst = botChatFirst;
    this.botChatSecond = botChatSecond;
    this.innerLayout = innerLayout;
    this.linearLayout = linearLayout;
    this.errorView = errorView;
    this.content = content;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.titleText = titleText;
    this.userChatFirst = userChatFirst;
    this.userChatSecond = userChatSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false keeps the parent's layout params without
    // adding the view twice.
    View root = inflater.inflate(R.layout.fragment_live_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSituationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view; that view's resource name
    // goes into the thrown message.
    missingId: {
      id = R.id.a;
      StateImageView actionAudio = ViewBindings.findChildViewById(rootView, id);
      if (actionAudio == null) {
        break missingId;
      }

      id = R.id.j;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.n;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.s;
      // Included layouts are found as plain Views first, then handed to their own bind, which
      // throws on its own missing children.
      View botChatFirstView = ViewBindings.findChildViewById(rootView, id);
      if (botChatFirstView == null) {
        break missingId;
      }
      ItemChatBotBinding botChatFirst = ItemChatBotBinding.bind(botChatFirstView);

      id = R.id.t;
      View botChatSecondView = ViewBindings.findChildViewById(rootView, id);
      if (botChatSecondView == null) {
        break missingId;
      }
      ItemChatBotBinding botChatSecond = ItemChatBotBinding.bind(botChatSecondView);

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
      View errorViewView = ViewBindings.findChildViewById(rootView, id);
      if (errorViewView == null) {
        break missingId;
      }
      // A nested bind that fails throws its own NullPointerException, naming the child id rather
      // than the id in this method.
      ViewLoadingErrorFullscreenLsBinding errorView = ViewLoadingErrorFullscreenLsBinding.bind(errorViewView);

      // content is the root itself, not a child lookup, so it can never be missing; it is the same
      // object as rootView.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.c0;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ViewToolbarLsBinding toolbar = ViewToolbarLsBinding.bind(toolbarView);

      id = R.id.d0;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.i0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.k0;
      View userChatFirstView = ViewBindings.findChildViewById(rootView, id);
      if (userChatFirstView == null) {
        break missingId;
      }
      ItemChatUserBinding userChatFirst = ItemChatUserBinding.bind(userChatFirstView);

      id = R.id.l0;
      View userChatSecondView = ViewBindings.findChildViewById(rootView, id);
      if (userChatSecondView == null) {
        break missingId;
      }
      ItemChatUserBinding userChatSecond = ItemChatUserBinding.bind(userChatSecondView);

      return new FragmentLiveSituationBinding((ConstraintLayout) rootView, actionAudio, caption, avatar, botChatFirst,
          botChatSecond, innerLayout, linearLayout, errorView, content, toolbar, tvDescription, titleText, userChatFirst,
          userChatSecond);
    }
    // getResourceName throws NotFoundException if id is not a known resource, which replaces the
    // intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
