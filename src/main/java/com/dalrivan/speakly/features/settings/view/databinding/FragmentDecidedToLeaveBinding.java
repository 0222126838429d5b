/*
 * Holds direct references to the views of the decided-to-leave layout so screen code can use them
 * without searching the view tree again. inflate builds the tree from
 * R.layout.fragment_decided_to_leave, optionally attaches it, and hands it to bind. bind looks up
 * twenty-one child views by id and stops at the first one that is absent. The constructor stores
 * each found view under a layout-level name, and stores eleven of those same objects a second time
 * under the reason-oriented names the screen uses, so both names of a pair reach one view. getRoot
 * returns the outer ConstraintLayout.
 */
package com.dalrivan.speakly.features.settings.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.settings.view.R;

public final class FragmentDecidedToLeaveBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EditText editText;

  @NonNull
  public final View eighthDivider;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View seventhDivider;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View ninthDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /** The names the screen uses: the comment field and the five reasons, each a label and its check. */
  @NonNull
  public final EditText commentField;

  @NonNull
  public final TextView exercisesDifficultLabel;

  /**
   * Typed as a plain View because it is the same object as secondDivider. The variable that
   * receives the lookup result in bind is declared only as View.
   */
  @NonNull
  public final View exercisesDifficultCheck;

  @NonNull
  public final TextView exercisesEasyLabel;

  @NonNull
  public final View exercisesEasyCheck;

  @NonNull
  public final TextView technicalErrorsLabel;

  @NonNull
  public final View technicalErrorsCheck;

  @NonNull
  public final TextView lackOfMotivationLabel;

  @NonNull
  public final View lackOfMotivationCheck;

  @NonNull
  public final TextView forgotToUseLabel;

  @NonNull
  public final View forgotToUseCheck;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null. The parameter order follows the order of the lookups in bind, not the order of the
   * fields.
   */
  private FragmentDecidedToLeaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull TextView titleText, @NonNull FrameLayout contentFrame,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull TextView subtitleText,
      @NonNull View thirdDivider, @NonNull View fourthDivider, @NonNull TextView labelText,
      @NonNull View fifthDivider, @NonNull TextView hintText, @NonNull View sixthDivider,
      @NonNull View seventhDivider, @NonNull TextView bodyText, @NonNull NestedScrollView scrollView,
      @NonNull View eighthDivider, @NonNull View ninthDivider, @NonNull TextView valueText,
      @NonNull Toolbar toolbar, @NonNull TextView actionText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.editText = editText;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.subtitleText = subtitleText;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.labelText = labelText;
    this.fifthDivider = fifthDivider;
    this.hintText = hintText;
    this.sixthDivider = sixthDivider;
    this.seventhDivider = seventhDivider;
    this.bodyText = bodyText;
    this.scrollView = scrollView;
    this.eighthDivider = eighthDivider;
    this.ninthDivider = ninthDivider;
    this.valueText = valueText;
    this.toolbar = toolbar;
    this.actionText = actionText;
    this.confirmText = confirmText;
    // The reason-oriented fields are aliases, not new lookups. commentField is the same EditText
    // as editText, and the label/check pairs are subtitleText/secondDivider,
    // labelText/fourthDivider, hintText/fifthDivider, bodyText/seventhDivider and
    // valueText/ninthDivider. Changing the id behind one of these views therefore changes what
    // both names point to.
    this.commentField = editText;
    this.exercisesDifficultLabel = subtitleText;
    this.exercisesDifficultCheck = secondDivider;
    this.exercisesEasyLabel = labelText;
    this.exercisesEasyCheck = fourthDivider;
    this.technicalErrorsLabel = hintText;
    this.technicalErrorsCheck = fifthDivider;
    this.lackOfMotivationLabel = bodyText;
    this.lackOfMotivationCheck = seventhDivider;
    this.forgotToUseLabel = valueText;
    this.forgotToUseCheck = ninthDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecidedToLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets the parent supply layout params for the root.
    // Inflate then returns the new root itself rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_decided_to_leave, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecidedToLeaveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the id of the
    // lookup that failed. The error message below reports that id.
    int id;
    // Each lookup sets id first and then breaks on null. For example, if the view with R.id.Q is
    // absent, the search stops there, id is R.id.Q when the exception is built, and the later ids
    // are never searched. A found view of the wrong type instead fails at the assignment with a
    // ClassCastException.
    missingId: {
      id = R.id.t;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.w;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.x;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.C;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.D;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.E;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.F;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.G;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = R.id.H;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.P;
      View fifthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fifthDivider == null) {
        break missingId;
      }

      id = R.id.Q;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.T;
      View sixthDivider = ViewBindings.findChildViewById(rootView, id);
      if (sixthDivider == null) {
        break missingId;
      }

      id = R.id.U;
      View seventhDivider = ViewBindings.findChildViewById(rootView, id);
      if (seventhDivider == null) {
        break missingId;
      }

      id = R.id.V;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.b0;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.x0;
      View eighthDivider = ViewBindings.findChildViewById(rootView, id);
      if (eighthDivider == null) {
        break missingId;
      }

      id = R.id.y0;
      View ninthDivider = ViewBindings.findChildViewById(rootView, id);
      if (ninthDivider == null) {
        break missingId;
      }

      id = R.id.z0;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.H0;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.J0;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.K0;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast requires the layout's root to
      // be a ConstraintLayout; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new FragmentDecidedToLeaveBinding((ConstraintLayout) rootView, editText, titleText,
          contentFrame, firstDivider, secondDivider, subtitleText, thirdDivider, fourthDivider,
          labelText, fifthDivider, hintText, sixthDivider, seventhDivider, bodyText, scrollView,
          eighthDivider, ninthDivider, valueText, toolbar, actionText, confirmText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
