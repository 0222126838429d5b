package com.synevik.library.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.utils.views.optroundcardview.HcOptRoundCardView;

/**
 * Binding for one article row in the knowledge base, exposing the root, title, description and
 * card.
 */
public final class ItemHckbArticleBinding implements ViewBinding {
  public final FrameLayout root;

  public final AppCompatTextView title;

  public final AppCompatTextView description;

  public final HcOptRoundCardView card;

  /**
   * The title, description and card are stored as given; the card is a separate view from the
   * root.
   */
  public ItemHckbArticleBinding(FrameLayout root, AppCompatTextView title,
      AppCompatTextView description, HcOptRoundCardView card) {
    this.root = root;
    this.title = title;
    this.description = description;
    this.card = card;
  }
}
