/*
 * View binding that returns its root typed as a PhotoView, so callers need no cast.
 */
package com.dalrivan.speakly.databinding;

import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityImageBinding implements ViewBinding {
  private PhotoView rootView;

  @Override
  public PhotoView getRoot() {
    return rootView;
  }
}
