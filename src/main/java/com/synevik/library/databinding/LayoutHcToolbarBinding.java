package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;
import com.synevik.library.utils.views.toolbar.chat.HCAgentsView;
import com.synevik.library.utils.views.toolbar.chat.HCToolbarView;

/**
 * The chat toolbar: back button in its container, close and menu buttons, the agents row, the
 * status and title lines and the two dividers.
 */
public final class LayoutHcToolbarBinding implements ViewBinding {
  public final LinearLayout root;

  public final AppCompatImageButton leftButton;

  public final FrameLayout container;

  public final AppCompatImageButton rightButton;

  public final AppCompatImageButton menuButton;

  public final HCAgentsView agentsView;

  public final LinearLayout agentsContainer;

  public final AppCompatTextView titleView;

  public final View topDivider;

  public final AppCompatTextView subtitleView;

  public final View bottomDivider;

  public LayoutHcToolbarBinding(LinearLayout root, AppCompatImageButton leftButton,
      FrameLayout container, AppCompatImageButton rightButton, AppCompatImageButton menuButton,
      HCAgentsView agentsView, LinearLayout agentsContainer, AppCompatTextView titleView,
      View topDivider, AppCompatTextView subtitleView, View bottomDivider) {
    this.root = root;
    this.leftButton = leftButton;
    this.container = container;
    this.rightButton = rightButton;
    this.menuButton = menuButton;
    this.agentsView = agentsView;
    this.agentsContainer = agentsContainer;
    this.titleView = titleView;
    this.topDivider = topDivider;
    this.subtitleView = subtitleView;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /** Inflates the layout and adds it to the toolbar view, then binds the required views. */
  @NonNull
  public static LayoutHcToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull HCToolbarView parent) {
    View rootView = inflater.inflate(R.layout.layout_hc_toolbar, parent, false);
    parent.addView(rootView);
    AppCompatImageButton leftButton = rootView.findViewById(R.id.leftButton);
    FrameLayout container = rootView.findViewById(R.id.container);
    AppCompatImageButton rightButton = rootView.findViewById(R.id.rightButton);
    AppCompatImageButton menuButton = rootView.findViewById(R.id.menuButton);
    HCAgentsView agentsView = rootView.findViewById(R.id.agentsView);
    LinearLayout agentsContainer = rootView.findViewById(R.id.agentsContainer);
    AppCompatTextView titleView = rootView.findViewById(R.id.titleView);
    Space space = rootView.findViewById(R.id.space);
    FrameLayout actionContainer = rootView.findViewById(R.id.actionContainer);
    View topDivider = rootView.findViewById(R.id.topDivider);
    AppCompatTextView subtitleView = rootView.findViewById(R.id.subtitleView);
    View bottomDivider = rootView.findViewById(R.id.bottomDivider);
    if (leftButton == null || container == null || rightButton == null || menuButton == null
        || agentsView == null || agentsContainer == null || titleView == null || space == null
        || actionContainer == null || topDivider == null || subtitleView == null
        || bottomDivider == null) {
      throw new NullPointerException("Missing required view in layout_hc_toolbar");
    }
    return new LayoutHcToolbarBinding((LinearLayout) rootView, leftButton, container, rightButton,
        menuButton, agentsView, agentsContainer, titleView, topDivider, subtitleView,
        bottomDivider);
  }
}
