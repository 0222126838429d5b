/*
 * Gives typed access to the level-test screen's views, so callers reach the title, scroll view,
 * content frame and toolbar without looking them up each time. inflate builds the view tree from
 * fragment_level_test and passes it to bind. bind checks each required child in a fixed order,
 * hands the toolbar's subtree to ToolbarLevelTestBinding.bind, and throws at the first child it
 * cannot find. The fields never change after construction. contentFrame and content name the same
 * view, and containerFrame is the root itself.
 */
package com.dalrivan.speakly.features.levelTest.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.levelTest.view.R;

public final class FragmentLevelTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarLevelTestBinding toolbarBinding;

  @NonNull
  public final FrameLayout content;

  private FragmentLevelTestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout containerFrame,
      @NonNull TextView titleText, @NonNull ScrollView scrollView,
      @NonNull ToolbarLevelTestBinding toolbarBinding) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.containerFrame = containerFrame;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.toolbarBinding = toolbarBinding;
    // A second name for contentFrame, not a separate view. Both fields hold the same reference.
    this.content = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that parent's layout params, and attachToRoot false makes the
    // call return the root rather than parent. The root is added by hand below only when asked, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_level_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // No lookup happens here. The root is simply cast, so a root that is not a FrameLayout
      // throws ClassCastException, and only after content_frame has been found.
      FrameLayout containerFrame = (FrameLayout) rootView;

      id = R.id.level_test_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.level_test_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Looks up the toolbar's own children inside the view just found. If one is missing,
      // ToolbarLevelTestBinding.bind throws with that child's id, not with level_test_toolbar.
      ToolbarLevelTestBinding toolbarBinding = ToolbarLevelTestBinding.bind(toolbar);

      return new FragmentLevelTestBinding((FrameLayout) rootView, contentFrame, containerFrame,
          titleText, scrollView, toolbarBinding);
    }
    // This line is reached only through a break, and id still holds the lookup that failed. For
    // example, a missing title leaves R.id.level_test_title, and the message ends with that id's
    // full name in the package:type/entry form Resources returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
