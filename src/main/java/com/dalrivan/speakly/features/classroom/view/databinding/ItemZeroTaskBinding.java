package com.dalrivan.speakly.features.classroom.view.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.classroom.view.R;

/**
 * Binding of the classroom's zero-task card for new learners (an include of
 * FragmentClassroomBinding): the fragment sizes and clicks its root and
 * greets the learner in its title.
 */
public final class ItemZeroTaskBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView title;

  private ItemZeroTaskBinding(FrameLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemZeroTaskBinding bind(View rootView) {
    int id = R.id.zeroTaskTitle;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemZeroTaskBinding((FrameLayout) rootView, title);
  }
}
