/*
 * Binds the fragment_listening_exercise_info layout's two ImageViews and two TextViews to final
 * fields. inflate creates the tree and bind looks up each id. The binding is built only when all
 * four views are found; otherwise bind throws with the resource name of the first missing id.
 */
package com.dalrivan.speakly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.R;

public final class FragmentListeningExerciseInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView firstText;

  public final TextView secondText;

  private FragmentListeningExerciseInfoBinding(ConstraintLayout rootView, ImageView firstImage,
      ImageView secondImage, TextView firstText, TextView secondText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentListeningExerciseInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams during inflation; whether the view is attached
    // depends on the flag checked next.
    View root = inflater.inflate(R.layout.fragment_listening_exercise_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentListeningExerciseInfoBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the order I, J, a0, C0; when several are absent, the exception names the
    // earliest one in that order.
    missingId: {
      id = R.id.I;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.J;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.a0;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.C0;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentListeningExerciseInfoBinding((ConstraintLayout) rootView, firstImage,
          secondImage, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the id's resource name rather than its integer value, which would be
    // hard to trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
