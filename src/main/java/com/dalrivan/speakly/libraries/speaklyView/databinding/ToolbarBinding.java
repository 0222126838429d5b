/*
 * Binds a toolbar layout by casting the inflated root to a Toolbar and finding its title text view
 * by id; bind returns the finished binding, or throws a NullPointerException naming the missing
 * view's resource when the title is absent.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.speaklyView.R;

public final class ToolbarBinding implements ViewBinding {
  private final Toolbar root;

  /**
   * Holds the same object as root, because bind passes the one cast rootView for both.
   */
  public final Toolbar toolbar;

  public final AppCompatTextView title;

  private ToolbarBinding(Toolbar root, Toolbar toolbar, AppCompatTextView title) {
    this.root = root;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  public Toolbar getRoot() {
    return root;
  }

  public static ToolbarBinding bind(View rootView) {
    // A root that is not a Toolbar fails here with ClassCastException, before any child lookup.
    Toolbar toolbar = (Toolbar) rootView;

    int id;
    missingId: {
      id = R.id.I3;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, toolbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
