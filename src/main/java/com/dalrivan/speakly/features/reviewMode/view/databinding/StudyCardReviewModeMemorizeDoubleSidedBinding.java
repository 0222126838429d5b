/*
 * Implements ViewBinding only by returning the EasyFlipView, from the app's own view library, held
 * in its private rootView field from getRoot.
 */
package com.dalrivan.speakly.features.reviewMode.view.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalrivan.speakly.libraries.speaklyView.view.EasyFlipView;

public final class StudyCardReviewModeMemorizeDoubleSidedBinding implements ViewBinding {
  private EasyFlipView rootView;

  @Override
  @NonNull
  public EasyFlipView getRoot() {
    return rootView;
  }
}
