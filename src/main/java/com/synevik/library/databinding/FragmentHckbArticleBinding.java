/*
 * Builds the article fragment binding through inflate or bind; the constructor is private, so
 * those two are the only ways in. bind finds the HcArticleView and throws NullPointerException if
 * it is absent.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.synevik.library.R;
import com.synevik.library.ui.screens.knowledge_base.article.HcArticleView;

/**
 * The article fragment: the article view; the root is the container.
 */
public final class FragmentHckbArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final FrameLayout container;
  public final HcArticleView article;

  private FragmentHckbArticleBinding(@NonNull FrameLayout rootView, HcArticleView article) {
    this.rootView = rootView;
    // container is the root object itself, not a separate child, so changes made through either
    // field affect the same FrameLayout.
    this.container = rootView;
    this.article = article;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHckbArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hckb_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after any attach, so a failed bind leaves the view in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHckbArticleBinding bind(@NonNull View rootView) {
    HcArticleView article = rootView.findViewById(R.id.article);
    if (article == null) {
      throw new NullPointerException("Missing required view in fragment_hckb_article");
    }
    return new FragmentHckbArticleBinding((FrameLayout) rootView, article);
  }
}
