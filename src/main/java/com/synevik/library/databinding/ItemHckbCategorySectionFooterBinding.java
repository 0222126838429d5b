/*
 * Builds a category section footer binding from a FrameLayout root that holds an
 * HcOptRoundCardView card and a label TextView. inflate creates the layout and optionally attaches
 * it before calling bind, so bind can also wrap a view inflated elsewhere. The constructor is
 * private.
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
 * A section footer: the card and the label counting the hidden articles.
 */
public final class ItemHckbCategorySectionFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final HcOptRoundCardView card;
  public final TextView label;

  private ItemHckbCategorySectionFooterBinding(@NonNull FrameLayout rootView, HcOptRoundCardView card, TextView label) {
    this.rootView = rootView;
    this.card = card;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHckbCategorySectionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hckb_category_section_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHckbCategorySectionFooterBinding bind(@NonNull View rootView) {
    HcOptRoundCardView card = rootView.findViewById(R.id.card);
    TextView label = rootView.findViewById(R.id.label);
    // If either view is missing, NullPointerException is thrown; with attachToParent true, the
    // parent already holds the view by then.
    if (card == null || label == null) {
      throw new NullPointerException("Missing required view in item_hckb_category_section_footer");
    }
    // The root must be a FrameLayout, or ClassCastException is thrown.
    return new ItemHckbCategorySectionFooterBinding((FrameLayout) rootView, card, label);
  }
}
