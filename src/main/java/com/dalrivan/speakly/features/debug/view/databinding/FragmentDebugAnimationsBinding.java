/*
 * Holds the views of the animations debug screen: a spinner, a button, a square view and nineteen
 * text views. inflate creates the layout and passes the root to bind, whose constructor casts the
 * root and looks every child up by id a single time. Callers then work through these fields
 * instead of searching the tree.
 */
package com.dalrivan.speakly.features.debug.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import com.dalrivan.speakly.features.debug.view.R;

/**
 * The views DebugAnimationsFragment reads from
 * R.layout.fragment_debug_animations.
 */
public final class FragmentDebugAnimationsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatSpinner selectAnimations;
  public final Button button;
  public final View square;
  public final TextView textView19;
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;
  public final TextView textView5;
  public final TextView textView6;
  public final TextView textView7;
  public final TextView textView8;
  public final TextView textView9;
  public final TextView textView10;
  public final TextView textView11;
  public final TextView textView12;
  public final TextView textView13;
  public final TextView textView14;
  public final TextView textView15;
  public final TextView textView16;
  public final TextView textView17;
  public final TextView textView18;

  /**
   * Each lookup uses View.findViewById on the root, which returns null for an id the layout lacks,
   * so a field can be null here instead of failing. Only the root cast throws, with a
   * ClassCastException, when the layout's root is not a LinearLayout.
   */
  private FragmentDebugAnimationsBinding(View root) {
    rootView = (LinearLayout) root;
    selectAnimations = root.findViewById(R.id.selectAnimations);
    button = root.findViewById(R.id.button);
    square = root.findViewById(R.id.square);
    textView19 = root.findViewById(R.id.textView19);
    textView1 = root.findViewById(R.id.textView1);
    textView2 = root.findViewById(R.id.textView2);
    textView3 = root.findViewById(R.id.textView3);
    textView4 = root.findViewById(R.id.textView4);
    textView5 = root.findViewById(R.id.textView5);
    textView6 = root.findViewById(R.id.textView6);
    textView7 = root.findViewById(R.id.textView7);
    textView8 = root.findViewById(R.id.textView8);
    textView9 = root.findViewById(R.id.textView9);
    textView10 = root.findViewById(R.id.textView10);
    textView11 = root.findViewById(R.id.textView11);
    textView12 = root.findViewById(R.id.textView12);
    textView13 = root.findViewById(R.id.textView13);
    textView14 = root.findViewById(R.id.textView14);
    textView15 = root.findViewById(R.id.textView15);
    textView16 = root.findViewById(R.id.textView16);
    textView17 = root.findViewById(R.id.textView17);
    textView18 = root.findViewById(R.id.textView18);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated with parent but without attaching, so it takes its layout params from
   * parent without being added. The optional addView then attaches it, which requires parent to be
   * non-null in that case.
   */
  public static FragmentDebugAnimationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug_animations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDebugAnimationsBinding bind(View root) {
    return new FragmentDebugAnimationsBinding(root);
  }
}
