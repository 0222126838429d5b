/*
 * Binds the article layout's views to typed fields so a screen can reach them without repeated id
 * lookups. There are two ways in. inflate always inflates the layout detached, optionally adds the
 * root to the parent, and then calls bind. bind takes an already inflated root, finds each view by
 * id, checks that every one was found and only then builds the object through the private
 * constructor. Either way, a binding exists only when all its views are present.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.synevik.library.R;
import com.synevik.library.ui.screens.knowledge_base.article.ArticleWebView;
import com.synevik.library.utils.views.placeholder.HcPlaceholderView;
import com.synevik.library.utils.views.rating_view.HCRatingBlock;

/**
 * An article page: its scrolling title, body and rating buttons, the reading-progress strip and the loading placeholder.
 */
public final class LayoutHckbArticleBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind obtains it by casting the root it was
   * given.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set once from bind's lookups, and bind throws before construction if any
   * lookup failed, so none of these is null on a constructed binding.
   */
  public final NestedScrollView scrollView;
  public final LinearLayout containerTitle;
  public final TextView textViewTitle;
  public final ArticleWebView webview;
  public final HCRatingBlock ratingButtons;
  public final View imageViewContentProgress;
  public final HcPlaceholderView progressBar;

  private LayoutHckbArticleBinding(@NonNull FrameLayout rootView, NestedScrollView scrollView, LinearLayout containerTitle, TextView textViewTitle, ArticleWebView webview, HCRatingBlock ratingButtons, View imageViewContentProgress, HcPlaceholderView progressBar) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.containerTitle = containerTitle;
    this.textViewTitle = textViewTitle;
    this.webview = webview;
    this.ratingButtons = ratingButtons;
    this.imageViewContentProgress = imageViewContentProgress;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHckbArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which is the view bind must search and cast; the parent is still passed so the
    // root's layout parameters are resolved against it.
    View root = inflater.inflate(R.layout.layout_hckb_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHckbArticleBinding bind(@NonNull View rootView) {
    NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
    LinearLayout containerTitle = rootView.findViewById(R.id.containerTitle);
    TextView textViewTitle = rootView.findViewById(R.id.textViewTitle);
    ArticleWebView webview = rootView.findViewById(R.id.webview);
    HCRatingBlock ratingButtons = rootView.findViewById(R.id.ratingButtons);
    View imageViewContentProgress = rootView.findViewById(R.id.imageViewContentProgress);
    HcPlaceholderView progressBar = rootView.findViewById(R.id.progressBar);
    // A single missing id fails the whole bind with one exception naming the layout, instead of
    // leaving a null field to fail later at first use.
    if (scrollView == null || containerTitle == null || textViewTitle == null || webview == null || ratingButtons == null || imageViewContentProgress == null || progressBar == null) {
      throw new NullPointerException("Missing required view in layout_hckb_article");
    }
    // The cast requires the layout's root to be a FrameLayout; any other root type fails here with
    // a ClassCastException.
    return new LayoutHckbArticleBinding((FrameLayout) rootView, scrollView, containerTitle, textViewTitle, webview, ratingButtons, imageViewContentProgress, progressBar);
  }
}
