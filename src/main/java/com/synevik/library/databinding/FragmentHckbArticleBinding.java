package com.synevik.library.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.synevik.library.ui.screens.knowledge_base.article.HcArticleView;

/**
 * Binding for the article fragment: the article view and a FrameLayout container.
 */
public final class FragmentHckbArticleBinding implements ViewBinding {
  public final HcArticleView articleView;

  public final FrameLayout container;

  /**
   * The first FrameLayout is the root and is not stored; the container is a separate view.
   */
  public FragmentHckbArticleBinding(FrameLayout layout, HcArticleView articleView,
      FrameLayout container) {
    this.articleView = articleView;
    this.container = container;
  }
}
