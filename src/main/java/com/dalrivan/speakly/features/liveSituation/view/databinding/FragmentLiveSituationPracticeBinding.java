/*
 * Binds the fragment_live_situation_practice layout, which is made mostly of included layouts: two
 * practice bot items, two practice user items, a controls panel and a toolbar, each turned into
 * its own binding. Every public field except toolbar has an alias holding the same object, and
 * content and container are both the root itself. bind finds the includes in a fixed order and
 * stops at the first one missing, throwing a NullPointerException that names it.
 */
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

public final class FragmentLiveSituationPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemChatPracticeBotBinding firstBotItem;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ItemChatPracticeBotBinding botMessage1;

  @NonNull
  public final ItemChatPracticeBotBinding secondBotItem;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ItemChatPracticeBotBinding botMessage2;

  @NonNull
  public final ViewLsControlsBinding controls;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ViewLsControlsBinding answerPanel;

  /**
   * This is not a child: bind assigns the root, so content, container and getRoot() all return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout content;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ConstraintLayout container;

  /**
   * toolbar is the only public field without an alias.
   */
  @NonNull
  public final ViewToolbarLsPracticeBinding toolbar;

  @NonNull
  public final ItemChatPracticeUserBinding firstUserItem;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ItemChatPracticeUserBinding userMessage1;

  @NonNull
  public final ItemChatPracticeUserBinding secondUserItem;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final ItemChatPracticeUserBinding userMessage2;

  /**
   * The constructor is private, so only bind creates instances. Each alias is assigned from the
   * same parameter as its partner, so the two names can never refer to different objects.
   */
  private FragmentLiveSituationPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChatPracticeBotBinding firstBotItem, @NonNull ItemChatPracticeBotBinding secondBotItem,
      @NonNull ViewLsControlsBinding controls, @NonNull ConstraintLayout content,
      @NonNull ViewToolbarLsPracticeBinding toolbar, @NonNull ItemChatPracticeUserBinding firstUserItem,
      @NonNull ItemChatPracticeUserBinding secondUserItem) {
    this.rootView = rootView;
    this.firstBotItem = firstBotItem;
    this.botMessage1 = firstBotItem;
    this.secondBotItem = secondBotItem;
    this.botMessage2 = secondBotItem;
    this.controls = controls;
    this.answerPanel = controls;
    this.content = content;
    this.container = content;
    this.toolbar = toolbar;
    this.firstUserItem = firstUserItem;
    this.userMessage1 = firstUserItem;
    this.secondUserItem = secondUserItem;
    this.userMessage2 = secondUserItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSituationPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and attaching is done separately. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_live_situation_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSituationPracticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.s;
      // Each include is found as a plain View and then bound by its own binding class. A child
      // missing inside an item makes that inner bind throw, naming the item's inner id rather than
      // one checked here.
      View firstBotItemView = ViewBindings.findChildViewById(rootView, id);
      if (firstBotItemView == null) {
        break missingId;
      }
      ItemChatPracticeBotBinding firstBotItem = ItemChatPracticeBotBinding.bind(firstBotItemView);

      id = R.id.t;
      View secondBotItemView = ViewBindings.findChildViewById(rootView, id);
      if (secondBotItemView == null) {
        break missingId;
      }
      ItemChatPracticeBotBinding secondBotItem = ItemChatPracticeBotBinding.bind(secondBotItemView);

      id = R.id.u;
      View controlsView = ViewBindings.findChildViewById(rootView, id);
      if (controlsView == null) {
        break missingId;
      }
      ViewLsControlsBinding controls = ViewLsControlsBinding.bind(controlsView);

      // findChildViewById never returns the root itself, so the root is cast directly. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.c0;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ViewToolbarLsPracticeBinding toolbar = ViewToolbarLsPracticeBinding.bind(toolbarView);

      id = R.id.k0;
      View firstUserItemView = ViewBindings.findChildViewById(rootView, id);
      if (firstUserItemView == null) {
        break missingId;
      }
      ItemChatPracticeUserBinding firstUserItem = ItemChatPracticeUserBinding.bind(firstUserItemView);

      id = R.id.l0;
      View secondUserItemView = ViewBindings.findChildViewById(rootView, id);
      if (secondUserItemView == null) {
        break missingId;
      }
      ItemChatPracticeUserBinding secondUserItem = ItemChatPracticeUserBinding.bind(secondUserItemView);

      // firstUserItem and secondUserItem share a type, as do firstBotItem and secondBotItem, so a
      // swap in this call would still compile while reordering the messages on screen.
      return new FragmentLiveSituationPracticeBinding((ConstraintLayout) rootView, firstBotItem,
          secondBotItem, controls, content, toolbar, firstUserItem, secondUserItem);
    }
    // The message names the first absent include in lookup order, for example R.id.u when the
    // controls panel is missing and both bot items exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
