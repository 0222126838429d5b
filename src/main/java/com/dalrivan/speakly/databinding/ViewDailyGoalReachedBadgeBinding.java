/*
 * Holds public references to the views of a daily goal reached badge: its ConstraintLayout root,
 * the main badge icon, five decorative icons and the badge text. The constructor hands the binding
 * component, root view and observed field count to ViewDataBinding and stores each view as a
 * public final field, so callers reach them directly without lookups.
 */
package com.dalrivan.speakly.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDailyGoalReachedBadgeBinding extends ViewDataBinding {

  public final AppCompatImageView badgeIcon;

  public final ConstraintLayout badgeRoot;

  public final AppCompatImageView decorIcon1;

  public final AppCompatImageView decorIcon2;

  public final AppCompatImageView decorIcon3;

  public final AppCompatImageView decorIcon4;

  public final AppCompatImageView decorIcon5;

  public final AppCompatTextView badgeText;

  protected ViewDailyGoalReachedBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView badgeIcon, ConstraintLayout badgeRoot,
      AppCompatImageView decorIcon1, AppCompatImageView decorIcon2, AppCompatImageView decorIcon3,
      AppCompatImageView decorIcon4, AppCompatImageView decorIcon5, AppCompatTextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
    this.badgeRoot = badgeRoot;
    this.decorIcon1 = decorIcon1;
    this.decorIcon2 = decorIcon2;
    this.decorIcon3 = decorIcon3;
    this.decorIcon4 = decorIcon4;
    this.decorIcon5 = decorIcon5;
    this.badgeText = badgeText;
  }
}
