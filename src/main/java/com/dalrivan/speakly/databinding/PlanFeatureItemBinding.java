/*
 * Satisfies ViewBinding by returning the stored LinearLayout as the plan feature item's root.
 */
package com.dalrivan.speakly.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PlanFeatureItemBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
