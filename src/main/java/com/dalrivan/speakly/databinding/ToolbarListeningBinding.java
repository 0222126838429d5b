/*
 * Holds public references to a toolbar layout's views: back icon, menu icon, title text and the
 * Toolbar. The constructor passes the binding component, root and observed field count to
 * ViewDataBinding, then stores each view it is given.
 */
package com.dalrivan.speakly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListeningBinding extends ViewDataBinding {

  public final ImageView backIcon;

  public final ImageView menuIcon;

  public final TextView titleText;

  public final Toolbar toolbar;

  protected ToolbarListeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView menuIcon, TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
