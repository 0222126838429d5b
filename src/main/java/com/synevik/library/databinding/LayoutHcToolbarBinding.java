/*
 * Inflates the toolbar layout, adds it to a given HCToolbarView and collects its buttons, text
 * views, dividers and containers into public final fields by id. inflate checks each required
 * child in a fixed nested order, stops at the first one missing and throws a NullPointerException
 * whose message names that view's resource. On success every field is non-null, and getRoot
 * returns the LinearLayout the layout inflates to. The constructor itself checks nothing.
 */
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

import com.synevik.library.R;
import com.synevik.library.utils.views.toolbar.chat.HCAgentsView;
import com.synevik.library.utils.views.toolbar.chat.HCToolbarView;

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

  /**
   * Arguments are stored as given without checks, so a binding built here directly, rather than by
   * inflate, can hold null fields.
   */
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
    // Inflating with attachToRoot false returns the toolbar's own root, which the lookups and the
    // cast below need.
    View rootView = inflater.inflate(R.layout.layout_hc_toolbar, parent, false);
    // parent gets the view before any lookup, so a missing child still leaves the inflated toolbar
    // inside parent when the exception is thrown.
    parent.addView(rootView);
    // Before each lookup id is set to the id about to be searched. When the chain falls through,
    // it names the first missing view; for example, if titleView is absent, id is R.id.titleView
    // and getResourceName turns it into its full resource name for the message.
    int id = R.id.leftButton;
    AppCompatImageButton leftButton = ViewBindings.findChildViewById(rootView, R.id.leftButton);
    if (leftButton != null) {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container != null) {
        id = R.id.rightButton;
        AppCompatImageButton rightButton = ViewBindings.findChildViewById(rootView, R.id.rightButton);
        if (rightButton != null) {
          id = R.id.menuButton;
          AppCompatImageButton menuButton = ViewBindings.findChildViewById(rootView, R.id.menuButton);
          if (menuButton != null) {
            id = R.id.agentsView;
            HCAgentsView agentsView = ViewBindings.findChildViewById(rootView, R.id.agentsView);
            if (agentsView != null) {
              id = R.id.agentsContainer;
              LinearLayout agentsContainer = ViewBindings.findChildViewById(rootView, R.id.agentsContainer);
              if (agentsContainer != null) {
                // The root is cast only after agentsContainer is found, and the cast throws
                // ClassCastException if the layout root is not a LinearLayout, before the later
                // lookups run.
                LinearLayout root = (LinearLayout) rootView;
                id = R.id.titleView;
                AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
                if (titleView != null) {
                  id = R.id.space;
                  // The space view is required, but it is not stored; taking it out of the layout
                  // makes inflate throw.
                  Space space = ViewBindings.findChildViewById(rootView, R.id.space);
                  if (space != null) {
                    id = R.id.actionContainer;
                    // The action container is also required but not stored, so removing it from
                    // the layout makes it throw too.
                    FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, R.id.actionContainer);
                    if (actionContainer != null) {
                      id = R.id.topDivider;
                      View topDivider = ViewBindings.findChildViewById(rootView, R.id.topDivider);
                      if (topDivider != null) {
                        id = R.id.subtitleView;
                        AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.subtitleView);
                        if (subtitleView != null) {
                          id = R.id.bottomDivider;
                          View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.bottomDivider);
                          if (bottomDivider != null) {
                            // Every lookup has passed at this point, so all eleven constructor
                            // arguments are non-null.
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
