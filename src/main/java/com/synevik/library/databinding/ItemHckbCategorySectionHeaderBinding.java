/*
 * Builds a category section header binding whose inflated root is itself an HcOptRoundCardView
 * holding a divider view and a title TextView. inflate creates the layout and optionally attaches
 * it, then calls bind, which checks both children and builds the binding through the private
 * constructor.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.synevik.library.R;
import com.synevik.library.utils.views.optroundcardview.HcOptRoundCardView;

/**
 * A section header: its accent line and title; the root is the card.
 */
public final class ItemHckbCategorySectionHeaderBinding implements ViewBinding {
  @NonNull
  private final HcOptRoundCardView rootView;

  public final HcOptRoundCardView card;
  public final View divider;
  public final TextView title;

  private ItemHckbCategorySectionHeaderBinding(@NonNull HcOptRoundCardView rootView, View divider, TextView title) {
    this.rootView = rootView;
    // card refers to the same object as the root, so bind has no separate card child to look up.
    this.card = rootView;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public HcOptRoundCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHckbCategorySectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hckb_category_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHckbCategorySectionHeaderBinding bind(@NonNull View rootView) {
    View divider = rootView.findViewById(R.id.divider);
    TextView title = rootView.findViewById(R.id.title);
    if (divider == null || title == null) {
      throw new NullPointerException("Missing required view in item_hckb_category_section_header");
    }
    // This cast throws ClassCastException if the layout root is not an HcOptRoundCardView.
    return new ItemHckbCategorySectionHeaderBinding((HcOptRoundCardView) rootView, divider, title);
  }
}
