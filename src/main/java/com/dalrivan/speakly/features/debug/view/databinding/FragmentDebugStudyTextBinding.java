/*
 * Holds the study-text debug screen's views around a StudyTextView: a scroll view, an image, a
 * button, an input field and a text view. inflate creates the layout and bind finds each child by
 * id once under a LinearLayout root.
 */
package com.dalrivan.speakly.features.debug.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dalrivan.speakly.features.debug.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView;

/**
 * The views DebugStudyTextFragment reads from
 * R.layout.fragment_debug_study_text.
 */
public final class FragmentDebugStudyTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ScrollView scrollView;
  public final StudyTextView studyTextView;
  public final ImageView imageView;
  public final Button button;
  public final EditText constructorInput;
  public final TextView textView;

  /**
   * The cast throws if the root is not a LinearLayout. Each findViewById returns null for an id
   * the layout does not define.
   */
  private FragmentDebugStudyTextBinding(View root) {
    rootView = (LinearLayout) root;
    scrollView = root.findViewById(R.id.scrollView);
    studyTextView = root.findViewById(R.id.studyTextView);
    imageView = root.findViewById(R.id.imageView);
    button = root.findViewById(R.id.button);
    constructorInput = root.findViewById(R.id.constructorInput);
    textView = root.findViewById(R.id.textView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent provides layout params during inflation. The root is added to parent only when
   * attachToParent is true, which then needs a non-null parent.
   */
  public static FragmentDebugStudyTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug_study_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDebugStudyTextBinding bind(View root) {
    return new FragmentDebugStudyTextBinding(root);
  }
}
