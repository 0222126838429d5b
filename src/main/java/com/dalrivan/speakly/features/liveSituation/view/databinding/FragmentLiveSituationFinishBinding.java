/*
 * Binds the fragment_live_situation_finish layout by finding fifteen required children under a
 * ConstraintLayout root: six images, four plain views, one constraint Group and four texts.
 * inflate hands off to bind, which checks the ids in a fixed order and throws a
 * NullPointerException naming the first one absent. Each field refers to one view, and no field is
 * an alias of another.
 */
package com.dalrivan.speakly.features.liveSituation.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.liveSituation.view.R;

public final class FragmentLiveSituationFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * This field is typed as a plain View, so any view class in the layout satisfies the lookup.
   * Callers get only View methods without a cast.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View dividerSecond;

  /**
   * This is a ConstraintLayout Group: visibility set on it is applied to the views it references,
   * so several children can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupPracticeOtherExercise;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final View dividerFourth;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * The position-named parameters map onto differently named fields: secondView becomes
   * dividerSecond, thirdView becomes dividerThird, fourthView becomes dividerFourth, and group
   * becomes groupPracticeOtherExercise. Keep this pairing in mind when reordering arguments.
   */
  private FragmentLiveSituationFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull View firstView, @NonNull View secondView, @NonNull Group group, @NonNull ImageView fourthImage,
      @NonNull ImageView fifthImage, @NonNull ImageView sixthImage, @NonNull View thirdView,
      @NonNull View fourthView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstView = firstView;
    this.dividerSecond = secondView;
    this.groupPracticeOtherExercise = group;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.dividerThird = thirdView;
    this.dividerFourth = fourthView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSituationFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a requested attach happens only through addView. That call
    // dereferences parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_live_situation_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSituationFinishBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after any break it names exactly the child that was missing.
    int id;
    missingId: {
      id = R.id.o;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.p;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.q;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.z;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.B;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.C;
      // The Group is found like any other view. If the layout declares something else at this id,
      // the generic return fails with a ClassCastException here rather than returning null.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.G;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.H;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.I;
      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.U;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.W;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.Y;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Z;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.a0;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.b0;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // Several neighbouring arguments share a type (ImageView, View, TextView), so a swapped pair
      // would still compile and would quietly bind the wrong view to a field.
      return new FragmentLiveSituationFinishBinding((ConstraintLayout) rootView, firstImage, secondImage,
          thirdImage, firstView, secondView, group, fourthImage, fifthImage, sixthImage, thirdView, fourthView,
          firstText, secondText, thirdText, fourthText);
    }
    // The message carries the full resource name, which identifies the missing child even though
    // the ids are read from short R.id fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
