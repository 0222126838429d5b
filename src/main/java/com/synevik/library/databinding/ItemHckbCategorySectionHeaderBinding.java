package com.synevik.library.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.utils.views.optroundcardview.HcOptRoundCardView;

/**
 * Binding for a category section header; its root is the rounded card itself.
 */
public final class ItemHckbCategorySectionHeaderBinding implements ViewBinding {
  public final HcOptRoundCardView root;

  public final View divider;

  public final AppCompatTextView title;

  /**
   * The divider is a plain View, so callers can show or hide it.
   */
  public ItemHckbCategorySectionHeaderBinding(HcOptRoundCardView root, View divider,
      AppCompatTextView title) {
    this.root = root;
    this.divider = divider;
    this.title = title;
  }
}
