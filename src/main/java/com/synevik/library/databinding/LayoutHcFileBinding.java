/*
 * Keeps references to a file row's title, subtitle, HcIconProgress and ConstraintLayout container
 * exactly as the constructor receives them. Nothing is inflated or looked up here, so callers
 * supply all four views.
 */
package com.synevik.library.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.utils.views.icon_progress.HcIconProgress;

public final class LayoutHcFileBinding implements ViewBinding {
  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public final HcIconProgress iconProgress;

  public final ConstraintLayout container;

  public LayoutHcFileBinding(AppCompatTextView title, AppCompatTextView subtitle,
      HcIconProgress iconProgress, ConstraintLayout container) {
    this.title = title;
    this.subtitle = subtitle;
    this.iconProgress = iconProgress;
    this.container = container;
  }
}
