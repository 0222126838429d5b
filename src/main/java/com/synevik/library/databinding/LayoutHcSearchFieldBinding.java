/*
 * Inflates or binds a layout rooted at an HcOptRoundCardView. inflate inflates without attaching,
 * optionally adds the result to parent, and hands it to bind. bind finds three image views and an
 * AppCompatEditText by id and throws a NullPointerException naming the layout if any is missing.
 * The root is stored both as cardView and as the private root returned by getRoot.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.synevik.library.R;
import com.synevik.library.utils.views.optroundcardview.HcOptRoundCardView;

/**
 * The search field: its card, the clear icon, the left and right icons and the text input.
 */
public final class LayoutHcSearchFieldBinding implements ViewBinding {
  @NonNull
  private final HcOptRoundCardView rootView;

  public final HcOptRoundCardView cardView;
  public final AppCompatImageView imageView;
  public final AppCompatImageView secondImageView;
  public final AppCompatImageView thirdImageView;
  public final AppCompatEditText editText;

  private LayoutHcSearchFieldBinding(@NonNull HcOptRoundCardView rootView, HcOptRoundCardView cardView, AppCompatImageView imageView, AppCompatImageView secondImageView, AppCompatImageView thirdImageView, AppCompatEditText editText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public HcOptRoundCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHcSearchFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This form always attaches, so parent must not be null here.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static LayoutHcSearchFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs; with
    // true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.layout_hc_search_field, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHcSearchFieldBinding bind(@NonNull View rootView) {
    // Both cardView and the root field end up holding this same cast object.
    HcOptRoundCardView cardView = (HcOptRoundCardView) rootView;
    AppCompatImageView imageView = rootView.findViewById(R.id.imageView);
    AppCompatImageView secondImageView = rootView.findViewById(R.id.secondImageView);
    AppCompatImageView thirdImageView = rootView.findViewById(R.id.thirdImageView);
    AppCompatEditText editText = rootView.findViewById(R.id.editText);
    if (imageView == null || secondImageView == null || thirdImageView == null || editText == null) {
      throw new NullPointerException("Missing required view in layout_hc_search_field");
    }
    return new LayoutHcSearchFieldBinding((HcOptRoundCardView) rootView, cardView, imageView, secondImageView, thirdImageView, editText);
  }
}
