package com.synevik.library.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;
import com.synevik.library.utils.views.toolbar.chat.HCToolbarView;

/**
 * Holds the article screen's root and its toolbar.
 */
public final class ActivityHckbArticleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final HCToolbarView toolbar;

  public ActivityHckbArticleBinding(LinearLayout layout, HCToolbarView toolbar) {
    this.rootView = layout;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  // Binds the article screen's inflated root and looks its toolbar up.
  public static ActivityHckbArticleBinding bind(View rootView) {
    HCToolbarView toolbar = rootView.findViewById(R.id.toolbar);
    return new ActivityHckbArticleBinding((LinearLayout) rootView, toolbar);
  }
}
