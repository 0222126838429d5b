package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevik.library.utils.views.optroundcardview.HcOptRoundCardView;
import com.synevik.library.utils.views.search_view.SearchFieldView;

import unnamed.GenericAdapter;

public final class LayoutHcSearchFieldBinding implements ViewBinding {
  public final HcOptRoundCardView cardView;

  public final AppCompatImageView imageView;

  public final AppCompatImageView secondImageView;

  public final AppCompatImageView thirdImageView;

  public final AppCompatEditText editText;

  public LayoutHcSearchFieldBinding(HcOptRoundCardView cardView, AppCompatImageView imageView,
      AppCompatImageView secondImageView, AppCompatImageView thirdImageView,
      AppCompatEditText editText) {
    this.cardView = cardView;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.editText = editText;
  }

  // Inflates the layout, attaches it to the parent and binds the required child views.
  public static LayoutHcSearchFieldBinding inflate(LayoutInflater inflater, SearchFieldView parent) {
    // The inflated view is added to the parent before any lookups, so it stays attached even when
    // this method returns null.
    View rootView = inflater.inflate(2131624066, parent, false);
    parent.addView(rootView);
    // The root is cast without a check; it must be an HcOptRoundCardView or this line throws
    // ClassCastException.
    HcOptRoundCardView cardView = (HcOptRoundCardView) rootView;
    int id = 2131427723;
    AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, 2131427723);
    if (imageView != null) {
      id = 2131427725;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, 2131427725);
      if (secondImageView != null) {
        id = 2131427728;
        AppCompatImageView thirdImageView = ViewBindings.findChildViewById(rootView, 2131427728);
        if (thirdImageView != null) {
          id = 2131427729;
          // This container is required to be present, but it is not kept in the binding; removing
          // it from the layout still makes inflate fail.
          FrameLayout thirdImageViewContainer = ViewBindings.findChildViewById(rootView, 2131427729);
          if (thirdImageViewContainer != null) {
            // Each id assignment comes just before its lookup, so the reported name is always the
            // first missing view in this chain.
            id = 2131428075;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, 2131428075);
            if (editText != null) {
              return new LayoutHcSearchFieldBinding(cardView, imageView, secondImageView, thirdImageView, editText);
            }
          }
        }
      }
    }
    GenericAdapter.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // A null result means a required view was missing; the error has already been passed to
    // reportError.
    return null;
  }
}
