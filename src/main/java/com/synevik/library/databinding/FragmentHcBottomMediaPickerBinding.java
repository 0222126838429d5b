/*
 * Keeps typed references to the attach sheet's views. It has no bind step: inflate both inflates
 * the layout and looks up the five child views by id. It fails with a NullPointerException when
 * any of them is missing, then wraps them together with the FrameLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;
import com.synevik.library.utils.views.placeholder.HcPlaceholderView;

/**
 * The attach sheet: its container with the title, the recent media strip and the menu, and a
 * placeholder over the strip.
 */
public final class FragmentHcBottomMediaPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final LinearLayout container;

  public final TextView title;

  public final RecyclerView mediaList;

  public final RecyclerView menuList;

  public final HcPlaceholderView placeholder;

  public FragmentHcBottomMediaPickerBinding(FrameLayout rootView, LinearLayout container,
      TextView title, RecyclerView mediaList, RecyclerView menuList,
      HcPlaceholderView placeholder) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.mediaList = mediaList;
    this.menuList = menuList;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHcBottomMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when asked, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_hc_bottom_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root, not on parent, so views already in parent are never picked
    // up by these ids.
    LinearLayout container = root.findViewById(R.id.container);
    TextView title = root.findViewById(R.id.title);
    RecyclerView mediaList = root.findViewById(R.id.mediaList);
    RecyclerView menuList = root.findViewById(R.id.menuList);
    HcPlaceholderView placeholder = root.findViewById(R.id.placeholder);
    if (container == null || title == null || mediaList == null || menuList == null
        || placeholder == null) {
      throw new NullPointerException("Missing required view in fragment_hc_bottom_media_picker");
    }
    // The root view must be a FrameLayout for this cast to succeed.
    return new FragmentHcBottomMediaPickerBinding((FrameLayout) root, container, title, mediaList,
        menuList, placeholder);
  }
}
