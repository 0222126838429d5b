/*
 * Holds typed references to the views of the my-results fragment layout so the fragment can reach
 * them without its own id lookups. inflate builds the view tree from R.layout.fragment_my_results
 * and hands the root to bind; bind can also be called directly on a tree inflated elsewhere. bind
 * resolves each child by id in a fixed order and turns the days-of-week child into a nested
 * ViewDaysOfWeekLineBinding. It then either returns a fully populated binding or throws on the
 * first id that finds nothing. All fields are final, so a binding never changes which views it
 * refers to once built.
 */
package com.dalrivan.speakly.features.results.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendarview.CalendarView;
import com.dalrivan.speakly.features.results.view.R;

@SuppressWarnings("unused")
public final class FragmentMyResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier and the two Guideline fields position other children rather than show content, yet
   * bind still requires each of them to be present under its id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final CardView chartCard;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final CardView badgeCard;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateText;

  /**
   * A nested binding, not a View: the seven day labels are reached as daysOfWeekLine.dayLabel1 to
   * dayLabel7, and the child view itself through daysOfWeekLine.getRoot().
   */
  @NonNull
  public final ViewDaysOfWeekLineBinding daysOfWeekLine;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final CardView historyCard;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView historyUnit;

  @NonNull
  public final TextView historyValue;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView medalImage;

  @NonNull
  public final TextView medalCaption;

  @NonNull
  public final TextView medalSubtitle;

  @NonNull
  public final TextView medalTitle;

  @NonNull
  public final TextView medalUnit;

  @NonNull
  public final TextView medalValue;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final RecyclerView resultsRecycler;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView scoreText;

  /**
   * The ScrollView is found under R.id.G like any other child and is not the root, so getRoot
   * still returns the outer ConstraintLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View spacerView;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final ImageView trophyImage;

  @NonNull
  public final TextView trophySubtitle;

  @NonNull
  public final TextView trophyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView weekLabelText;

  // Read by ResultsFragment: the two period tabs, their point lists and the
  // total points.
  @NonNull
  public final TextView last7daysBtn;

  @NonNull
  public final TextView last14daysBtn;

  /**
   * Resolved after the two tab labels, under R.id.resultsSevenDaysPoints, with the fourteen-day
   * list following. A layout that lacks the tab labels therefore reports a tab id before either
   * list is checked.
   */
  @NonNull
  public final RecyclerView sevenDaysPointsRv;

  @NonNull
  public final RecyclerView fourteenDaysPointsRv;

  @NonNull
  public final TextView totalPointsText;

  /**
   * Only bind calls this. Parameters follow field order, not bind's lookup order, and many share
   * the type TextView or ImageView. Swapping two same-typed arguments in the call at the end of
   * bind still compiles but wires each field to the other's view.
   */
  private FragmentMyResultsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView arrowImage, @NonNull TextView captionText, @NonNull CardView chartCard,
      @NonNull ImageView badgeImage, @NonNull CardView badgeCard,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView dateText, @NonNull ViewDaysOfWeekLineBinding daysOfWeekLine,
      @NonNull View dividerView, @NonNull TextView emptyText, @NonNull TextView footerText,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView historyDate, @NonNull CardView historyCard, @NonNull TextView historyTitle,
      @NonNull TextView historyUnit, @NonNull TextView historyValue, @NonNull ImageView iconImage,
      @NonNull ImageView medalImage, @NonNull TextView medalCaption,
      @NonNull TextView medalSubtitle, @NonNull TextView medalTitle, @NonNull TextView medalUnit,
      @NonNull TextView medalValue, @NonNull TextView percentText,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView historyRecycler,
      @NonNull RecyclerView resultsRecycler, @NonNull TextView loadingText,
      @NonNull TextView scoreText, @NonNull ScrollView scrollView, @NonNull View spacerView,
      @NonNull CardView summaryCard, @NonNull TextView subtitleText, @NonNull ImageView starImage,
      @NonNull ImageView trophyImage, @NonNull TextView trophySubtitle, @NonNull TextView trophyText,
      @NonNull TextView titleText, @NonNull TextView unitText, @NonNull TextView valueText,
      @NonNull TextView weekLabelText, @NonNull TextView last7daysBtn,
      @NonNull TextView last14daysBtn, @NonNull RecyclerView sevenDaysPointsRv,
      @NonNull RecyclerView fourteenDaysPointsRv, @NonNull TextView totalPointsText) {
    // Each parameter goes straight into the field of the same name; no view is checked, copied or
    // re-parented here.
    this.rootView = rootView;
    this.barrier = barrier;
    this.arrowImage = arrowImage;
    this.captionText = captionText;
    this.chartCard = chartCard;
    this.badgeImage = badgeImage;
    this.badgeCard = badgeCard;
    this.calendarView = calendarView;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.daysOfWeekLine = daysOfWeekLine;
    this.dividerView = dividerView;
    this.emptyText = emptyText;
    this.footerText = footerText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.historyDate = historyDate;
    this.historyCard = historyCard;
    this.historyTitle = historyTitle;
    this.historyUnit = historyUnit;
    this.historyValue = historyValue;
    this.iconImage = iconImage;
    this.medalImage = medalImage;
    this.medalCaption = medalCaption;
    this.medalSubtitle = medalSubtitle;
    this.medalTitle = medalTitle;
    this.medalUnit = medalUnit;
    this.medalValue = medalValue;
    this.percentText = percentText;
    this.progressBar = progressBar;
    this.historyRecycler = historyRecycler;
    this.resultsRecycler = resultsRecycler;
    this.loadingText = loadingText;
    this.scoreText = scoreText;
    this.scrollView = scrollView;
    this.spacerView = spacerView;
    this.summaryCard = summaryCard;
    this.subtitleText = subtitleText;
    this.starImage = starImage;
    this.trophyImage = trophyImage;
    this.trophySubtitle = trophySubtitle;
    this.trophyText = trophyText;
    this.titleText = titleText;
    this.unitText = unitText;
    this.valueText = valueText;
    this.weekLabelText = weekLabelText;
    this.last7daysBtn = last7daysBtn;
    this.last14daysBtn = last14daysBtn;
    this.sevenDaysPointsRv = sevenDaysPointsRv;
    this.fourteenDaysPointsRv = fourteenDaysPointsRv;
    this.totalPointsText = totalPointsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, cast to ConstraintLayout; when built through inflate this
    // is the inflated layout's own root, never parent.
    return rootView;
  }

  /**
   * Always inflates with attachToParent false, because inflating with true would return parent
   * rather than the layout root, and bind needs that root to cast to ConstraintLayout. Attaching,
   * when asked for, is done afterwards with addView.
   */
  @NonNull
  public static FragmentMyResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout must contain every id that bind looks up, or the call below throws.
    View root = inflater.inflate(R.layout.fragment_my_results, parent, false);
    // parent may be null only when attachToParent is false; with true, addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required child is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Each step stores the id it is about to try in id before the lookup, so when a lookup yields
   * null and control leaves the labelled block, id still names the view that was missing. Lookups
   * go a, b, c and on through the letter ids, then the results ids, not field order, and only the
   * first missing id is reported. For example, if neither R.id.b nor R.id.c resolves, the message
   * names b and c is never looked up.
   */
  @NonNull
  public static FragmentMyResultsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.a;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when the id is absent. Because the result is assigned to a typed local, a view of another
      // class under this id fails with ClassCastException rather than null.
      CardView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.b;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.c;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.e;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.f;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.h;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.i;
      // CalendarView is the com.kizitonwose.calendarview class, so the view under R.id.i must be
      // of that class or the assignment fails with ClassCastException.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.k;
      // Found as a plain View because the child is bound separately in the next step rather than
      // stored directly.
      View daysOfWeekLine = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekLine == null) {
        break missingId;
      }
      // Delegates to ViewDaysOfWeekLineBinding.bind, which checks the seven day labels under this
      // child and throws its own NullPointerException naming the missing label id. In that case
      // none of the lookups from R.id.l onward run.
      ViewDaysOfWeekLineBinding daysOfWeekLineBinding = ViewDaysOfWeekLineBinding.bind(daysOfWeekLine);

      id = R.id.l;
      TextView weekLabelText = ViewBindings.findChildViewById(rootView, id);
      if (weekLabelText == null) {
        break missingId;
      }

      id = R.id.m;
      RecyclerView resultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecycler == null) {
        break missingId;
      }

      // R.id.n is not looked up at this level; it is the first day-label id, resolved inside the k
      // child by ViewDaysOfWeekLineBinding.bind.
      id = R.id.o;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.p;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.q;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.r;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.s;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.t;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.u;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.v;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.w;
      CardView chartCard = ViewBindings.findChildViewById(rootView, id);
      if (chartCard == null) {
        break missingId;
      }

      id = R.id.x;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.y;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.A;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.B;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.D;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.E;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.G;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.H;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.I;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.J;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.K;
      TextView historyDate = ViewBindings.findChildViewById(rootView, id);
      if (historyDate == null) {
        break missingId;
      }

      id = R.id.L;
      CardView historyCard = ViewBindings.findChildViewById(rootView, id);
      if (historyCard == null) {
        break missingId;
      }

      id = R.id.M;
      TextView historyValue = ViewBindings.findChildViewById(rootView, id);
      if (historyValue == null) {
        break missingId;
      }

      id = R.id.P;
      TextView historyUnit = ViewBindings.findChildViewById(rootView, id);
      if (historyUnit == null) {
        break missingId;
      }

      id = R.id.Q;
      // Looked up as a child like the rest, so contentLayout is a different object from the root
      // returned by getRoot.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.R;
      ImageView trophyImage = ViewBindings.findChildViewById(rootView, id);
      if (trophyImage == null) {
        break missingId;
      }

      id = R.id.S;
      TextView trophyText = ViewBindings.findChildViewById(rootView, id);
      if (trophyText == null) {
        break missingId;
      }

      id = R.id.T;
      TextView trophySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (trophySubtitle == null) {
        break missingId;
      }

      id = R.id.U;
      CardView badgeCard = ViewBindings.findChildViewById(rootView, id);
      if (badgeCard == null) {
        break missingId;
      }

      id = R.id.V;
      ImageView medalImage = ViewBindings.findChildViewById(rootView, id);
      if (medalImage == null) {
        break missingId;
      }

      id = R.id.W;
      TextView medalTitle = ViewBindings.findChildViewById(rootView, id);
      if (medalTitle == null) {
        break missingId;
      }

      id = R.id.X;
      TextView medalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (medalSubtitle == null) {
        break missingId;
      }

      id = R.id.Z;
      TextView medalValue = ViewBindings.findChildViewById(rootView, id);
      if (medalValue == null) {
        break missingId;
      }

      id = R.id.b0;
      TextView medalUnit = ViewBindings.findChildViewById(rootView, id);
      if (medalUnit == null) {
        break missingId;
      }

      id = R.id.c0;
      TextView medalCaption = ViewBindings.findChildViewById(rootView, id);
      if (medalCaption == null) {
        break missingId;
      }

      // The last five lookups use the descriptive results ids and run only after every
      // letter-named id has resolved.
      id = R.id.resultsLast7Days;
      TextView last7daysBtn = ViewBindings.findChildViewById(rootView, id);
      if (last7daysBtn == null) {
        break missingId;
      }

      id = R.id.resultsLast14Days;
      TextView last14daysBtn = ViewBindings.findChildViewById(rootView, id);
      if (last14daysBtn == null) {
        break missingId;
      }

      id = R.id.resultsSevenDaysPoints;
      RecyclerView sevenDaysPointsRv = ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysPointsRv == null) {
        break missingId;
      }

      id = R.id.resultsFourteenDaysPoints;
      RecyclerView fourteenDaysPointsRv = ViewBindings.findChildViewById(rootView, id);
      if (fourteenDaysPointsRv == null) {
        break missingId;
      }

      id = R.id.resultsTotalPoints;
      TextView totalPointsText = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a root of another
      // type passes all id checks and then fails with ClassCastException.
      return new FragmentMyResultsBinding((ConstraintLayout) rootView, barrier, arrowImage,
          captionText, chartCard, badgeImage, badgeCard, calendarView, contentLayout, dateText,
          daysOfWeekLineBinding, dividerView, emptyText, footerText, guidelineEnd, guidelineStart,
          historyDate, historyCard, historyTitle, historyUnit, historyValue, iconImage, medalImage,
          medalCaption, medalSubtitle, medalTitle, medalUnit, medalValue, percentText, progressBar,
          historyRecycler, resultsRecycler, loadingText, scoreText, scrollView, spacerView,
          summaryCard, subtitleText, starImage, trophyImage, trophySubtitle, trophyText, titleText,
          unitText, valueText, weekLabelText, last7daysBtn, last14daysBtn, sevenDaysPointsRv,
          fourteenDaysPointsRv, totalPointsText);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // reads like Missing required view with ID: <package>:id/b rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
