/*
 * Holds the study-cards debug screen's views. Its FrameLayout root also serves as the content
 * field, alongside two scroll containers, an inner frame and a text view. inflate builds the
 * layout and bind resolves the children by id.
 */
package com.dalrivan.speakly.features.debug.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.dalrivan.speakly.features.debug.view.R;

/**
 * The views DebugStudyCardsFragment reads from
 * R.layout.fragment_debug_study_cards.
 */
public final class FragmentDebugStudyCardsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout content;
  public final ScrollView scrollView;
  public final FrameLayout frameLayout1;
  public final NestedScrollView nestedScrollView;
  public final TextView textView1;

  private FragmentDebugStudyCardsBinding(View root) {
    rootView = (FrameLayout) root;
    // content is the root itself, not a child, so anything added to content lands directly in the
    // root.
    content = (FrameLayout) root;
    scrollView = root.findViewById(R.id.scrollView);
    frameLayout1 = root.findViewById(R.id.frameLayout1);
    nestedScrollView = root.findViewById(R.id.nestedScrollView);
    textView1 = root.findViewById(R.id.textView1);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true the root is added to parent, which must then be non-null.
   */
  public static FragmentDebugStudyCardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug_study_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDebugStudyCardsBinding bind(View root) {
    return new FragmentDebugStudyCardsBinding(root);
  }
}
