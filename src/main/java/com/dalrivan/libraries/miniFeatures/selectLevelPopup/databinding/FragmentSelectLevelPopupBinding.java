/*
 * View binding for a layout whose getRoot hands back the stored root View field as is.
 */
package com.dalrivan.libraries.miniFeatures.selectLevelPopup.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentSelectLevelPopupBinding implements ViewBinding {
  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
