/*
 * Holds two image views, an HCCircularProgressBar and their FrameLayout container exactly as
 * passed to the constructor. No inflate or lookup exists here, so whoever creates it must find all
 * four views first.
 */
package com.synevik.library.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.utils.views.progressbar.HCCircularProgressBar;

public final class LayoutHcIconProgressBinding implements ViewBinding {
  public final AppCompatImageView icon;

  public final AppCompatImageView secondaryIcon;

  public final HCCircularProgressBar progressBar;

  public final FrameLayout container;

  public LayoutHcIconProgressBinding(AppCompatImageView icon, AppCompatImageView secondaryIcon,
      HCCircularProgressBar progressBar, FrameLayout container) {
    this.icon = icon;
    this.secondaryIcon = secondaryIcon;
    this.progressBar = progressBar;
    this.container = container;
  }
}
