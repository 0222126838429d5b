/*
 * Holds typed references to three icons, a description text and a divider view from the
 * fragment_info_le_guide layout, plus its ConstraintLayout root. inflate builds the layout
 * unattached, adds it to the parent if asked, and passes the root to bind. bind finds the five
 * views by id in a fixed order and stops at the first one missing with a NullPointerException
 * naming it.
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

public final class FragmentInfoLeGuideBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final TextView descriptionText;

  public final View dividerView;

  private FragmentInfoLeGuideBinding(ConstraintLayout rootView,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      TextView descriptionText, View dividerView) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.descriptionText = descriptionText;
    this.dividerView = dividerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentInfoLeGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout root rather than the parent. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_info_le_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInfoLeGuideBinding bind(View rootView) {
    // id tracks the lookup in progress, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.H;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.J;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.L;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.a0;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.h0;
      // The divider is typed only as View, so any view class with this id satisfies the lookup.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentInfoLeGuideBinding((ConstraintLayout) rootView, firstIcon, secondIcon,
          thirdIcon, descriptionText, dividerView);
    }
    // For example, if the third icon is missing, the message names its id, and the description and
    // divider lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
