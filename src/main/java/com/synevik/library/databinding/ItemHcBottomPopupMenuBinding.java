package com.synevik.library.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one bottom popup menu row; the root, icon and label are all kept.
 */
public final class ItemHcBottomPopupMenuBinding implements ViewBinding {
  public final LinearLayout root;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  /**
   * The icon and label are stored as given, without null checks.
   */
  public ItemHcBottomPopupMenuBinding(LinearLayout root, AppCompatImageView icon,
      AppCompatTextView label) {
    this.root = root;
    this.icon = icon;
    this.label = label;
  }
}
