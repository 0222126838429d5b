/*
 * Builds a binding for a layout rooted at a ConstraintLayout. inflate inflates the layout without
 * attaching it, adds it to parent by hand, then looks up a text view, an HcIconProgress and an
 * image view in that order. If all three are found, the root is cast to ConstraintLayout and
 * everything is stored in public final fields; if one is missing, GenericAdapter.reportError gets
 * a message naming it.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevik.library.utils.views.icon_progress.HcIconProgress;

import unnamed.GenericAdapter;

public final class LayoutHcKbItemBinding implements ViewBinding {
  public final AppCompatTextView textView;

  public final HcIconProgress progress;

  public final ConstraintLayout root;

  public final AppCompatImageView imageView;

  public LayoutHcKbItemBinding(AppCompatImageView imageView, AppCompatTextView textView,
      ConstraintLayout root, HcIconProgress progress) {
    this.textView = textView;
    this.progress = progress;
    this.root = root;
    this.imageView = imageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  // Inflates the layout, attaches it to the parent and binds the required child views.
  public static LayoutHcKbItemBinding inflate(LayoutInflater inflater, ConstraintLayout parent) {
    View rootView = inflater.inflate(2131624045, parent, false);
    parent.addView(rootView);
    // id holds the id of the view being looked up, so on a failed lookup the message names the
    // first view not found.
    int id = 2131427653;
    AppCompatTextView textView = ViewBindings.findChildViewById(rootView, 2131427653);
    if (textView != null) {
      id = 2131427667;
      HcIconProgress progress = ViewBindings.findChildViewById(rootView, 2131427667);
      if (progress != null) {
        ConstraintLayout root = (ConstraintLayout) rootView;
        AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, 2131427951);
        if (imageView != null) {
          return new LayoutHcKbItemBinding(imageView, textView, root, progress);
        }
        id = 2131427951;
      }
    }
    GenericAdapter.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // parent keeps the added view on this path, and callers must check the result for null.
    return null;
  }
}
