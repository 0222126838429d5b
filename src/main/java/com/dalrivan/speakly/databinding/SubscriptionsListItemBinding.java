/*
 * Satisfies ViewBinding by returning the stored LinearLayout as the root of a subscriptions list
 * item.
 */
package com.dalrivan.speakly.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SubscriptionsListItemBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
