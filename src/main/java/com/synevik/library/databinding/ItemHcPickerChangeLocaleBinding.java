package com.synevik.library.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one row in the locale picker list; the root, icon and label are all kept.
 */
public final class ItemHcPickerChangeLocaleBinding implements ViewBinding {
  public final LinearLayout root;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  /**
   * The fields are assigned in parameter order, without null checks.
   */
  public ItemHcPickerChangeLocaleBinding(LinearLayout root,
      AppCompatImageView icon, AppCompatTextView label) {
    this.root = root;
    this.icon = icon;
    this.label = label;
  }
}
