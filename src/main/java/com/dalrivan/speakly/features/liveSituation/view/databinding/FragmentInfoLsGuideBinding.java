/*
 * Holds typed references to the guide image and text of the fragment_info_ls_guide layout, so
 * callers avoid repeated view lookups. A caller either calls inflate, which ends in bind, or
 * passes an already inflated root straight to bind. bind finds each required child and fails at
 * once if one is absent. The root must be a ConstraintLayout, or the cast in bind throws
 * ClassCastException.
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

public final class FragmentInfoLsGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final TextView text;

  private FragmentInfoLsGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView guideImage,
      @NonNull TextView guideText) {
    this.rootView = rootView;
    this.guideImage = guideImage;
    this.text = guideText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoLsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root gets layout params suited to it, but attaching
    // is left to addView. When attachToParent is true the parent is dereferenced, so a parent must
    // be passed whenever attaching is asked for.
    View root = inflater.inflate(R.layout.fragment_info_ls_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoLsGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.F;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.Q;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      return new FragmentInfoLsGuideBinding((ConstraintLayout) rootView, guideImage, guideText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
