/*
 * inflate creates an article row, optionally attaches it, then delegates to bind, which finds the
 * card, summary and title views by id. The private constructor means these two methods are the
 * only ways to get an instance.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.synevik.library.R;
import com.synevik.library.utils.views.optroundcardview.HcOptRoundCardView;

/**
 * An article row: its card, title (summary) and description (title).
 */
public final class ItemHckbArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final HcOptRoundCardView card;
  public final TextView summary;
  public final TextView title;

  private ItemHckbArticleBinding(@NonNull FrameLayout rootView, HcOptRoundCardView card, TextView summary, TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHckbArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hckb_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHckbArticleBinding bind(@NonNull View rootView) {
    HcOptRoundCardView card = rootView.findViewById(R.id.card);
    TextView summary = rootView.findViewById(R.id.summary);
    TextView title = rootView.findViewById(R.id.title);
    // All three lookups run first and a single check follows, so the thrown message names the
    // layout but not the view that was absent.
    if (card == null || summary == null || title == null) {
      throw new NullPointerException("Missing required view in item_hckb_article");
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ItemHckbArticleBinding((FrameLayout) rootView, card, summary, title);
  }
}
