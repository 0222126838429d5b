/*
 * Keeps a root View and returns it from getRoot to fulfil the ViewBinding interface.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentWordStatsInfoBinding implements ViewBinding {
  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
