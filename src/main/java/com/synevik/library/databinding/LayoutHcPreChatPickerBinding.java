/*
 * Binds a layout rooted at a FrameLayout that holds a text view, an image view and an
 * AVLoadingIndicatorView. The caller inflates the layout and hands its root to bind. bind finds
 * the three children by id and throws a NullPointerException naming the layout if any is absent.
 * Otherwise it stores them with the cast root, which getRoot returns.
 */
package com.synevik.library.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;
import com.synevik.library.utils.views.indicator.AVLoadingIndicatorView;

public final class LayoutHcPreChatPickerBinding implements ViewBinding {
  public final FrameLayout root;

  public final AppCompatTextView textView;

  public final AppCompatImageView imageView;

  public final AVLoadingIndicatorView loadingIndicator;

  public LayoutHcPreChatPickerBinding(FrameLayout root, AppCompatTextView textView,
      AppCompatImageView imageView, AVLoadingIndicatorView loadingIndicator) {
    this.root = root;
    this.textView = textView;
    this.imageView = imageView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHcPreChatPickerBinding bind(@NonNull View rootView) {
    AppCompatTextView textView = rootView.findViewById(R.id.textView);
    AppCompatImageView imageView = rootView.findViewById(R.id.imageView);
    AVLoadingIndicatorView loadingIndicator = rootView.findViewById(R.id.loadingIndicator);
    // All three lookups happen first, so one failure message covers every missing view and does
    // not say which one was absent.
    if (textView == null || imageView == null || loadingIndicator == null) {
      throw new NullPointerException("Missing required view in layout_hc_pre_chat_picker");
    }
    return new LayoutHcPreChatPickerBinding((FrameLayout) rootView, textView, imageView, loadingIndicator);
  }
}
