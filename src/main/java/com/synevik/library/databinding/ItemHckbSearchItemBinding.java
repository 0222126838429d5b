/*
 * Holds typed references to one search result row's views. inflate inflates the row, optionally
 * adds it to parent, and calls bind. bind finds the card, icon, title and description by id,
 * throws if any is missing, and wraps them with the FrameLayout root.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.synevik.library.R;
import com.synevik.library.utils.views.optroundcardview.HcOptRoundCardView;

/**
 * A found item: its card, icon, title and description.
 */
public final class ItemHckbSearchItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final HcOptRoundCardView searchItemRootCv;
  public final ImageView searchItemIconIv;
  /**
   * The text fields are typed as AppCompatTextView, so the views under these ids must be that
   * class or a subclass; a plain TextView fails the cast in bind.
   */
  public final AppCompatTextView titleTv;
  public final AppCompatTextView descriptionTv;

  private ItemHckbSearchItemBinding(@NonNull FrameLayout rootView, HcOptRoundCardView searchItemRootCv, ImageView searchItemIconIv, AppCompatTextView titleTv, AppCompatTextView descriptionTv) {
    this.rootView = rootView;
    this.searchItemRootCv = searchItemRootCv;
    this.searchItemIconIv = searchItemIconIv;
    this.titleTv = titleTv;
    this.descriptionTv = descriptionTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHckbSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hckb_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHckbSearchItemBinding bind(@NonNull View rootView) {
    HcOptRoundCardView searchItemRootCv = rootView.findViewById(R.id.searchItemRootCv);
    ImageView searchItemIconIv = rootView.findViewById(R.id.searchItemIconIv);
    AppCompatTextView titleTv = rootView.findViewById(R.id.titleTv);
    AppCompatTextView descriptionTv = rootView.findViewById(R.id.descriptionTv);
    // Any one missing view aborts the whole bind with a NullPointerException naming this layout.
    if (searchItemRootCv == null || searchItemIconIv == null || titleTv == null || descriptionTv == null) {
      throw new NullPointerException("Missing required view in item_hckb_search_item");
    }
    // The root must be a FrameLayout or this cast throws ClassCastException.
    return new ItemHckbSearchItemBinding((FrameLayout) rootView, searchItemRootCv, searchItemIconIv, titleTv, descriptionTv);
  }
}
