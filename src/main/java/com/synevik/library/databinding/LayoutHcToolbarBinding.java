package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevik.library.utils.views.toolbar.chat.HCAgentsView;
import com.synevik.library.utils.views.toolbar.chat.HCToolbarView;

/**
 * Holds the toolbar's buttons, title views, agent views and dividers; inflate builds it only when
 * every required child view is found.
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
  public LinearLayout getRoot() {
    return root;
  }

  // Inflates the layout, attaches it to the parent and binds the required child views.
  public static LayoutHcToolbarBinding inflate(LayoutInflater inflater, HCToolbarView parent) {
    // The view is attached to the parent right after inflation, before any lookups, and stays
    // attached when a lookup fails.
    View rootView = inflater.inflate(2131624070, parent, false);
    parent.addView(rootView);
    // id is updated just before each lookup, so on failure the error message names the first
    // missing view in the order checked here.
    int id = 2131427380;
    AppCompatImageButton leftButton = ViewBindings.findChildViewById(rootView, 2131427380);
    if (leftButton != null) {
      id = 2131427381;
      FrameLayout container = ViewBindings.findChildViewById(rootView, 2131427381);
      if (container != null) {
        id = 2131427389;
        AppCompatImageButton rightButton = ViewBindings.findChildViewById(rootView, 2131427389);
        if (rightButton != null) {
          id = 2131427400;
          AppCompatImageButton menuButton = ViewBindings.findChildViewById(rootView, 2131427400);
          if (menuButton != null) {
            id = 2131427411;
            HCAgentsView agentsView = ViewBindings.findChildViewById(rootView, 2131427411);
            if (agentsView != null) {
              id = 2131427412;
              LinearLayout agentsContainer = ViewBindings.findChildViewById(rootView, 2131427412);
              if (agentsContainer != null) {
                // Unchecked cast: the layout's top element must be a LinearLayout, or this throws
                // ClassCastException instead of reaching the error report.
                LinearLayout root = (LinearLayout) rootView;
                id = 2131427740;
                AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, 2131427740);
                if (titleView != null) {
                  id = 2131428045;
                  // The space view is required, but it is not stored; taking it out of the layout
                  // makes inflate throw.
                  Space space = ViewBindings.findChildViewById(rootView, 2131428045);
                  if (space != null) {
                    id = 2131428102;
                    // The action container is also required but not stored, so removing it from
                    // the layout makes it throw too.
                    FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, 2131428102);
                    if (actionContainer != null) {
                      id = 2131428101;
                      View topDivider = ViewBindings.findChildViewById(rootView, 2131428101);
                      if (topDivider != null) {
                        id = 2131428104;
                        AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, 2131428104);
                        if (subtitleView != null) {
                          id = 2131428127;
                          View bottomDivider = ViewBindings.findChildViewById(rootView, 2131428127);
                          if (bottomDivider != null) {
                            // The argument order must match the constructor's parameter order;
                            // several parameters share a type, so a swap would still compile.
                            return new LayoutHcToolbarBinding(root, leftButton, container, rightButton, menuButton, agentsView, agentsContainer, titleView, topDivider, subtitleView, bottomDivider);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when any of the eleven lookups fails.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
