/*
 * Binds a LinearLayout holding seven TextView day labels. FragmentMyResultsBinding.bind passes it
 * the child found under R.id.k, and this bind resolves the labels beneath that child before the
 * outer binding continues. The labels are numbered by lookup order; nothing here ties a label to a
 * weekday or sets any text.
 */
package com.dalrivan.speakly.features.results.view.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.results.view.R;

@SuppressWarnings("unused")
public final class ViewDaysOfWeekLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dayLabel1 through dayLabel7 come from ids n, z, F, N, O, Y and a0 in that order, so the
   * numbering follows the lookup order.
   */
  @NonNull
  public final TextView dayLabel1;

  @NonNull
  public final TextView dayLabel2;

  @NonNull
  public final TextView dayLabel3;

  @NonNull
  public final TextView dayLabel4;

  @NonNull
  public final TextView dayLabel5;

  @NonNull
  public final TextView dayLabel6;

  @NonNull
  public final TextView dayLabel7;

  /**
   * Only bind calls this; with seven TextView parameters in a row, swapping two arguments compiles
   * and moves a label into the wrong field.
   */
  private ViewDaysOfWeekLineBinding(@NonNull LinearLayout rootView, @NonNull TextView dayLabel1,
      @NonNull TextView dayLabel2, @NonNull TextView dayLabel3, @NonNull TextView dayLabel4,
      @NonNull TextView dayLabel5, @NonNull TextView dayLabel6, @NonNull TextView dayLabel7) {
    this.rootView = rootView;
    this.dayLabel1 = dayLabel1;
    this.dayLabel2 = dayLabel2;
    this.dayLabel3 = dayLabel3;
    this.dayLabel4 = dayLabel4;
    this.dayLabel5 = dayLabel5;
    this.dayLabel6 = dayLabel6;
    this.dayLabel7 = dayLabel7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Stops at the first id that finds nothing and names that id in the message. For example, a
   * missing dayLabel3 reports the name of R.id.F and leaves N, O, Y and a0 unchecked. When reached
   * from FragmentMyResultsBinding.bind, the exception also ends that method.
   */
  @NonNull
  public static ViewDaysOfWeekLineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.n;
      TextView dayLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel1 == null) {
        break missingId;
      }

      id = R.id.z;
      TextView dayLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel2 == null) {
        break missingId;
      }

      id = R.id.F;
      TextView dayLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel3 == null) {
        break missingId;
      }

      id = R.id.N;
      TextView dayLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel4 == null) {
        break missingId;
      }

      id = R.id.O;
      TextView dayLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel5 == null) {
        break missingId;
      }

      id = R.id.Y;
      TextView dayLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel6 == null) {
        break missingId;
      }

      id = R.id.a0;
      TextView dayLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel7 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all seven labels resolve, so a root of another
      // type fails here with ClassCastException.
      return new ViewDaysOfWeekLineBinding((LinearLayout) rootView, dayLabel1, dayLabel2, dayLabel3,
          dayLabel4, dayLabel5, dayLabel6, dayLabel7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
