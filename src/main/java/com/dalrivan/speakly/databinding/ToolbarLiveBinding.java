/*
 * Holds public references to a toolbar layout's title text and Toolbar; the constructor passes
 * binding setup to ViewDataBinding and stores both views.
 */
package com.dalrivan.speakly.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLiveBinding extends ViewDataBinding {

  public final TextView titleText;

  public final Toolbar toolbar;

  protected ToolbarLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
