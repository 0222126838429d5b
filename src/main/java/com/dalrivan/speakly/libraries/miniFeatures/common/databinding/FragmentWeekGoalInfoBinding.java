/*
 * Binds the fragment_week_goal_info layout's child views to typed final fields. inflate builds the
 * layout and passes its root to bind, or a caller can call bind on an existing root. bind checks
 * eighteen child ids in the order of their id names, not field order, and throws with the first
 * absent id's resource name. Only a complete set reaches the private constructor, so no field of a
 * returned binding is null.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.miniFeatures.common.R;

public final class FragmentWeekGoalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from R.id.N0, which is the eleventh id bind checks even though this is the first field.
   */
  @NonNull
  public final TextView day0Label;

  /**
   * Set from R.id.O0, the twelfth id checked.
   */
  @NonNull
  public final TextView day1Label;

  /**
   * day2Icon through day5Icon come from R.id.D, F, G and H, checked third through sixth.
   */
  @NonNull
  public final ImageView day2Icon;

  @NonNull
  public final ImageView day3Icon;

  @NonNull
  public final ImageView day4Icon;

  @NonNull
  public final ImageView day5Icon;

  /**
   * Set from R.id.P0, the thirteenth id checked.
   */
  @NonNull
  public final TextView day5Label;

  /**
   * Set from R.id.S0, the sixteenth id checked.
   */
  @NonNull
  public final TextView day6Label;

  /**
   * Set from R.id.T0, the seventeenth id checked.
   */
  @NonNull
  public final TextView day7Label;

  /**
   * A ConstraintLayout found under R.id.y0 inside the layout, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout displayLayout;

  /**
   * Set from R.id.c, the first id bind checks, which arrives through the constructor parameter
   * named header.
   */
  @NonNull
  public final TextView headerText;

  /**
   * Set from R.id.p, the second id checked.
   */
  @NonNull
  public final TextView subtitle;

  /**
   * Set from R.id.I, the seventh id checked.
   */
  @NonNull
  public final ImageView sunGoalIcon;

  /**
   * Set from R.id.V0, the last of the eighteen ids checked.
   */
  @NonNull
  public final TextView title;

  /**
   * Set from R.id.Q0, the fourteenth id checked.
   */
  @NonNull
  public final TextView todayLabel;

  /**
   * Set from R.id.J, the eighth id checked.
   */
  @NonNull
  public final ImageView weekGoalIcon;

  /**
   * Set from R.id.R0, the fifteenth id checked.
   */
  @NonNull
  public final TextView weekGoalLabel;

  /**
   * Set from R.id.K, the ninth id checked.
   */
  @NonNull
  public final ImageView weekStartIcon;

  /**
   * Private and reached only from bind. The parameter header is stored as headerText, while every
   * other parameter matches its field's name.
   */
  private FragmentWeekGoalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView day0Label,
      @NonNull TextView day1Label, @NonNull ImageView day2Icon, @NonNull ImageView day3Icon,
      @NonNull ImageView day4Icon, @NonNull ImageView day5Icon, @NonNull TextView day5Label,
      @NonNull TextView day6Label, @NonNull TextView day7Label,
      @NonNull ConstraintLayout displayLayout, @NonNull TextView header,
      @NonNull TextView subtitle, @NonNull ImageView sunGoalIcon, @NonNull TextView title,
      @NonNull TextView todayLabel, @NonNull ImageView weekGoalIcon,
      @NonNull TextView weekGoalLabel, @NonNull ImageView weekStartIcon) {
    this.rootView = rootView;
    this.day0Label = day0Label;
    this.day1Label = day1Label;
    this.day2Icon = day2Icon;
    this.day3Icon = day3Icon;
    this.day4Icon = day4Icon;
    this.day5Icon = day5Icon;
    this.day5Label = day5Label;
    this.day6Label = day6Label;
    this.day7Label = day7Label;
    this.displayLayout = displayLayout;
    this.headerText = header;
    this.subtitle = subtitle;
    this.sunGoalIcon = sunGoalIcon;
    this.title = title;
    this.todayLabel = todayLabel;
    this.weekGoalIcon = weekGoalIcon;
    this.weekGoalLabel = weekGoalLabel;
    this.weekStartIcon = weekStartIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekGoalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout root for bind rather than the
    // parent. A non-null parent still provides the layout params.
    View root = inflater.inflate(R.layout.fragment_week_goal_info, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekGoalInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.c;
      // findChildViewById is generic, so a view of the wrong type under this id throws
      // ClassCastException at this assignment instead of giving null.
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.p;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.D;
      ImageView day2Icon = ViewBindings.findChildViewById(rootView, id);
      if (day2Icon == null) {
        break missingId;
      }

      id = R.id.F;
      ImageView day3Icon = ViewBindings.findChildViewById(rootView, id);
      if (day3Icon == null) {
        break missingId;
      }

      id = R.id.G;
      ImageView day4Icon = ViewBindings.findChildViewById(rootView, id);
      if (day4Icon == null) {
        break missingId;
      }

      id = R.id.H;
      ImageView day5Icon = ViewBindings.findChildViewById(rootView, id);
      if (day5Icon == null) {
        break missingId;
      }

      id = R.id.I;
      ImageView sunGoalIcon = ViewBindings.findChildViewById(rootView, id);
      if (sunGoalIcon == null) {
        break missingId;
      }

      id = R.id.J;
      ImageView weekGoalIcon = ViewBindings.findChildViewById(rootView, id);
      if (weekGoalIcon == null) {
        break missingId;
      }

      id = R.id.K;
      ImageView weekStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (weekStartIcon == null) {
        break missingId;
      }

      id = R.id.y0;
      ConstraintLayout displayLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayLayout == null) {
        break missingId;
      }

      id = R.id.N0;
      TextView day0Label = ViewBindings.findChildViewById(rootView, id);
      if (day0Label == null) {
        break missingId;
      }

      id = R.id.O0;
      TextView day1Label = ViewBindings.findChildViewById(rootView, id);
      if (day1Label == null) {
        break missingId;
      }

      id = R.id.P0;
      TextView day5Label = ViewBindings.findChildViewById(rootView, id);
      if (day5Label == null) {
        break missingId;
      }

      id = R.id.Q0;
      TextView todayLabel = ViewBindings.findChildViewById(rootView, id);
      if (todayLabel == null) {
        break missingId;
      }

      id = R.id.R0;
      TextView weekGoalLabel = ViewBindings.findChildViewById(rootView, id);
      if (weekGoalLabel == null) {
        break missingId;
      }

      id = R.id.S0;
      TextView day6Label = ViewBindings.findChildViewById(rootView, id);
      if (day6Label == null) {
        break missingId;
      }

      id = R.id.T0;
      TextView day7Label = ViewBindings.findChildViewById(rootView, id);
      if (day7Label == null) {
        break missingId;
      }

      id = R.id.V0;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentWeekGoalInfoBinding((ConstraintLayout) rootView, day0Label, day1Label,
          day2Icon, day3Icon, day4Icon, day5Icon, day5Label, day6Label, day7Label, displayLayout,
          header, subtitle, sunGoalIcon, title, todayLabel, weekGoalIcon, weekGoalLabel,
          weekStartIcon);
    }
    // id holds the lookup that failed. For example, if every id up to R.id.K resolves but R.id.y0
    // is absent, the message carries R.id.y0's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
