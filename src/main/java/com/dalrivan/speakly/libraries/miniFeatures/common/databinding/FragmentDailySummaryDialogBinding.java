/*
 * Binds the daily summary dialog layout to typed view references. inflate builds the tree from the
 * layout resource and passes the root to bind, which looks up each required child by resource id
 * and then hands all of them to the private constructor. The root ConstraintLayout is stored
 * twice: as the private root that getRoot returns, and as the public contentLayout. If any child
 * is absent, binding stops with a NullPointerException that names that child's resource. So an
 * instance exists only when every lookup has succeeded.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.miniFeatures.common.R;

/**
 * The constructor is private, so instances come only from bind, and the final fields keep the same
 * views for the life of the binding.
 */
public final class FragmentDailySummaryDialogBinding implements ViewBinding {
  /**
   * This is the same object as contentLayout, because bind passes the root in both positions.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the first lookup in bind. If the header is absent, binding fails before any other
   * child is searched for.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Not looked up by id. bind casts the root itself, so this field aliases rootView, and a root of
   * another class throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A constraint-layout Group, which applies visibility changes to the views it references rather
   * than drawing anything itself.
   */
  @NonNull
  public final Group summaryGroup;

  /**
   * firstIcon through ninthIcon are filled from nine consecutive lookups in bind, in the same
   * order as these fields.
   */
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final ImageView seventhIcon;

  @NonNull
  public final ImageView eighthIcon;

  @NonNull
  public final ImageView ninthIcon;

  /**
   * Declared among the icons but filled from captionText, the lookup that comes right after the
   * ninth icon.
   */
  @NonNull
  public final TextView firstLabel;

  /**
   * tenthIcon, eleventhIcon, secondLabel and thirdLabel take the first block's start image, end
   * image, start text and end text, in that order.
   */
  @NonNull
  public final ImageView tenthIcon;

  @NonNull
  public final ImageView eleventhIcon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * Typed as a plain View, so a view of any class under this id satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * twelfthIcon through fifthLabel take the second block's parameters in the same start-image,
   * end-image, start-text, end-text pattern.
   */
  @NonNull
  public final ImageView twelfthIcon;

  @NonNull
  public final ImageView thirteenthIcon;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  /**
   * bind searches for this before horizontalScroll, so if both are missing the error names this
   * one.
   */
  @NonNull
  public final ConstraintLayout scrollContentLayout;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  /**
   * sixthLabel through fifteenthLabel take firstItemText through tenthItemText in order. The
   * numbering is offset by five: for example, ninthLabel receives fourthItemText.
   */
  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final TextView tenthLabel;

  @NonNull
  public final TextView eleventhLabel;

  @NonNull
  public final TextView twelfthLabel;

  @NonNull
  public final TextView thirteenthLabel;

  @NonNull
  public final TextView fourteenthLabel;

  @NonNull
  public final TextView fifteenthLabel;

  /**
   * The arguments are positional and many share a type. Swapping two TextViews or ImageViews in
   * the call still compiles but binds the wrong views, so bind's argument order must follow this
   * list.
   */
  private FragmentDailySummaryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText, @NonNull ConstraintLayout contentLayout,
      @NonNull Group contentGroup, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage, @NonNull ImageView fifthImage,
      @NonNull ImageView sixthImage, @NonNull ImageView seventhImage,
      @NonNull ImageView eighthImage, @NonNull ImageView ninthImage, @NonNull TextView captionText,
      @NonNull ImageView firstBlockStartImage, @NonNull ImageView firstBlockEndImage,
      @NonNull TextView firstBlockStartText, @NonNull TextView firstBlockEndText,
      @NonNull View divider, @NonNull ImageView secondBlockStartImage,
      @NonNull ImageView secondBlockEndImage, @NonNull TextView secondBlockStartText,
      @NonNull TextView secondBlockEndText, @NonNull ConstraintLayout scrollContentLayout,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView firstItemText,
      @NonNull TextView secondItemText, @NonNull TextView thirdItemText,
      @NonNull TextView fourthItemText, @NonNull TextView fifthItemText,
      @NonNull TextView sixthItemText, @NonNull TextView seventhItemText,
      @NonNull TextView eighthItemText, @NonNull TextView ninthItemText,
      @NonNull TextView tenthItemText) {
    // bind passes the same root object for rootView and contentLayout.
    this.rootView = rootView;
    this.titleText = headerText;
    this.contentLayout = contentLayout;
    this.summaryGroup = contentGroup;
    this.firstIcon = firstImage;
    this.secondIcon = secondImage;
    this.thirdIcon = thirdImage;
    this.fourthIcon = fourthImage;
    this.fifthIcon = fifthImage;
    this.sixthIcon = sixthImage;
    this.seventhIcon = seventhImage;
    this.eighthIcon = eighthImage;
    this.ninthIcon = ninthImage;
    // The parameter names differ from the field names from here on, so check this mapping before
    // renaming or reordering either side.
    this.firstLabel = captionText;
    this.tenthIcon = firstBlockStartImage;
    this.eleventhIcon = firstBlockEndImage;
    this.secondLabel = firstBlockStartText;
    this.thirdLabel = firstBlockEndText;
    this.divider = divider;
    this.twelfthIcon = secondBlockStartImage;
    this.thirteenthIcon = secondBlockEndImage;
    this.fourthLabel = secondBlockStartText;
    this.fifthLabel = secondBlockEndText;
    this.scrollContentLayout = scrollContentLayout;
    this.horizontalScroll = scrollView;
    this.sixthLabel = firstItemText;
    this.seventhLabel = secondItemText;
    this.eighthLabel = thirdItemText;
    this.ninthLabel = fourthItemText;
    this.tenthLabel = fifthItemText;
    this.eleventhLabel = sixthItemText;
    this.twelfthLabel = seventhItemText;
    this.thirteenthLabel = eighthItemText;
    this.fourteenthLabel = ninthItemText;
    this.fifteenthLabel = tenthItemText;
  }

  /**
   * Non-null for any instance, because bind passes in the non-null root it was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot set to false, so the parent only supplies layout parameters and the
   * returned view is the layout's own root. The result then goes through bind, so a layout missing
   * a required child fails here as well.
   */
  @NonNull
  public static FragmentDailySummaryDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_summary_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      // The view is attached here rather than through inflate's own flag, because inflating with
      // attach set to true returns the parent and not the layout root that bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout with 33 id-looked-up children beneath it. Because
   * the checks are nested, each lookup runs only after the one before it has succeeded.
   */
  @NonNull
  public static FragmentDailySummaryDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id = R.id.c;
    // id is set before every lookup and left unchanged on failure, which is how the code after the
    // chain knows which resource was absent. findChildViewById returns the type inferred from the
    // assignment, so a view of another class under this id throws ClassCastException instead of
    // the missing-view error.
    TextView headerText = ViewBindings.findChildViewById(rootView, id);
    if (headerText != null) {
      // The cast runs only after the header is found. If the header is also absent, a root of the
      // wrong class still reports the missing header rather than a ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = R.id.o;
      // Trace: if the header is present but this group is absent, control falls out of the nesting
      // with id still set to R.id.o, and that resource's name goes into the message.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup != null) {
        id = R.id.w;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage != null) {
          id = R.id.x;
          ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
          if (secondImage != null) {
            id = R.id.D;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage != null) {
              id = R.id.F;
              ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
              if (fourthImage != null) {
                id = R.id.G;
                ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
                if (fifthImage != null) {
                  id = R.id.H;
                  ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
                  if (sixthImage != null) {
                    id = R.id.I;
                    ImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
                    if (seventhImage != null) {
                      id = R.id.J;
                      ImageView eighthImage = ViewBindings.findChildViewById(rootView, id);
                      if (eighthImage != null) {
                        id = R.id.K;
                        ImageView ninthImage = ViewBindings.findChildViewById(rootView, id);
                        if (ninthImage != null) {
                          id = R.id.d0;
                          TextView captionText = ViewBindings.findChildViewById(rootView, id);
                          if (captionText != null) {
                            id = R.id.e0;
                            ImageView firstBlockStartImage = ViewBindings.findChildViewById(rootView, id);
                            if (firstBlockStartImage != null) {
                              id = R.id.f0;
                              ImageView firstBlockEndImage = ViewBindings.findChildViewById(rootView, id);
                              if (firstBlockEndImage != null) {
                                id = R.id.g0;
                                TextView firstBlockStartText = ViewBindings.findChildViewById(rootView, id);
                                if (firstBlockStartText != null) {
                                  id = R.id.h0;
                                  TextView firstBlockEndText = ViewBindings.findChildViewById(rootView, id);
                                  if (firstBlockEndText != null) {
                                    id = R.id.w0;
                                    // Looked up as a plain View, so no cast can fail at this step.
                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                    if (divider != null) {
                                      id = R.id.B0;
                                      ImageView secondBlockStartImage = ViewBindings.findChildViewById(rootView, id);
                                      if (secondBlockStartImage != null) {
                                        id = R.id.C0;
                                        ImageView secondBlockEndImage = ViewBindings.findChildViewById(rootView, id);
                                        if (secondBlockEndImage != null) {
                                          id = R.id.E0;
                                          TextView secondBlockStartText = ViewBindings.findChildViewById(rootView, id);
                                          if (secondBlockStartText != null) {
                                            id = R.id.F0;
                                            TextView secondBlockEndText = ViewBindings.findChildViewById(rootView, id);
                                            if (secondBlockEndText != null) {
                                              id = R.id.H0;
                                              // Searched for before the scroll view, although the
                                              // scroll view is its parent in name only as far as
                                              // this code shows; only the order of lookups matters
                                              // for which missing id is reported.
                                              ConstraintLayout scrollContentLayout = ViewBindings.findChildViewById(rootView, id);
                                              if (scrollContentLayout != null) {
                                                id = R.id.G0;
                                                HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                if (scrollView != null) {
                                                  id = R.id.I0;
                                                  TextView firstItemText = ViewBindings.findChildViewById(rootView, id);
                                                  if (firstItemText != null) {
                                                    id = R.id.N0;
                                                    TextView secondItemText = ViewBindings.findChildViewById(rootView, id);
                                                    if (secondItemText != null) {
                                                      id = R.id.O0;
                                                      TextView thirdItemText = ViewBindings.findChildViewById(rootView, id);
                                                      if (thirdItemText != null) {
                                                        id = R.id.P0;
                                                        TextView fourthItemText = ViewBindings.findChildViewById(rootView, id);
                                                        if (fourthItemText != null) {
                                                          id = R.id.Q0;
                                                          TextView fifthItemText = ViewBindings.findChildViewById(rootView, id);
                                                          if (fifthItemText != null) {
                                                            id = R.id.R0;
                                                            TextView sixthItemText = ViewBindings.findChildViewById(rootView, id);
                                                            if (sixthItemText != null) {
                                                              id = R.id.S0;
                                                              TextView seventhItemText = ViewBindings.findChildViewById(rootView, id);
                                                              if (seventhItemText != null) {
                                                                id = R.id.T0;
                                                                TextView eighthItemText = ViewBindings.findChildViewById(rootView, id);
                                                                if (eighthItemText != null) {
                                                                  id = R.id.V0;
                                                                  TextView ninthItemText = ViewBindings.findChildViewById(rootView, id);
                                                                  if (ninthItemText != null) {
                                                                    id = R.id.a1;
                                                                    // This is the last of the 33 lookups; only when it
                                                                    // succeeds does the method return.
                                                                    TextView tenthItemText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tenthItemText != null) {
                                                                      // The root goes in twice, in the constructor's first
                                                                      // and third positions, as rootView and
                                                                      // contentLayout.
                                                                      return new FragmentDailySummaryDialogBinding(contentLayout,
                                                                          headerText, contentLayout, contentGroup, firstImage,
                                                                          secondImage, thirdImage, fourthImage, fifthImage,
                                                                          sixthImage, seventhImage, eighthImage, ninthImage,
                                                                          captionText, firstBlockStartImage, firstBlockEndImage,
                                                                          firstBlockStartText, firstBlockEndText, divider,
                                                                          secondBlockStartImage, secondBlockEndImage,
                                                                          secondBlockStartText, secondBlockEndText,
                                                                          scrollContentLayout, scrollView, firstItemText,
                                                                          secondItemText, thirdItemText, fourthItemText,
                                                                          fifthItemText, sixthItemText, seventhItemText,
                                                                          eighthItemText, ninthItemText, tenthItemText);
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
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a check has failed, because the success path returns from inside the
    // nesting. getResourceName turns the id into its package:type/entry name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so neither inflate nor bind ever hands back a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
