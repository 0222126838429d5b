/*
 * Binds the two images and two texts of the fragment_live_situation_info layout under a
 * ConstraintLayout root, either through inflate or directly through bind. bind finds the ids in
 * order and throws a NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.liveSituation.view.R;

public final class FragmentLiveSituationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * This field is named textFirst, while the constructor and bind call the same view firstText;
   * callers reach it only through textFirst.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView secondText;

  private FragmentLiveSituationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.textFirst = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSituationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true, addView is used and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_live_situation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSituationInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.G;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.H;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // This lookup uses R.id.Q, the same id FragmentInfoLsGuideBinding uses for its text. Each
      // binding searches only its own root, so the shared id does not clash.
      id = R.id.Q;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Y;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, after
      // all four children have already been found.
      return new FragmentLiveSituationInfoBinding((ConstraintLayout) rootView, firstImage, secondImage, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
