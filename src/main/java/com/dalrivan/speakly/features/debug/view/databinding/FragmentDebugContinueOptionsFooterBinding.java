/*
 * Holds the views of the continue-options footer debug screen: a scroll view, a content frame, an
 * input field, a title and the ContinueOptionsView. inflate creates the layout and bind resolves
 * each view by id once.
 */
package com.dalrivan.speakly.features.debug.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dalrivan.speakly.features.debug.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.ContinueOptionsView;

/**
 * The views DebugContinueOptionsFooterFragment reads from
 * R.layout.fragment_debug_continue_options_footer.
 */
public final class FragmentDebugContinueOptionsFooterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ScrollView scrollView;
  public final FrameLayout content;
  public final EditText constructorInput;
  public final TextView titleText;
  public final ContinueOptionsView optionsView;

  /**
   * The cast requires the layout's root to be a LinearLayout. The lookups return null instead of
   * throwing when an id is absent.
   */
  private FragmentDebugContinueOptionsFooterBinding(View root) {
    rootView = (LinearLayout) root;
    scrollView = root.findViewById(R.id.scrollView);
    content = root.findViewById(R.id.content);
    constructorInput = root.findViewById(R.id.constructorInput);
    titleText = root.findViewById(R.id.titleText);
    optionsView = root.findViewById(R.id.optionsView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true adds the new root to parent, so parent must then be non-null.
   */
  public static FragmentDebugContinueOptionsFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug_continue_options_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDebugContinueOptionsFooterBinding bind(View root) {
    return new FragmentDebugContinueOptionsFooterBinding(root);
  }
}
