package com.synevik.library.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the pre-chat fragment; only the RecyclerView is kept.
 */
public final class FragmentHcPreChatBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  /**
   * The FrameLayout root is accepted but not stored.
   */
  public FragmentHcPreChatBinding(FrameLayout layout, RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }
}
