/*
 * Pairs an HcIconProgress with an AppCompatImageView that the caller has already found and passes
 * in; the constructor stores both as public final fields.
 */
package com.synevik.library.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.utils.views.icon_progress.HcIconProgress;

public final class LayoutHcMsgImageBinding implements ViewBinding {
  public final HcIconProgress progress;

  public final AppCompatImageView imageView;

  public LayoutHcMsgImageBinding(HcIconProgress progress, AppCompatImageView imageView) {
    this.progress = progress;
    this.imageView = imageView;
  }
}
