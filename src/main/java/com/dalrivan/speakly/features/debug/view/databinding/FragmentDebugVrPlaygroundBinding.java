/*
 * Holds the VR playground debug screen's views under a FrameLayout root: five input fields, a
 * language spinner, a switch, a list, a scroll view, a text view and a floating action button.
 * inflate creates the layout and bind looks each view up by id exactly once, so callers work
 * through the fields.
 */
package com.dalrivan.speakly.features.debug.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dalrivan.speakly.features.debug.view.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views DebugVrPlaygroundFragment reads from
 * R.layout.fragment_debug_vr_playground.
 */
public final class FragmentDebugVrPlaygroundBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final EditText firstEditText;
  public final EditText secondEditText;
  public final EditText thirdEditText;
  public final EditText fourthEditText;
  public final EditText fifthEditText;
  public final AppCompatSpinner selectLangCode;
  public final SwitchCompat switchCompat;
  public final RecyclerView recyclerView;
  public final ScrollView scrollView;
  public final TextView textView;
  public final FloatingActionButton floatingActionButton;

  /**
   * Eleven lookups run against the root in turn. Any id the layout lacks leaves that field null,
   * while a root other than a FrameLayout makes the first cast throw.
   */
  private FragmentDebugVrPlaygroundBinding(View root) {
    rootView = (FrameLayout) root;
    firstEditText = root.findViewById(R.id.firstEditText);
    secondEditText = root.findViewById(R.id.secondEditText);
    thirdEditText = root.findViewById(R.id.thirdEditText);
    fourthEditText = root.findViewById(R.id.fourthEditText);
    fifthEditText = root.findViewById(R.id.fifthEditText);
    selectLangCode = root.findViewById(R.id.selectLangCode);
    switchCompat = root.findViewById(R.id.switchCompat);
    recyclerView = root.findViewById(R.id.recyclerView);
    scrollView = root.findViewById(R.id.scrollView);
    textView = root.findViewById(R.id.textView);
    floatingActionButton = root.findViewById(R.id.floatingActionButton);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with parent gives the root matching layout params without attaching it.
   * attachToParent true then adds it, and needs a non-null parent.
   */
  public static FragmentDebugVrPlaygroundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug_vr_playground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDebugVrPlaygroundBinding bind(View root) {
    return new FragmentDebugVrPlaygroundBinding(root);
  }
}
