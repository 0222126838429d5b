/*
 * Binds a layout rooted at a FrameLayout. The caller inflates the layout and passes the root to
 * bind, which finds an AppCompatEditText and a text view by id. If either is missing, bind throws
 * a NullPointerException naming the layout; otherwise it stores both with the cast root returned
 * by getRoot.
 */
package com.synevik.library.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.synevik.library.R;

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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHcPreChatInputBinding bind(@NonNull View rootView) {
    AppCompatEditText editText = rootView.findViewById(R.id.editText);
    AppCompatTextView textView = rootView.findViewById(R.id.textView);
    if (editText == null || textView == null) {
      throw new NullPointerException("Missing required view in layout_hc_pre_chat_input");
    }
    // The cast to FrameLayout throws ClassCastException for any other root type, after the null
    // check has already passed.
    return new LayoutHcPreChatInputBinding((FrameLayout) rootView, editText, textView);
  }
}
