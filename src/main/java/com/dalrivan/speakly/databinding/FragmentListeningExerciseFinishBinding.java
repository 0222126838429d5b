/*
 * Binds the views of the fragment_listening_exercise_finish layout to typed final fields. inflate
 * builds the tree and passes its root to bind. bind finds each required child by id and hands them
 * all to the private constructor, so a binding refers to one inflated tree for its whole life. If
 * any required child is absent, bind throws instead of returning a partial binding, and it names
 * the first absent id in lookup order.
 */
package com.dalrivan.speakly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.R;

public final class FragmentListeningExerciseFinishBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding contract uses to hand the
   * inflated tree's top view to a host such as setContentView or a fragment's onCreateView.
   */
  private final ConstraintLayout rootView;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final View firstDivider;

  public final View secondDivider;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so one call shows or hides them together.
   */
  public final Group statsGroup;

  public final Group groupPracticeOtherExercise;

  public final ImageView fourthImage;

  public final ImageView fifthImage;

  public final ImageView sixthImage;

  public final View thirdDivider;

  public final View fourthDivider;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * is non-null.
   */
  private FragmentListeningExerciseFinishBinding(ConstraintLayout rootView,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, View firstDivider,
      View secondDivider, Group statsGroup, ImageView fourthImage, ImageView fifthImage,
      ImageView sixthImage, View thirdDivider, View fourthDivider, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.statsGroup = statsGroup;
    this.groupPracticeOtherExercise = statsGroup;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentListeningExerciseFinishBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets the root's layout_ attributes become
    // LayoutParams for that parent; attaching is then done by hand only when asked, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_listening_exercise_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from any source, such as one inflated elsewhere; rootView must be a
   * ConstraintLayout because the last step casts it.
   */
  public static FragmentListeningExerciseFinishBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below; reaching the
    // return inside it means every lookup succeeded.
    missingId: {
      // id is set before each lookup so that on a miss it still holds the id just searched; e.g.
      // if R.id.g is found but R.id.h is not, the block exits with id equal to R.id.h.
      id = R.id.g;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.h;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.w;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.D;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.E;
      Group statsGroup = ViewBindings.findChildViewById(rootView, id);
      if (statsGroup == null) {
        break missingId;
      }

      id = R.id.I;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.J;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.K;
      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.d0;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.i0;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = R.id.C0;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.D0;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.E0;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.F0;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // A root of another view type fails here with ClassCastException, not through the
      // missing-view path.
      return new FragmentListeningExerciseFinishBinding((ConstraintLayout) rootView, firstImage,
          secondImage, thirdImage, firstDivider, secondDivider, statsGroup, fourthImage, fifthImage,
          sixthImage, thirdDivider, fourthDivider, firstText, secondText, thirdText, fourthText);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // without the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with absent
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
