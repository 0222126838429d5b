/*
 * Holds typed references to the payment-failure screen's title, icon, message and button views and
 * its ConstraintLayout root. inflate builds the layout unattached, adds it to the parent if asked,
 * and passes the root to bind. bind finds each view by id in order and throws a
 * NullPointerException naming the first missing one.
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

public final class ActivityPaymentFailureBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView messageText;

  public final TextView buttonText;

  private ActivityPaymentFailureBinding(ConstraintLayout rootView,
      TextView titleText, ImageView iconImage, TextView messageText,
      TextView buttonText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.buttonText = buttonText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPaymentFailureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentFailureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaymentFailureBinding bind(View rootView) {
    // id always names the lookup in progress, so a break out of missingId leaves it holding the id
    // that failed.
    int id;
    missingId: {
      id = R.id.a;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.G;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.v0;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.w0;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityPaymentFailureBinding((ConstraintLayout) rootView, titleText, iconImage,
          messageText, buttonText);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
