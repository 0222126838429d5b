package com.synevik.library.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the category header; root and title are both TextView parameters.
 */
public final class ItemHckbCategoryHeaderBinding implements ViewBinding {
  public final TextView root;

  public final TextView title;

  /**
   * The root and title are assigned separately, and nothing here checks whether they are the same
   * view.
   */
  public ItemHckbCategoryHeaderBinding(TextView root, TextView title) {
    this.root = root;
    this.title = title;
  }
}
