/*
 * Wraps the chats list layout in typed view references. inflate inflates it, optionally adds it to
 * a parent, and calls bind. bind finds the four child views by id, throws if any is missing, and
 * builds the binding around the FrameLayout root.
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

/**
 * Binding for the chats list fragment: its FrameLayout root, the chats' RecyclerView, the
 * empty-list placeholder, and the new-chat panel with the panel shown instead while the
 * chat-creation threshold is reached (the allowed-state closure binds both).
 */
public final class FragmentHcChatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final RecyclerView rvChats;

  public final TextView placeholder;

  public final LinearLayout llContent;

  public final LinearLayout llFailContent;

  /**
   * Public and without checks: callers building it directly must pass non-null views themselves,
   * since only bind verifies them.
   */
  public FragmentHcChatsBinding(FrameLayout layout, RecyclerView rvChats, TextView placeholder,
      LinearLayout llContent, LinearLayout llFailContent) {
    this.rootView = layout;
    this.rvChats = rvChats;
    this.placeholder = placeholder;
    this.llContent = llContent;
    this.llFailContent = llFailContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHcChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent by hand after an unattached inflate; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hc_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHcChatsBinding bind(@NonNull View rootView) {
    RecyclerView rvChats = rootView.findViewById(R.id.rvChats);
    TextView placeholder = rootView.findViewById(R.id.placeholder);
    LinearLayout llContent = rootView.findViewById(R.id.llContent);
    LinearLayout llFailContent = rootView.findViewById(R.id.llFailContent);
    // Both LinearLayouts are required along with the list and the placeholder text, so the layout
    // must contain all four ids.
    if (rvChats == null || placeholder == null || llContent == null || llFailContent == null) {
      throw new NullPointerException("Missing required view in fragment_hc_chats");
    }
    // Throws ClassCastException when the root is not a FrameLayout.
    return new FragmentHcChatsBinding((FrameLayout) rootView, rvChats, placeholder, llContent, llFailContent);
  }
}
