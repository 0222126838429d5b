/*
 * Holds the payments debug screen's RecyclerView. inflate creates the layout and bind casts its
 * root to LinearLayout and finds the list by id, once per binding.
 */
package com.dalrivan.speakly.features.debug.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dalrivan.speakly.features.debug.view.R;

/**
 * The views DebugPaymentsFragment reads from
 * R.layout.fragment_debug_payments.
 */
public final class FragmentDebugPaymentsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView list;

  /**
   * A layout without that id leaves list null. A root of another type makes the cast throw.
   */
  private FragmentDebugPaymentsBinding(View root) {
    rootView = (LinearLayout) root;
    list = root.findViewById(R.id.list);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent.
   */
  public static FragmentDebugPaymentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDebugPaymentsBinding bind(View root) {
    return new FragmentDebugPaymentsBinding(root);
  }
}
