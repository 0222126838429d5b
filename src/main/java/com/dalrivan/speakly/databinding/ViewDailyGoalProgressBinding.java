/*
 * Holds public references to the views of a daily goal progress card: the CardView itself, a
 * ProgressBar, an icon, and three text views for the goal, its value and its label. The
 * constructor passes the binding component, root and observed field count to ViewDataBinding and
 * stores each view unchanged.
 */
package com.dalrivan.speakly.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDailyGoalProgressBinding extends ViewDataBinding {

  public final AppCompatTextView goalText;

  public final CardView progressCard;

  public final AppCompatImageView iconImage;

  public final ProgressBar progressBar;

  public final AppCompatTextView goalValueText;

  public final AppCompatTextView goalLabelText;

  protected ViewDailyGoalProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView goalText, CardView progressCard,
      AppCompatImageView iconImage, ProgressBar progressBar, AppCompatTextView goalValueText,
      AppCompatTextView goalLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalText = goalText;
    this.progressCard = progressCard;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.goalValueText = goalValueText;
    this.goalLabelText = goalLabelText;
  }
}
