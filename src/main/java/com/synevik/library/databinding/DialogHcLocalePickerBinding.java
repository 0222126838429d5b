package com.synevik.library.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the locale picker dialog, exposing its button, card, list and title.
 */
public final class DialogHcLocalePickerBinding implements ViewBinding {
  public final AppCompatButton button;

  public final CardView card;

  public final RecyclerView list;

  public final AppCompatTextView title;

  /**
   * The first CardView argument is the root and is not stored; only the separate card argument is
   * kept.
   */
  public DialogHcLocalePickerBinding(CardView view, AppCompatButton button, CardView card,
      RecyclerView list, AppCompatTextView title) {
    this.button = button;
    this.card = card;
    this.list = list;
    this.title = title;
  }
}
