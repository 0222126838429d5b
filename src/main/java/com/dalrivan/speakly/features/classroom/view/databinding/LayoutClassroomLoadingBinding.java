package com.dalrivan.speakly.features.classroom.view.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the classroom's loading overlay (an include of FragmentClassroomBinding): the
 * classroom binds it and the fragment fades its root out.
 */
public final class LayoutClassroomLoadingBinding implements ViewBinding {
  private final FrameLayout rootView;

  private LayoutClassroomLoadingBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutClassroomLoadingBinding bind(View rootView) {
    return new LayoutClassroomLoadingBinding((FrameLayout) rootView);
  }
}
