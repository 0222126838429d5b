package com.synevik.library.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.utils.views.optroundcardview.HcOptRoundCardView;

/**
 * Binding for a category section footer: the root, a card and a label.
 */
public final class ItemHckbCategorySectionFooterBinding implements ViewBinding {
  public final FrameLayout root;

  public final HcOptRoundCardView card;

  public final AppCompatTextView label;

  /**
   * All three arguments are stored as given, without null checks.
   */
  public ItemHckbCategorySectionFooterBinding(FrameLayout root,
      HcOptRoundCardView card, AppCompatTextView label) {
    this.root = root;
    this.card = card;
    this.label = label;
  }
}
