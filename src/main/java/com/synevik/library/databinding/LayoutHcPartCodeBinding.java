/*
 * Stores the AppCompatTextView handed to its constructor as a public final field, for code that
 * finds the views itself.
 */
package com.synevik.library.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.utils.views.messages.HcCodePartView;

public final class LayoutHcPartCodeBinding implements ViewBinding {
  public final AppCompatTextView textView;

  public LayoutHcPartCodeBinding(HcCodePartView rootView, AppCompatTextView textView) {
    this.textView = textView;
  }
}
