package com.synevik.library.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.synevik.library.utils.views.toolbar.chat.HCToolbarView;

/**
 * Holds only the toolbar; the layout argument is accepted but not stored.
 */
public final class ActivityHckbArticleBinding implements ViewBinding {
  public final HCToolbarView toolbar;

  /**
   * The LinearLayout parameter is ignored, so this binding keeps no reference to its root.
   */
  public ActivityHckbArticleBinding(LinearLayout layout, HCToolbarView toolbar) {
    this.toolbar = toolbar;
  }
}
