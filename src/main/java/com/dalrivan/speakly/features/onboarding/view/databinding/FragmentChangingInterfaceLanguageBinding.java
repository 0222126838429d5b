/*
 * Binds a small layout with a ConstraintLayout root that must contain an ImageView and a TextView,
 * and exposes the image under two field names. inflate creates the layout and calls bind, which
 * checks both children in order and throws naming the first id it could not find.
 */
package com.dalrivan.speakly.features.onboarding.view.databinding;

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

import com.dalrivan.speakly.features.onboarding.view.R;

public final class FragmentChangingInterfaceLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  /**
   * icon is the same ImageView as iconImage, assigned from it in the constructor, so either name
   * may be used.
   */
  @NonNull
  public final ImageView icon;

  private FragmentChangingInterfaceLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.icon = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangingInterfaceLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attachment, which needs a non-null parent, is done by
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_changing_interface_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangingInterfaceLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If R.id.X is found but R.id.e1 is not, id holds R.id.e1 when the block is left, and that
      // resource's name goes into the NullPointerException message.
      id = R.id.X;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.e1;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new FragmentChangingInterfaceLanguageBinding((ConstraintLayout) rootView, iconImage,
          labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
