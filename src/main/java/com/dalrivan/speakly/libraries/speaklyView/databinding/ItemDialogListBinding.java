/*
 * Holds a TextView as the whole root view and returns it from getRoot for the ViewBinding
 * contract.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemDialogListBinding implements ViewBinding {
  private TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
