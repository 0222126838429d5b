/*
 * Holds typed references to the explore screen's tab layout, title, container frame and view
 * pager, plus its ConstraintLayout root. inflate builds the layout unattached, adds it to the
 * parent if asked, and calls bind. bind looks up each required view in order and throws on the
 * first missing one. Only the three-argument inflate is offered, so callers always state the
 * parent and whether to attach.
 */
package com.dalrivan.speakly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalrivan.speakly.R;

public final class FragmentExploreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final FrameLayout container;

  public final ViewPager2 viewPager;

  private FragmentExploreBinding(ConstraintLayout rootView,
      TabLayout tabLayout, TextView titleText, FrameLayout container,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.container = container;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentExploreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root. parent must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExploreBinding bind(View rootView) {
    // id is set before each lookup, so a break out of missingId leaves it holding the id that
    // failed.
    int id;
    missingId: {
      id = R.id.t0;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.C0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.G0;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.X0;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a ConstraintLayout for the
      // cast.
      return new FragmentExploreBinding((ConstraintLayout) rootView, tabLayout, titleText,
          container, viewPager);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
