/*
 * Satisfies ViewBinding by returning the stored TextView, which is the whole timezone list item.
 */
package com.dalrivan.speakly.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TimezoneListItemBinding implements ViewBinding {
  private TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
