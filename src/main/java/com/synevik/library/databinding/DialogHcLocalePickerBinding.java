/*
 * Wraps the locale picker dialog's inflated card and the button, list and title inside it, so
 * callers reach them through fields instead of lookups. inflate is the only factory, and it runs
 * no null checks, so a missing id leaves that field null.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;

public final class DialogHcLocalePickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  public final AppCompatButton button;

  public final CardView card;

  public final RecyclerView list;

  public final AppCompatTextView title;

  /**
   * The first CardView argument is the root; the separate card argument is kept as the card.
   */
  public DialogHcLocalePickerBinding(CardView view, AppCompatButton button, CardView card,
      RecyclerView list, AppCompatTextView title) {
    this.rootView = view;
    this.button = button;
    this.card = card;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHcLocalePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // the parent; the add is done by hand next.
    View view = inflater.inflate(R.layout.dialog_hc_locale_picker, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(view);
    }
    // The inflated view is cast once for the root and once for card, so both fields hold the same
    // CardView object.
    return new DialogHcLocalePickerBinding((CardView) view, view.findViewById(R.id.button),
        (CardView) view, view.findViewById(R.id.list), view.findViewById(R.id.title));
  }
}
