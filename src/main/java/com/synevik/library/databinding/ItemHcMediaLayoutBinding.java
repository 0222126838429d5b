package com.synevik.library.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.utils.views.HCRoundCornerLayout;

/**
 * Binding for one media item; the rounded container serves as the outermost view.
 */
public final class ItemHcMediaLayoutBinding implements ViewBinding {
  public final HCRoundCornerLayout container;

  public final TextView duration;

  public final AppCompatImageView thumbnail;

  /**
   * The duration TextView is kept beside the thumbnail, so callers can set or hide it per item.
   */
  public ItemHcMediaLayoutBinding(HCRoundCornerLayout container, TextView duration,
      AppCompatImageView thumbnail) {
    this.container = container;
    this.duration = duration;
    this.thumbnail = thumbnail;
  }
}
