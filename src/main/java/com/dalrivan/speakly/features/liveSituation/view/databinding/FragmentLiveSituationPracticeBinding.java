package com.dalrivan.speakly.features.liveSituation.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.liveSituation.view.R;

/**
 * Binds the practice screen, where bot items, user items, answerPanel and toolbar are all nested
 * bindings.
 */
public final class FragmentLiveSituationPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemChatPracticeBotBinding botMessage1;

  @NonNull
  public final ItemChatPracticeBotBinding botMessage2;

  @NonNull
  public final ViewLsControlsBinding answerPanel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewToolbarLsPracticeBinding toolbar;

  @NonNull
  public final ItemChatPracticeUserBinding userMessage1;

  @NonNull
  public final ItemChatPracticeUserBinding userMessage2;

  private FragmentLiveSituationPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChatPracticeBotBinding botMessage1, @NonNull ItemChatPracticeBotBinding botMessage2,
      @NonNull ViewLsControlsBinding answerPanel, @NonNull ConstraintLayout container,
      @NonNull ViewToolbarLsPracticeBinding toolbar, @NonNull ItemChatPracticeUserBinding userMessage1,
      @NonNull ItemChatPracticeUserBinding userMessage2) {
    this.rootView = rootView;
    this.botMessage1 = botMessage1;
    this.botMessage2 = botMessage2;
    this.answerPanel = answerPanel;
    this.container = container;
    this.toolbar = toolbar;
    this.userMessage1 = userMessage1;
    this.userMessage2 = userMessage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSituationPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_live_situation_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSituationPracticeBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error only: the first missing id found is the one reported.
    missingId: {
      id = R.id.s;
      View botMessage1View = ViewBindings.findChildViewById(rootView, id);
      if (botMessage1View == null) {
        break missingId;
      }
      ItemChatPracticeBotBinding botMessage1 = ItemChatPracticeBotBinding.bind(botMessage1View);

      id = R.id.t;
      View botMessage2View = ViewBindings.findChildViewById(rootView, id);
      if (botMessage2View == null) {
        break missingId;
      }
      ItemChatPracticeBotBinding botMessage2 = ItemChatPracticeBotBinding.bind(botMessage2View);

      id = R.id.u;
      // The answerPanel container is found as a plain View and bound by ViewLsControlsBinding, which
      // checks its own children.
      View answerPanelView = ViewBindings.findChildViewById(rootView, id);
      if (answerPanelView == null) {
        break missingId;
      }
      ViewLsControlsBinding answerPanel = ViewLsControlsBinding.bind(answerPanelView);

      // container aliases the root, so it needs no lookup and has no failure path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.c0;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ViewToolbarLsPracticeBinding toolbar = ViewToolbarLsPracticeBinding.bind(toolbarView);

      id = R.id.k0;
      View userMessage1View = ViewBindings.findChildViewById(rootView, id);
      if (userMessage1View == null) {
        break missingId;
      }
      ItemChatPracticeUserBinding userMessage1 = ItemChatPracticeUserBinding.bind(userMessage1View);

      id = R.id.l0;
      View userMessage2View = ViewBindings.findChildViewById(rootView, id);
      if (userMessage2View == null) {
        break missingId;
      }
      ItemChatPracticeUserBinding userMessage2 = ItemChatPracticeUserBinding.bind(userMessage2View);

      return new FragmentLiveSituationPracticeBinding((ConstraintLayout) rootView, botMessage1,
          botMessage2, answerPanel, container, toolbar, userMessage1, userMessage2);
    }
    // Reached only by a break, so id is always the id of a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
