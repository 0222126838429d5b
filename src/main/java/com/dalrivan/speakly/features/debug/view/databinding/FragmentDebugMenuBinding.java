/*
 * Holds the debug menu's views: ten text rows, a switch and two buttons, all found under a
 * LinearLayout root. inflate creates the layout and hands the root to bind, whose constructor
 * looks each view up by id once, so callers use the fields rather than repeated searches.
 */
package com.dalrivan.speakly.features.debug.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.dalrivan.speakly.features.debug.view.R;

/**
 * The views DebugMenuFragment reads from
 * R.layout.fragment_debug_menu.
 */
public final class FragmentDebugMenuBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView featureFlags;
  public final TextView studyCards;
  public final TextView studyText;
  public final TextView continueOptionsButton;
  public final TextView clickItem;
  public final TextView vr;
  public final TextView popups;
  public final TextView payments;
  public final TextView alarms;
  public final TextView clearDebugDataButton;
  public final SwitchCompat logsSwitch;
  public final Button dumpLogsButton;
  public final Button sendLogsButton;

  /**
   * Every lookup goes through this root, so a view outside this layout is never found. A missing
   * id yields a null field rather than an exception.
   */
  private FragmentDebugMenuBinding(View root) {
    rootView = (LinearLayout) root;
    featureFlags = root.findViewById(R.id.featureFlags);
    studyCards = root.findViewById(R.id.studyCards);
    studyText = root.findViewById(R.id.studyText);
    continueOptionsButton = root.findViewById(R.id.continueOptionsButton);
    clickItem = root.findViewById(R.id.clickItem);
    vr = root.findViewById(R.id.vr);
    popups = root.findViewById(R.id.popups);
    payments = root.findViewById(R.id.payments);
    alarms = root.findViewById(R.id.alarms);
    clearDebugDataButton = root.findViewById(R.id.clearDebugDataButton);
    logsSwitch = root.findViewById(R.id.logsSwitch);
    dumpLogsButton = root.findViewById(R.id.dumpLogsButton);
    sendLogsButton = root.findViewById(R.id.sendLogsButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated unattached and then added to parent only on request. Attaching needs a
   * non-null parent.
   */
  public static FragmentDebugMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDebugMenuBinding bind(View root) {
    return new FragmentDebugMenuBinding(root);
  }
}
