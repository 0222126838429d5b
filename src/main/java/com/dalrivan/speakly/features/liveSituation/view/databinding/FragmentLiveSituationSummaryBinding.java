/*
 * Binds the fragment_live_situation_summary layout: a StateImageView, two texts, an inner
 * ConstraintLayout, two bot and two user chat items, and a practice toolbar, all under a
 * ConstraintLayout root. It reuses ItemChatBotBinding, ItemChatUserBinding and
 * ViewToolbarLsPracticeBinding, so any child those item layouts lack makes this bind throw as
 * well. Several fields have aliases holding the same object, and container is the root itself.
 * bind finds the ids in a fixed order and throws a NullPointerException naming the first one
 * absent.
 */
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

public final class FragmentLiveSituationSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateImageView stateImage;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final StateImageView actionAudio;

  /**
   * This is found at R.id.d, while firstText in FragmentLiveSituationBinding comes from R.id.j;
   * the two bindings share field names but not ids.
   */
  @NonNull
  public final TextView firstText;

  /** The same view, under the name the live-situation screens read. */
  @NonNull
  public final TextView title;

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

  /**
   * container is the root, not a found child, so it is the same object getRoot returns. It has no
   * alias.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewToolbarLsPracticeBinding toolbar;

  /**
   * This is found at R.id.i0, the id that fills thirdText and titleText in
   * FragmentLiveSituationBinding. Here it is called secondText and has no alias.
   */
  @NonNull
  public final TextView secondText;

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
   * The constructor is private, so only bind creates instances. Each alias is set from the same
   * parameter as its partner, for example title from firstText.
   */
  private FragmentLiveSituationSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateImageView stateImage, @NonNull TextView firstText, @NonNull ItemChatBotBinding firstBotItem,
      @NonNull ItemChatBotBinding secondBotItem, @NonNull ConstraintLayout innerLayout,
      @NonNull ConstraintLayout container, @NonNull ViewToolbarLsPracticeBinding toolbar,
      @NonNull TextView secondText, @NonNull ItemChatUserBinding firstUserItem,
      @NonNull ItemChatUserBinding secondUserItem) {
    this.rootView = rootView;
    this.stateImage = stateImage;
    this.actionAudio = stateImage;
    this.firstText = firstText;
    this.title = firstText;
    this.firstBotItem = firstBotItem;
    this.botChatFirst = firstBotItem;
    this.secondBotItem = secondBotItem;
    this.botChatSecond = secondBotItem;
    this.innerLayout = innerLayout;
    this.container = container;
    this.toolbar = toolbar;
    this.secondText = secondText;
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

  @NonNull
  public static FragmentLiveSituationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching goes through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_situation_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSituationSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      StateImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.d;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.s;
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

      // findChildViewById searches only beneath the root, so the root is cast directly. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.c0;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar uses the practice toolbar binding, the same type as in
      // FragmentLiveSituationPracticeBinding, so its required children are checked here too.
      ViewToolbarLsPracticeBinding toolbar = ViewToolbarLsPracticeBinding.bind(toolbarView);

      id = R.id.i0;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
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

      // Arguments of the same type sit next to each other (the two bot items, then the two user
      // items), so a swap here would still compile.
      return new FragmentLiveSituationSummaryBinding((ConstraintLayout) rootView, stateImage, firstText,
          firstBotItem, secondBotItem, innerLayout, container, toolbar, secondText, firstUserItem, secondUserItem);
    }
    // getResourceName gives the full name of the missing id for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
