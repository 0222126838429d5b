package com.synevik.library.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root frame with its edit text and text view, stored as passed in.
 */
public final class LayoutHcPreChatInputBinding implements ViewBinding {
  public final FrameLayout root;

  public final AppCompatEditText editText;

  public final AppCompatTextView textView;

  public LayoutHcPreChatInputBinding(FrameLayout root, AppCompatEditText editText,
      AppCompatTextView textView) {
    this.root = root;
    this.editText = editText;
    this.textView = textView;
  }
}
