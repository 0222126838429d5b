/*
 * Holds the views of the alarms debug screen. inflate builds the layout and hands it to bind,
 * which wraps the root and looks up the scroll view, title and button once, so callers read fields
 * instead of searching the tree again.
 */
package com.dalrivan.speakly.features.debug.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dalrivan.speakly.features.debug.view.R;

/**
 * The views DebugAlarmsFragment reads from
 * R.layout.fragment_debug_alarms.
 */
public final class FragmentDebugAlarmsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ScrollView scrollView;
  public final TextView titleText;
  public final Button secondButton;

  private FragmentDebugAlarmsBinding(View root) {
    rootView = (LinearLayout) root;
    scrollView = root.findViewById(R.id.scrollView);
    titleText = root.findViewById(R.id.titleText);
    secondButton = root.findViewById(R.id.secondButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates against parent only to get its layout params, then attaches by hand afterwards.
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  public static FragmentDebugAlarmsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug_alarms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDebugAlarmsBinding bind(View root) {
    return new FragmentDebugAlarmsBinding(root);
  }
}
