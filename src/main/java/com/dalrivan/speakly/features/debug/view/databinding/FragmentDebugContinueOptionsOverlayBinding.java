/*
 * Holds the views of the continue-options overlay debug screen. Its FrameLayout root contains an
 * inner frame, a scroll view, an input field, a text view and the ContinueOptionsView. inflate
 * builds the layout and bind looks each child up by id once.
 */
package com.dalrivan.speakly.features.debug.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dalrivan.speakly.features.debug.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.ContinueOptionsView;

/**
 * The views DebugContinueOptionsOverlayFragment reads from
 * R.layout.fragment_debug_continue_options_overlay.
 */
public final class FragmentDebugContinueOptionsOverlayBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout frameLayout;
  public final ScrollView scrollView;
  public final EditText constructorInput;
  public final TextView textView;
  public final ContinueOptionsView continueOptionsView;

  /**
   * The root must be a FrameLayout or the cast throws. A child id missing from the layout leaves
   * its field null.
   */
  private FragmentDebugContinueOptionsOverlayBinding(View root) {
    rootView = (FrameLayout) root;
    frameLayout = root.findViewById(R.id.frameLayout);
    scrollView = root.findViewById(R.id.scrollView);
    constructorInput = root.findViewById(R.id.constructorInput);
    textView = root.findViewById(R.id.textView);
    continueOptionsView = root.findViewById(R.id.continueOptionsView);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with parent gives the root parent's layout params. The root is added to parent only
   * when attachToParent is true, which then needs a non-null parent.
   */
  public static FragmentDebugContinueOptionsOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug_continue_options_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDebugContinueOptionsOverlayBinding bind(View root) {
    return new FragmentDebugContinueOptionsOverlayBinding(root);
  }
}
