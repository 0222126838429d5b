package com.dalrivan.speakly.features.liveSituation.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.liveSituation.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.StateImageView;

/**
 * Binds the summary screen; it reuses the chat item bindings with the practice toolbar binding.
 */
public final class FragmentLiveSituationSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateImageView actionAudio;

  @NonNull
  public final TextView title;

  @NonNull
  public final ItemChatBotBinding botChatFirst;

  @NonNull
  public final ItemChatBotBinding botChatSecond;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewToolbarLsPracticeBinding toolbar;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ItemChatUserBinding userChatFirst;

  @NonNull
  public final ItemChatUserBinding userChatSecond;

  private FragmentLiveSituationSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateImageView actionAudio, @NonNull TextView title, @NonNull ItemChatBotBinding botChatFirst,
      @NonNull ItemChatBotBinding botChatSecond, @NonNull ConstraintLayout innerLayout,
      @NonNull ConstraintLayout container, @NonNull ViewToolbarLsPracticeBinding toolbar,
      @NonNull TextView secondText, @NonNull ItemChatUserBinding userChatFirst,
      @NonNull ItemChatUserBinding userChatSecond) {
    this.rootView = rootView;
    this.actionAudio = actionAudio;
    this.title = title;
    this.botChatFirst = botChatFirst;
    this.botChatSecond = botChatSecond;
    this.innerLayout = innerLayout;
    this.container = container;
    this.toolbar = toolbar;
    this.secondText = secondText;
    this.userChatFirst = userChatFirst;
    this.userChatSecond = userChatSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSituationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only on request, which keeps inflate and bind usable
    // on their own.
    View root = inflater.inflate(R.layout.fragment_live_situation_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSituationSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each required child is checked in turn; the first absent one ends the block and leads to the
    // throw below.
    missingId: {
      id = R.id.a;
      StateImageView actionAudio = ViewBindings.findChildViewById(rootView, id);
      if (actionAudio == null) {
        break missingId;
      }

      id = R.id.d;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.s;
      // Bot and user items are included layouts bound through ItemChatBotBinding and
      // ItemChatUserBinding, whose failures throw from inside them.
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

      // container is the root cast to ConstraintLayout, the same object returned by getRoot.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.c0;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ViewToolbarLsPracticeBinding toolbar = ViewToolbarLsPracticeBinding.bind(toolbarView);

      id = R.id.i0;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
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

      return new FragmentLiveSituationSummaryBinding((ConstraintLayout) rootView, actionAudio, title,
          botChatFirst, botChatSecond, innerLayout, container, toolbar, secondText, userChatFirst, userChatSecond);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be told
    // apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
