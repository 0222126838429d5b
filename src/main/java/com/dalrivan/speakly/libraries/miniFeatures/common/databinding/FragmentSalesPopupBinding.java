/*
 * Binds the sales popup layout. inflate builds the tree from the layout resource and passes its
 * root to bind, which finds eleven required children by id in a fixed order and only then calls
 * the private constructor. The first absent child stops binding with a NullPointerException naming
 * its resource, so every public field of a built instance refers to a view that was found. The
 * root is not looked up; it is cast to ConstraintLayout when the constructor is called.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.miniFeatures.common.R;

public final class FragmentSalesPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonText through iconImage receive the constructor's generically named parameters in order.
   * For example, footerText gets secondText and titleText gets fifthText.
   */
  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout buttonLayout;

  /**
   * An android.widget.Space, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * The arguments are positional and several share a type. Swapping two TextViews still compiles
   * but crosses the bindings, so the argument order in bind must match this list.
   */
  private FragmentSalesPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull ImageView firstImage, @NonNull TextView thirdText,
      @NonNull ConstraintLayout firstLayout, @NonNull Space space,
      @NonNull ConstraintLayout secondLayout, @NonNull TextView fourthText,
      @NonNull ConstraintLayout thirdLayout, @NonNull TextView fifthText,
      @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.buttonText = firstText;
    this.footerText = secondText;
    this.closeIcon = firstImage;
    this.priceText = thirdText;
    this.buttonLayout = firstLayout;
    this.space = space;
    this.priceLayout = secondLayout;
    this.subtitleText = fourthText;
    this.thirdLayout = thirdLayout;
    this.titleText = fifthText;
    this.iconImage = secondImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root while the parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_sales_popup, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true, otherwise addView is
      // called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id = R.id.b;
    // The lookup's type is inferred from the assignment, so a view of another class under this id
    // throws ClassCastException rather than the missing-view error.
    TextView firstText = ViewBindings.findChildViewById(rootView, id);
    if (firstText != null) {
      id = R.id.e;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText != null) {
        id = R.id.h;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage != null) {
          id = R.id.r;
          TextView thirdText = ViewBindings.findChildViewById(rootView, id);
          if (thirdText != null) {
            id = R.id.O;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout != null) {
              id = R.id.Q;
              Space space = ViewBindings.findChildViewById(rootView, id);
              if (space != null) {
                id = R.id.U;
                ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
                if (secondLayout != null) {
                  id = R.id.V;
                  TextView fourthText = ViewBindings.findChildViewById(rootView, id);
                  if (fourthText != null) {
                    id = R.id.v0;
                    ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
                    if (thirdLayout != null) {
                      // Trace: if every view up to thirdLayout exists but this one is absent, id
                      // stays at R.id.V0 and the thrown message names that resource.
                      id = R.id.V0;
                      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
                      if (fifthText != null) {
                        id = R.id.Y0;
                        ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
                        if (secondImage != null) {
                          // The root cast runs only here, after all eleven lookups pass. A root
                          // that is not a ConstraintLayout, with every child present, therefore
                          // fails with ClassCastException at this point.
                          return new FragmentSalesPopupBinding((ConstraintLayout) rootView, firstText,
                              secondText, firstImage, thirdText, firstLayout, space, secondLayout,
                              fourthText, thirdLayout, fifthText, secondImage);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a check has failed. getResourceName gives the package:type/entry name used
    // in the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
