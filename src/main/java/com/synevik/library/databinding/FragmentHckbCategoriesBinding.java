/*
 * Holds typed references to the knowledge base categories screen. inflate inflates the layout,
 * optionally adds it to parent, and calls bind. bind looks up the list, search field and
 * placeholder by id, throws if any is missing, and builds the binding.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.synevik.library.R;
import com.synevik.library.utils.views.placeholder.HcPlaceholderView;
import com.synevik.library.utils.views.search_view.SearchFieldView;

/**
 * The knowledge base's categories screen: the list, the search field over it and the placeholder.
 */
public final class FragmentHckbCategoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child view: bind sets it to the root itself, so this field and getRoot return the same
   * FrameLayout.
   */
  public final FrameLayout layout;
  public final RecyclerView rvItems;
  public final SearchFieldView searchField;
  public final HcPlaceholderView placeholderArea;

  private FragmentHckbCategoriesBinding(@NonNull FrameLayout rootView, FrameLayout layout, RecyclerView rvItems, SearchFieldView searchField, HcPlaceholderView placeholderArea) {
    this.rootView = rootView;
    this.layout = layout;
    this.rvItems = rvItems;
    this.searchField = searchField;
    this.placeholderArea = placeholderArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHckbCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hckb_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHckbCategoriesBinding bind(@NonNull View rootView) {
    // This cast runs before the null check, so a root that is not a FrameLayout fails with
    // ClassCastException before any missing child is reported.
    FrameLayout layout = (FrameLayout) rootView;
    RecyclerView rvItems = rootView.findViewById(R.id.rvItems);
    SearchFieldView searchField = rootView.findViewById(R.id.searchField);
    HcPlaceholderView placeholderArea = rootView.findViewById(R.id.placeholderArea);
    // Only the three looked-up children are checked; layout comes from the root and needs no
    // check.
    if (rvItems == null || searchField == null || placeholderArea == null) {
      throw new NullPointerException("Missing required view in fragment_hckb_categories");
    }
    return new FragmentHckbCategoriesBinding((FrameLayout) rootView, layout, rvItems, searchField, placeholderArea);
  }
}
