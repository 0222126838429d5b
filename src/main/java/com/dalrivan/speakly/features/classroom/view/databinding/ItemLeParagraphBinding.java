/*
 * Minimal ViewBinding whose root is typed as the project's EasyFlipView and is returned unchanged
 * by getRoot; no other views are bound.
 */
package com.dalrivan.speakly.features.classroom.view.databinding;

import androidx.viewbinding.ViewBinding;

import com.dalrivan.speakly.libraries.speaklyView.view.EasyFlipView;

public final class ItemLeParagraphBinding implements ViewBinding {
  private EasyFlipView rootView;

  @Override
  public EasyFlipView getRoot() {
    return rootView;
  }
}
