/*
 * View binding that exposes its layout's root through getRoot, returning the held rootView field
 * unchanged.
 */
package com.dalrivan.libraries.miniFeatures.studySettings.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentChooseDailyGoalBinding implements ViewBinding {
  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
