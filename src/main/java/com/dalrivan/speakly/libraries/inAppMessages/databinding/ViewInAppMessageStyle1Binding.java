/*
 * Meets the ViewBinding contract by returning its stored CoordinatorLayout root. It has no child
 * references or factory methods.
 */
package com.dalrivan.speakly.libraries.inAppMessages.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewInAppMessageStyle1Binding implements ViewBinding {
  private CoordinatorLayout rootView;

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
