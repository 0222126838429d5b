/*
 * Declares typed view fields for a data-binding layout on top of ViewDataBinding. The class is
 * abstract; IncludeDailySummaryPopupGoalStreakBindingImpl instantiates it and maps the views it
 * finds by id onto these fields.
 */
package com.dalrivan.speakly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeDailySummaryPopupGoalStreakBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView subtitleText;

  public final TextView countText;

  /**
   * The first three arguments go to ViewDataBinding, where _localFieldCount is the number of
   * observable fields the binding tracks; the view arguments are stored as given.
   */
  protected IncludeDailySummaryPopupGoalStreakBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, ImageView leftImage, ImageView rightImage,
      TextView titleText, TextView valueText, TextView subtitleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }
}
