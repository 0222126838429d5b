/*
 * Holds typed references to every required view of one inflated layout, so callers reach them
 * without their own lookups. inflate creates the layout detached from any parent, adds it to the
 * parent if asked, and hands the root to bind. bind looks up each child by id in a fixed order,
 * builds five nested bindings for included sub-layouts, and passes everything to the private
 * constructor. If any lookup comes back null, bind stops at that point and throws a
 * NullPointerException naming the missing resource. Three public fields are second names for views
 * already held under another field, so both names reach one object.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.speaklyView.R;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_grammar_layout}.
 */
public final class ViewGrammarLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout; it is the outer root and a different object from
   * the frameLayout field, which is a child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout firstRow;

  /** The same view, under the name its screen reads. */
  @NonNull
  public final LinearLayout grammarTablesContainer;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  /** The same view, under the name its screen reads. */
  @NonNull
  public final LinearLayout grammarTipsContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout firstCard;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ConstraintLayout secondCard;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ConstraintLayout thirdCard;

  /** The same view, under the name its screen reads. */
  @NonNull
  public final ConstraintLayout tablesLayoutPlaceholder;

  @NonNull
  public final ImageView fourthIcon;

  /**
   * Binding for one included keep-in-mind block; keepInMindBottom holds a second, separate binding
   * of the same type, each bound against its own included root view, so the two have distinct
   * title and text views.
   */
  @NonNull
  public final ViewKeepInMindBinding keepInMindTop;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final View firstSeparator;

  /**
   * Nested binding built by ViewVerbBinding.bind from the view found under R.id.i3, so that view's
   * own children are reached through this object rather than through fields here.
   */
  @NonNull
  public final ViewVerbBinding verbSection;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final ItemTipsAffirmationBinding affirmationTips;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final ViewKeepInMindBinding keepInMindBottom;

  @NonNull
  public final TextView tipsLabel;

  @NonNull
  public final ItemTipsQuestionBinding questionTips;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final View continueBottomButton;

  /**
   * Private, so instances come only from bind; the parameters are positional and many share a type
   * (View, LinearLayout, ConstraintLayout, TextView, ImageView), so a swapped argument in bind
   * still compiles yet wires the wrong view to a field.
   */
  private ViewGrammarLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull View divider, @NonNull ImageButton closeButton,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView titleText,
      @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow, @NonNull TextView subtitleText,
      @NonNull ConstraintLayout firstCard, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ConstraintLayout secondCard,
      @NonNull TextView firstLabel, @NonNull ImageView thirdIcon, @NonNull TextView secondLabel,
      @NonNull ConstraintLayout thirdCard, @NonNull ImageView fourthIcon,
      @NonNull ViewKeepInMindBinding keepInMindTop, @NonNull TextView fourthLabel,
      @NonNull View firstSeparator, @NonNull ViewVerbBinding verbSection,
      @NonNull HorizontalScrollView scrollView, @NonNull View secondSeparator,
      @NonNull ItemTipsAffirmationBinding affirmationTips, @NonNull ConstraintLayout tipsLayout,
      @NonNull ImageView tipsIcon, @NonNull ViewKeepInMindBinding keepInMindBottom,
      @NonNull TextView tipsLabel, @NonNull ItemTipsQuestionBinding questionTips,
      @NonNull View bottomSeparator, @NonNull View continueBottomButton) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.divider = divider;
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.firstRow = firstRow;
    // grammarTablesContainer receives the same object as firstRow, so a change made through either
    // name shows on one view.
    this.grammarTablesContainer = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    // As above, grammarTipsContainer and thirdRow are one view.
    this.grammarTipsContainer = thirdRow;
    this.subtitleText = subtitleText;
    this.firstCard = firstCard;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.secondCard = secondCard;
    this.firstLabel = firstLabel;
    this.thirdIcon = thirdIcon;
    this.secondLabel = secondLabel;
    this.thirdCard = thirdCard;
    // tablesLayoutPlaceholder and thirdCard likewise name one ConstraintLayout.
    this.tablesLayoutPlaceholder = thirdCard;
    this.fourthIcon = fourthIcon;
    this.keepInMindTop = keepInMindTop;
    this.fourthLabel = fourthLabel;
    this.firstSeparator = firstSeparator;
    this.verbSection = verbSection;
    this.scrollView = scrollView;
    this.secondSeparator = secondSeparator;
    this.affirmationTips = affirmationTips;
    this.tipsLayout = tipsLayout;
    this.tipsIcon = tipsIcon;
    this.keepInMindBottom = keepInMindBottom;
    this.tipsLabel = tipsLabel;
    this.questionTips = questionTips;
    this.bottomSeparator = bottomSeparator;
    this.continueBottomButton = continueBottomButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root given to bind, not the frameLayout child; in inflate this is the same view
    // that gets added to the parent.
    return this.rootView;
  }

  @NonNull
  public static ViewGrammarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, which bind needs so it can search and cast that root; passing parent still lets the
    // root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.view_grammar_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in the order below and returns a fully populated binding; if several are
   * missing, only the first in this order is reported, because the first null lookup leaves the
   * block.
   */
  @NonNull
  public static ViewGrammarLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so that its id can be reported.
    int id;
    // id is set before every lookup, so on a break it names the view that was not found; for
    // example, if R.id.B has no match, id still equals R.id.B when control leaves the block.
    missingId: {
      id = R.id.f;
      // findChildViewById searches rootView's descendants and returns null on no match rather than
      // throwing, which is what lets each check below turn a miss into a break.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.B;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.P;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.W;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.Z;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.P0;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.Q0;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.R0;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.S0;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.v1;
      ConstraintLayout firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.w1;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.x1;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.z1;
      ConstraintLayout secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.B1;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.C1;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.D1;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.d3;
      ConstraintLayout thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.e3;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.f3;
      View keepInMindTop = ViewBindings.findChildViewById(rootView, id);
      if (keepInMindTop == null) {
        break missingId;
      }
      // ViewKeepInMindBinding.bind runs its own lookups on the included view; a miss there throws
      // from inside that call, so the reported id is the nested one, not R.id.f3.
      ViewKeepInMindBinding binding_keepInMindTop = ViewKeepInMindBinding.bind(keepInMindTop);

      id = R.id.g3;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.h3;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.i3;
      View verbSection = ViewBindings.findChildViewById(rootView, id);
      if (verbSection == null) {
        break missingId;
      }
      ViewVerbBinding binding_verbSection = ViewVerbBinding.bind(verbSection);

      id = R.id.k3;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.l3;
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.v3;
      View affirmationTips = ViewBindings.findChildViewById(rootView, id);
      if (affirmationTips == null) {
        break missingId;
      }
      // The included root must be found here first; only then is it passed to
      // ItemTipsAffirmationBinding.bind, whose result is what the field stores.
      ItemTipsAffirmationBinding binding_affirmationTips = ItemTipsAffirmationBinding.bind(affirmationTips);

      id = R.id.w3;
      ConstraintLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.x3;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.y3;
      View keepInMindBottom = ViewBindings.findChildViewById(rootView, id);
      if (keepInMindBottom == null) {
        break missingId;
      }
      // A second, independent ViewKeepInMindBinding for the lower block; binding it against
      // keepInMindBottom rather than reusing the top one keeps the two sets of text views apart.
      ViewKeepInMindBinding binding_keepInMindBottom = ViewKeepInMindBinding.bind(keepInMindBottom);

      id = R.id.z3;
      TextView tipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipsLabel == null) {
        break missingId;
      }

      id = R.id.A3;
      View questionTips = ViewBindings.findChildViewById(rootView, id);
      if (questionTips == null) {
        break missingId;
      }
      ItemTipsQuestionBinding binding_questionTips = ItemTipsQuestionBinding.bind(questionTips);

      id = R.id.B3;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      // The last lookup uses a readable id, but it follows the same rule: a null result breaks out
      // and is reported like the others.
      id = R.id.continue_bottom_button;
      View continueBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (continueBottomButton == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind succeeded; the cast throws
      // ClassCastException rather than NullPointerException if rootView is not a FrameLayout.
      return new ViewGrammarLayoutBinding((FrameLayout) rootView, frameLayout, divider,
          closeButton, headerLayout, titleText, firstRow, secondRow, thirdRow, subtitleText,
          firstCard, firstIcon, secondIcon, secondCard, firstLabel, thirdIcon, secondLabel,
          thirdCard, fourthIcon, binding_keepInMindTop, fourthLabel, firstSeparator,
          binding_verbSection, scrollView, secondSeparator, binding_affirmationTips, tipsLayout,
          tipsIcon, binding_keepInMindBottom, tipsLabel, binding_questionTips, bottomSeparator,
          continueBottomButton);
    }
    // Reached only through a break; getResourceName turns the saved int id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is the failure signal for callers; its message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
