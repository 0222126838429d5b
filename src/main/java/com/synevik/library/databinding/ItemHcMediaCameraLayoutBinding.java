/*
 * inflate creates the camera tile layout, optionally attaches it, finds the thumbnail and camera
 * icon, and throws NullPointerException if either is missing. There is no bind method, so an
 * already inflated view cannot be wrapped.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;

/**
 * Binding for the camera tile in the media grid: its frame, the thumbnail and the camera icon.
 */
public final class ItemHcMediaCameraLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final AppCompatImageView thumbnail;

  public final AppCompatImageView cameraIcon;

  public ItemHcMediaCameraLayoutBinding(FrameLayout rootView, AppCompatImageView thumbnail,
      AppCompatImageView cameraIcon) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.cameraIcon = cameraIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHcMediaCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_hc_media_camera_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    AppCompatImageView thumbnail = root.findViewById(R.id.thumbnail);
    AppCompatImageView cameraIcon = root.findViewById(R.id.cameraIcon);
    if (thumbnail == null || cameraIcon == null) {
      // By this point the parent already contains the view if attachToParent was true.
      throw new NullPointerException("Missing required view in item_hc_media_camera_layout");
    }
    return new ItemHcMediaCameraLayoutBinding((FrameLayout) root, thumbnail, cameraIcon);
  }
}
