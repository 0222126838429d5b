/*
 * inflate creates the pre-chat layout and passes it to bind, which finds the RecyclerView and
 * builds the binding; bind alone serves views inflated elsewhere.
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

/**
 * Binding for the pre-chat fragment: its FrameLayout root and the form's RecyclerView.
 */
public final class FragmentHcPreChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final RecyclerView recyclerView;

  public FragmentHcPreChatBinding(FrameLayout layout, RecyclerView recyclerView) {
    this.rootView = layout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHcPreChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The view is added by hand below, and a null
    // parent with attach set to true throws.
    View root = inflater.inflate(R.layout.fragment_hc_pre_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHcPreChatBinding bind(@NonNull View rootView) {
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view in fragment_hc_pre_chat");
    }
    // ClassCastException results if the layout root is not a FrameLayout.
    return new FragmentHcPreChatBinding((FrameLayout) rootView, recyclerView);
  }
}
