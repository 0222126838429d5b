/*
 * Holds typed references to one category card's views. inflate inflates the row layout, optionally
 * adds it to parent, and calls bind. bind finds the four views by id, throws if any is missing,
 * and wraps them with the FrameLayout root.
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
 * A category card: its accent line, title and description.
 */
public final class ItemHckbCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final HcOptRoundCardView categoriesAdapterCardCv;
  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * cast in bind.
   */
  public final View categoriesAdapterLineIv;
  public final TextView titleTv;
  public final TextView descriptionTv;

  private ItemHckbCategoryBinding(@NonNull FrameLayout rootView, HcOptRoundCardView categoriesAdapterCardCv, View categoriesAdapterLineIv, TextView titleTv, TextView descriptionTv) {
    this.rootView = rootView;
    this.categoriesAdapterCardCv = categoriesAdapterCardCv;
    this.categoriesAdapterLineIv = categoriesAdapterLineIv;
    this.titleTv = titleTv;
    this.descriptionTv = descriptionTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHckbCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only when attachToParent is true; with true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_hckb_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHckbCategoryBinding bind(@NonNull View rootView) {
    HcOptRoundCardView categoriesAdapterCardCv = rootView.findViewById(R.id.categoriesAdapterCardCv);
    View categoriesAdapterLineIv = rootView.findViewById(R.id.categoriesAdapterLineIv);
    TextView titleTv = rootView.findViewById(R.id.titleTv);
    TextView descriptionTv = rootView.findViewById(R.id.descriptionTv);
    // All four views are required; the card, line, title and description ids must all exist in the
    // layout.
    if (categoriesAdapterCardCv == null || categoriesAdapterLineIv == null || titleTv == null || descriptionTv == null) {
      throw new NullPointerException("Missing required view in item_hckb_category");
    }
    // The root must be a FrameLayout or this cast throws ClassCastException.
    return new ItemHckbCategoryBinding((FrameLayout) rootView, categoriesAdapterCardCv, categoriesAdapterLineIv, titleTv, descriptionTv);
  }
}
