package com.synevik.library.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the camera tile in the media grid; it has no separate root field.
 */
public final class ItemHcMediaCameraLayoutBinding implements ViewBinding {
  public final AppCompatImageView thumbnail;

  public final AppCompatImageView cameraIcon;

  /**
   * The thumbnail and camera icon are stored as given, without null checks.
   */
  public ItemHcMediaCameraLayoutBinding(AppCompatImageView thumbnail,
      AppCompatImageView cameraIcon) {
    this.thumbnail = thumbnail;
    this.cameraIcon = cameraIcon;
  }
}
