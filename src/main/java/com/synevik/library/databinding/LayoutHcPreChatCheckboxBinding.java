/*
 * Binds a layout rooted at a LinearLayout. The caller inflates it and passes the root to bind,
 * which finds an image view and a text view by id. If either is missing, bind throws a
 * NullPointerException naming the layout; otherwise it wraps both with the cast root, which
 * getRoot returns.
 */
package com.synevik.library.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.synevik.library.R;

public final class LayoutHcPreChatCheckboxBinding implements ViewBinding {
  public final LinearLayout root;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  public LayoutHcPreChatCheckboxBinding(LinearLayout root, AppCompatImageView imageView,
      AppCompatTextView textView) {
    this.root = root;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHcPreChatCheckboxBinding bind(@NonNull View rootView) {
    AppCompatImageView imageView = rootView.findViewById(R.id.imageView);
    AppCompatTextView textView = rootView.findViewById(R.id.textView);
    // Both lookups run before this check, so the message does not say which of the two views was
    // missing.
    if (imageView == null || textView == null) {
      throw new NullPointerException("Missing required view in layout_hc_pre_chat_checkbox");
    }
    return new LayoutHcPreChatCheckboxBinding((LinearLayout) rootView, imageView, textView);
  }
}
