/*
 * Inflates a locale picker row and keeps its LinearLayout root, icon and label. inflate is the
 * only factory and builds the binding in one step.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;

public final class ItemHcPickerChangeLocaleBinding implements ViewBinding {
  public final LinearLayout root;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  public ItemHcPickerChangeLocaleBinding(LinearLayout root,
      AppCompatImageView icon, AppCompatTextView label) {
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
  public static ItemHcPickerChangeLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The add below is manual and throws on a null parent
    // when attachToParent is true.
    View view = inflater.inflate(R.layout.item_hc_picker_change_locale, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // No null checks run here, so a missing icon or label id leaves that field null.
    return new ItemHcPickerChangeLocaleBinding((LinearLayout) view, view.findViewById(R.id.icon),
        view.findViewById(R.id.label));
  }
}
