/*
 * Creates the binding for a category page header through inflate, which optionally attaches the
 * new view and then calls bind, or through bind alone for a view inflated elsewhere. bind finds
 * the count and title TextViews and throws NullPointerException if either is missing.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.synevik.library.R;

/**
 * A category page's header: the category title (count) and its description (title).
 */
public final class ItemHckbCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView count;
  public final TextView title;

  private ItemHckbCategoryHeaderBinding(@NonNull LinearLayout rootView, TextView count, TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHckbCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hckb_category_header, parent, false);
    if (attachToParent) {
      // Attaching first means a failed bind still leaves the view in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHckbCategoryHeaderBinding bind(@NonNull View rootView) {
    TextView count = rootView.findViewById(R.id.count);
    TextView title = rootView.findViewById(R.id.title);
    if (count == null || title == null) {
      throw new NullPointerException("Missing required view in item_hckb_category_header");
    }
    // A root other than a LinearLayout fails this cast with ClassCastException.
    return new ItemHckbCategoryHeaderBinding((LinearLayout) rootView, count, title);
  }
}
