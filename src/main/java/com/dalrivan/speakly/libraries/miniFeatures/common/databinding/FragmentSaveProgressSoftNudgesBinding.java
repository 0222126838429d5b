/*
 * Binds the save-progress nudge layout. inflate builds the view tree and hands its root to bind,
 * which searches for thirteen required children in a fixed nested order and then calls the private
 * constructor. The root ConstraintLayout is stored twice: as the private root returned by getRoot,
 * and as the public contentLayout. A missing child ends binding with a NullPointerException naming
 * that child's resource, so an instance exists only once every lookup has succeeded.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.miniFeatures.common.R;

public final class FragmentSaveProgressSoftNudgesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Some field names differ from the constructor parameters: firstLabel takes firstText,
   * secondLabel takes secondText, sixthLabel takes sixthText, and sixthIcon takes sixthImage.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView firstIcon;

  /**
   * Aliases rootView. bind casts the root for this field instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhText;

  /**
   * The arguments are positional, with runs of the same type. Reordering them compiles but binds
   * the wrong views, so keep bind's call in step with this list.
   */
  private FragmentSaveProgressSoftNudgesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull ImageView firstImage,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage, @NonNull ImageView fifthImage,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull ImageView sixthImage, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText) {
    // bind supplies the same object for rootView and contentLayout.
    this.rootView = rootView;
    this.firstLabel = firstText;
    this.firstIcon = firstImage;
    this.contentLayout = contentLayout;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.secondLabel = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.sixthIcon = sixthImage;
    this.fifthText = fifthText;
    this.sixthLabel = sixthText;
    this.seventhText = seventhText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveProgressSoftNudgesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind needs, while the parent
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_save_progress_soft_nudges, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveProgressSoftNudgesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id = R.id.a;
    // id is updated before each lookup and left unchanged on failure, so the code after the chain
    // reports the first absent child. A view of the wrong class under an id throws
    // ClassCastException instead.
    TextView firstText = ViewBindings.findChildViewById(rootView, id);
    if (firstText != null) {
      id = R.id.i;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage != null) {
        // The cast runs only after the first two lookups succeed. A missing first text or icon is
        // therefore reported before a root of the wrong class throws ClassCastException.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        id = R.id.y;
        ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
        if (secondImage != null) {
          id = R.id.z;
          ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
          if (thirdImage != null) {
            id = R.id.A;
            ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
            if (fourthImage != null) {
              id = R.id.B;
              ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
              if (fifthImage != null) {
                id = R.id.n0;
                TextView secondText = ViewBindings.findChildViewById(rootView, id);
                if (secondText != null) {
                  id = R.id.o0;
                  TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                  if (thirdText != null) {
                    id = R.id.p0;
                    TextView fourthText = ViewBindings.findChildViewById(rootView, id);
                    if (fourthText != null) {
                      id = R.id.s0;
                      // Trace: if every view through the text at R.id.p0 is present but this icon
                      // is absent, id holds R.id.s0 when control falls out, and the message names
                      // that resource.
                      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
                      if (sixthImage != null) {
                        id = R.id.t0;
                        TextView fifthText = ViewBindings.findChildViewById(rootView, id);
                        if (fifthText != null) {
                          id = R.id.L0;
                          TextView sixthText = ViewBindings.findChildViewById(rootView, id);
                          if (sixthText != null) {
                            id = R.id.Z0;
                            TextView seventhText = ViewBindings.findChildViewById(rootView, id);
                            if (seventhText != null) {
                              // The root goes in twice, as rootView and as contentLayout, matching
                              // the constructor's first and fourth parameters.
                              return new FragmentSaveProgressSoftNudgesBinding(contentLayout,
                                  firstText, firstImage, contentLayout, secondImage, thirdImage,
                                  fourthImage, fifthImage, secondText, thirdText, fourthText,
                                  sixthImage, fifthText, sixthText, seventhText);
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
      }
    }
    // Reached only on failure, because the success path returns inside the nesting.
    // getResourceName supplies the package:type/entry name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
