/*
 * Holds the popups debug screen's switch and list. inflate creates the layout and bind wraps the
 * LinearLayout root and finds both views by id once.
 */
package com.dalrivan.speakly.features.debug.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dalrivan.speakly.features.debug.view.R;

/**
 * The views DebugPopupsFragment reads from
 * R.layout.fragment_debug_popups.
 */
public final class FragmentDebugPopupsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SwitchCompat toggleSwitch;
  public final RecyclerView list;

  /**
   * Both lookups return null instead of throwing if the layout lacks the id.
   */
  private FragmentDebugPopupsBinding(View root) {
    rootView = (LinearLayout) root;
    toggleSwitch = root.findViewById(R.id.toggleSwitch);
    list = root.findViewById(R.id.list);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with parent supplies layout params. Attaching happens only when asked and needs a
   * non-null parent.
   */
  public static FragmentDebugPopupsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug_popups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDebugPopupsBinding bind(View root) {
    return new FragmentDebugPopupsBinding(root);
  }
}
