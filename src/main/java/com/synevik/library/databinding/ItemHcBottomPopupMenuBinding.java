/*
 * Inflates one bottom popup menu row and keeps its LinearLayout root, icon and label. Construction
 * happens in a single inflate call, with no separate bind method.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;

public final class ItemHcBottomPopupMenuBinding implements ViewBinding {
  public final LinearLayout root;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  public ItemHcBottomPopupMenuBinding(LinearLayout root, AppCompatImageView icon,
      AppCompatTextView label) {
    this.root = root;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHcBottomPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_hc_bottom_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // The findViewById results go straight into the constructor without null checks, so a missing
    // icon or label id gives a null field; the generic return type is inferred from the
    // constructor parameters.
    return new ItemHcBottomPopupMenuBinding((LinearLayout) view, view.findViewById(R.id.icon),
        view.findViewById(R.id.label));
  }
}
