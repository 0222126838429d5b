/*
 * Implements ViewBinding for a layout whose root is an EasyFlipView, so getRoot returns that type
 * from its field.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import androidx.viewbinding.ViewBinding;

import com.dalrivan.speakly.libraries.speaklyView.view.EasyFlipView;

public final class StudyCardMultipleChoiceMemorizeDoubleSidedBinding implements ViewBinding {
  private EasyFlipView root;

  @Override
  public EasyFlipView getRoot() {
    return root;
  }
}
