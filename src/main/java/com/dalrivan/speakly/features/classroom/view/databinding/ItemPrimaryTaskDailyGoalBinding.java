package com.dalrivan.speakly.features.classroom.view.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the classroom's primary task, reach the daily goal (an include of
 * FragmentClassroomBinding): the fragment shows and clicks its root.
 */
public final class ItemPrimaryTaskDailyGoalBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ItemPrimaryTaskDailyGoalBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemPrimaryTaskDailyGoalBinding bind(View rootView) {
    return new ItemPrimaryTaskDailyGoalBinding((FrameLayout) rootView);
  }
}
