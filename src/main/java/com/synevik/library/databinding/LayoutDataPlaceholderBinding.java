/*
 * Gives screen code typed access to the placeholder's eight views. inflate inflates the layout,
 * optionally adds it to parent, and calls bind. bind looks up every view by id, throws if any is
 * missing, and wraps them with the FrameLayout root. The constructor is private, so bind is the
 * only way in and every field of a built binding is non-null.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.synevik.library.R;
import com.synevik.library.utils.views.optroundcardview.HcOptRoundCardView;
import com.synevik.library.utils.views.placeholder.HcProgressView;

/**
 * The placeholder: progress, and a message (image, title, subtitle) with a retry button.
 */
public final class LayoutDataPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final HcProgressView progressView;
  public final LinearLayout placeholderContainer;
  public final ImageView placeholderImage;
  public final TextView placeholderTitle;
  public final TextView placeholderSubtitle;
  /**
   * The button is a card view whose icon and label are held as separate fields below.
   */
  public final HcOptRoundCardView placeholderButton;
  public final ImageView placeholderButtonIcon;
  public final TextView placeholderButtonText;

  private LayoutDataPlaceholderBinding(@NonNull FrameLayout rootView, HcProgressView progressView, LinearLayout placeholderContainer, ImageView placeholderImage, TextView placeholderTitle, TextView placeholderSubtitle, HcOptRoundCardView placeholderButton, ImageView placeholderButtonIcon, TextView placeholderButtonText) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.placeholderContainer = placeholderContainer;
    this.placeholderImage = placeholderImage;
    this.placeholderTitle = placeholderTitle;
    this.placeholderSubtitle = placeholderSubtitle;
    this.placeholderButton = placeholderButton;
    this.placeholderButtonIcon = placeholderButtonIcon;
    this.placeholderButtonText = placeholderButtonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was inflated, whether or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static LayoutDataPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_data_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup casts to the declared type, so an id bound to a view of another class throws
    // ClassCastException here rather than at the null check.
    HcProgressView progressView = rootView.findViewById(R.id.progressView);
    LinearLayout placeholderContainer = rootView.findViewById(R.id.placeholderContainer);
    ImageView placeholderImage = rootView.findViewById(R.id.placeholderImage);
    TextView placeholderTitle = rootView.findViewById(R.id.placeholderTitle);
    TextView placeholderSubtitle = rootView.findViewById(R.id.placeholderSubtitle);
    HcOptRoundCardView placeholderButton = rootView.findViewById(R.id.placeholderButton);
    ImageView placeholderButtonIcon = rootView.findViewById(R.id.placeholderButtonIcon);
    TextView placeholderButtonText = rootView.findViewById(R.id.placeholderButtonText);
    // All eight views are required, including the button's icon and text, so a layout without a
    // button icon cannot be bound.
    if (progressView == null || placeholderContainer == null || placeholderImage == null || placeholderTitle == null || placeholderSubtitle == null || placeholderButton == null || placeholderButtonIcon == null || placeholderButtonText == null) {
      throw new NullPointerException("Missing required view in layout_data_placeholder");
    }
    // The root must itself be a FrameLayout; any other root class fails this cast.
    return new LayoutDataPlaceholderBinding((FrameLayout) rootView, progressView, placeholderContainer, placeholderImage, placeholderTitle, placeholderSubtitle, placeholderButton, placeholderButtonIcon, placeholderButtonText);
  }
}
