/*
 * Holds typed references to the views of the fragment_classroom layout, so callers can reach them
 * without repeated lookups. inflate builds the view tree and passes its root to bind. bind finds
 * each required child by id in a fixed order and stops at the first missing one with a
 * NullPointerException naming that id. When every view is found, bind hands them to the private
 * constructor. The constructor stores them, adds two alias fields for the nested item bindings and
 * fills a further set of fields by plain findViewById on the root, so those later fields may be
 * null.
 */
package com.dalrivan.speakly.features.classroom.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalrivan.speakly.features.classroom.view.ClassroomScrollView;
import com.dalrivan.speakly.features.classroom.view.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final and is set once there.
 */
public final class FragmentClassroomBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to FrameLayout, so a root of another type fails with
   * ClassCastException; getRoot returns it.
   */
  private final FrameLayout rootView;

  public final CardView cardView;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final Barrier barrier;

  public final TextView subtitleText;

  public final TextView summaryText;

  public final Barrier barrierBottom;

  public final TextView labelText;

  public final TextView captionText;

  public final ImageView iconImage;

  public final ImageView avatarImage;

  public final LinearLayout sectionLayout;

  public final ImageView arrowImage;

  public final TextView valueText;

  /**
   * Child binding built from the included view found under its id, so that layout's own views are
   * reached through this object rather than by lookups here.
   */
  public final LayoutClassroomLoadingBinding loadingLayout;

  public final TextView footerText;

  public final View divider;

  public final ImageView closeImage;

  public final RecyclerView itemsRecycler;

  public final ImageView badgeImage;

  public final ProgressBar loadingProgress;

  public final Group contentGroup;

  public final View overlayView;

  public final View shadowView;

  /**
   * Binding for an included item view; primaryTask holds the same object.
   */
  public final ItemPrimaryTaskDailyGoalBinding dailyGoalItem;

  public final Barrier barrierTop;

  public final TextView goalText;

  public final Barrier barrierEnd;

  public final TextView streakText;

  public final ClassroomScrollView scrollView;

  public final RecyclerView chaptersRecycler;

  public final View emptyView;

  public final TextView pointsText;

  public final ConstraintLayout bannerLayout;

  public final TextView levelText;

  public final TextView rankText;

  public final View separatorView;

  public final TextView statusText;

  public final ProgressBar syncProgress;

  public final ImageView menuIcon;

  public final TextView titleLabel;

  public final Toolbar toolbar;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView tipText;

  public final TextView hintText;

  public final TextView noteText;

  public final TextView footnoteText;

  /**
   * Binding for another included item view; zeroTask holds the same object.
   */
  public final ItemZeroTaskBinding zeroTaskItem;

  /**
   * Same reference as dailyGoalItem, assigned from the same constructor argument, so either name
   * reaches the same views.
   */
  public final ItemPrimaryTaskDailyGoalBinding primaryTask;

  /**
   * Same reference as zeroTaskItem.
   */
  public final ItemZeroTaskBinding zeroTask;

  /**
   * This field and the ones below, through cardContent, are not required by bind. The constructor
   * looks each one up with findViewById on the root, which yields null when the layout has no view
   * with that id, so callers must check for null before use.
   */
  public final TextView completedTasksTitle;

  public final RecyclerView completedTasks;

  public final View premiumGroup;

  public final View secondaryTasksRequiresPremium;

  public final View secondaryTasksRequiresPremium2;

  public final RecyclerView secondaryTasks;

  public final View secondaryTasksInfoBox;

  public final View continueVocabularyBtn;

  public final View secondaryTasksDivider;

  public final View secondaryTasksDividerOr;

  public final TextView primaryTasksTitle;

  public final View completedTasksRetry;

  public final View tasksHeader;

  public final View dailyGoal;

  public final ProgressBar pointsProgress;

  public final View pointsCheck;

  public final View topBar;

  public final View userDataLoading;

  public final TextView streakLabel;

  public final TextView streakCount;

  public final ProgressBar streakProgress;

  public final View streakBackground;

  public final View streakContainer;

  public final TextView totalWordsLabel;

  public final TextView totalWordsCount;

  public final TextView chapterText;

  public final TextView wordsLeftText;

  public final ProgressBar chapterProgressBar;

  public final ImageView flang;

  public final View openLevels;

  public final View noPointsHint;

  public final View userDataRetry;

  public final RecyclerView otherProducts;

  public final View cardContent;

  /**
   * Takes only the views bind has already checked, in bind's order; the passed-in values are
   * stored directly and the remaining fields are resolved here from rootView.
   */
  private FragmentClassroomBinding(FrameLayout rootView, CardView cardView,
      ConstraintLayout contentLayout, TextView titleText,
      ProgressBar progressBar, RecyclerView recyclerView,
      Barrier barrier, TextView subtitleText, TextView summaryText,
      Barrier barrierBottom, TextView labelText, TextView captionText,
      ImageView iconImage, ImageView avatarImage,
      LinearLayout sectionLayout, ImageView arrowImage,
      TextView valueText, LayoutClassroomLoadingBinding loadingLayout,
      TextView footerText, View divider, ImageView closeImage,
      RecyclerView itemsRecycler, ImageView badgeImage,
      ProgressBar loadingProgress, Group contentGroup, View overlayView,
      View shadowView, ItemPrimaryTaskDailyGoalBinding dailyGoalItem,
      Barrier barrierTop, TextView goalText, Barrier barrierEnd,
      TextView streakText, ClassroomScrollView scrollView,
      RecyclerView chaptersRecycler, View emptyView, TextView pointsText,
      ConstraintLayout bannerLayout, TextView levelText,
      TextView rankText, View separatorView, TextView statusText,
      ProgressBar syncProgress, ImageView menuIcon,
      TextView titleLabel, Toolbar toolbar,
      ShimmerFrameLayout shimmerLayout, TextView tipText,
      TextView hintText, TextView noteText, TextView footnoteText,
      ItemZeroTaskBinding zeroTaskItem) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.barrier = barrier;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.barrierBottom = barrierBottom;
    this.labelText = labelText;
    this.captionText = captionText;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.sectionLayout = sectionLayout;
    this.arrowImage = arrowImage;
    this.valueText = valueText;
    this.loadingLayout = loadingLayout;
    this.footerText = footerText;
    this.divider = divider;
    this.closeImage = closeImage;
    this.itemsRecycler = itemsRecycler;
    this.badgeImage = badgeImage;
    this.loadingProgress = loadingProgress;
    this.contentGroup = contentGroup;
    this.overlayView = overlayView;
    this.shadowView = shadowView;
    this.dailyGoalItem = dailyGoalItem;
    this.barrierTop = barrierTop;
    this.goalText = goalText;
    this.barrierEnd = barrierEnd;
    this.streakText = streakText;
    this.scrollView = scrollView;
    this.chaptersRecycler = chaptersRecycler;
    this.emptyView = emptyView;
    this.pointsText = pointsText;
    this.bannerLayout = bannerLayout;
    this.levelText = levelText;
    this.rankText = rankText;
    this.separatorView = separatorView;
    this.statusText = statusText;
    this.syncProgress = syncProgress;
    this.menuIcon = menuIcon;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
    this.shimmerLayout = shimmerLayout;
    this.tipText = tipText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.footnoteText = footnoteText;
    this.zeroTaskItem = zeroTaskItem;
    // primaryTask and zeroTask point at the same binding objects as dailyGoalItem and
    // zeroTaskItem, so a change made through one name is visible through the other.
    this.primaryTask = dailyGoalItem;
    this.zeroTask = zeroTaskItem;
    // From here on, each lookup searches rootView and everything below it, including views inside
    // the included layouts. A miss leaves the field null instead of throwing as bind does.
    this.completedTasksTitle = rootView.findViewById(R.id.completedTasksTitle);
    this.completedTasks = rootView.findViewById(R.id.completedTasks);
    this.premiumGroup = rootView.findViewById(R.id.premiumGroup);
    this.secondaryTasksRequiresPremium = rootView.findViewById(R.id.secondaryTasksRequiresPremium);
    this.secondaryTasksRequiresPremium2 = rootView.findViewById(R.id.secondaryTasksRequiresPremium2);
    this.secondaryTasks = rootView.findViewById(R.id.secondaryTasks);
    this.secondaryTasksInfoBox = rootView.findViewById(R.id.secondaryTasksInfoBox);
    this.continueVocabularyBtn = rootView.findViewById(R.id.continueVocabularyBtn);
    this.secondaryTasksDivider = rootView.findViewById(R.id.secondaryTasksDivider);
    this.secondaryTasksDividerOr = rootView.findViewById(R.id.secondaryTasksDividerOr);
    this.primaryTasksTitle = rootView.findViewById(R.id.primaryTasksTitle);
    this.completedTasksRetry = rootView.findViewById(R.id.completedTasksRetry);
    this.tasksHeader = rootView.findViewById(R.id.tasksHeader);
    this.dailyGoal = rootView.findViewById(R.id.dailyGoal);
    this.pointsProgress = rootView.findViewById(R.id.pointsProgress);
    this.pointsCheck = rootView.findViewById(R.id.pointsCheck);
    this.topBar = rootView.findViewById(R.id.topBar);
    this.userDataLoading = rootView.findViewById(R.id.userDataLoading);
    this.streakLabel = rootView.findViewById(R.id.streakLabel);
    this.streakCount = rootView.findViewById(R.id.streakCount);
    this.streakProgress = rootView.findViewById(R.id.streakProgress);
    this.streakBackground = rootView.findViewById(R.id.streakBackground);
    this.streakContainer = rootView.findViewById(R.id.streakContainer);
    this.totalWordsLabel = rootView.findViewById(R.id.totalWordsLabel);
    this.totalWordsCount = rootView.findViewById(R.id.totalWordsCount);
    this.chapterText = rootView.findViewById(R.id.chapterText);
    this.wordsLeftText = rootView.findViewById(R.id.wordsLeftText);
    this.chapterProgressBar = rootView.findViewById(R.id.chapterProgressBar);
    this.flang = rootView.findViewById(R.id.flang);
    this.openLevels = rootView.findViewById(R.id.openLevels);
    this.noPointsHint = rootView.findViewById(R.id.noPointsHint);
    this.userDataRetry = rootView.findViewById(R.id.userDataRetry);
    this.otherProducts = rootView.findViewById(R.id.otherProducts);
    this.cardContent = rootView.findViewById(R.id.cardContent);
  }

  /**
   * Returns the root stored by the constructor; after inflate with attachToParent true, this is
   * the same view that was added to parent.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_classroom and binds it in one step; parent may be null only when
   * attachToParent is false, because otherwise parent.addView is called on it.
   */
  public static FragmentClassroomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater derive the
    // root's layout params from parent without adding the root; the add is then done explicitly
    // below when requested.
    View root = inflater.inflate(R.layout.fragment_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks a required view, bind throws here, and a root already added to
    // parent stays attached.
    return bind(root);
  }

  /**
   * Checks every required view under rootView before building anything, and rootView must be a
   * FrameLayout. Nested include bindings are built as soon as their host view is found, so an
   * error inside one surfaces before later ids are checked.
   */
  public static FragmentClassroomBinding bind(View rootView) {
    // A missing required view breaks out with its id for the exception below.
    int id;
    missingId: {
      // Each step writes the id first and then looks it up, so after a break id still names the
      // missing view. For example, if the views for R.id.l, R.id.m and R.id.n exist but R.id.p
      // does not, the fourth check breaks with id equal to R.id.p, and the message names that
      // resource.
      id = R.id.l;
      // findChildViewById is generic, so the returned view is cast to the declared type at the
      // assignment. A view of the wrong class fails with ClassCastException, not with the
      // missing-view message.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.m;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.n;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.p;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.x;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.y;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.z;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.A;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.G;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.H;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.I;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.M;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.N;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.Q;
      LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.U;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.V;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The included view is first looked up as a plain View, so its presence is checked here
      // before the child binding is created from it.
      id = R.id.X;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Delegates to LayoutClassroomLoadingBinding.bind, which resolves that layout's own views
      // inside loadingView.
      LayoutClassroomLoadingBinding loadingLayout = LayoutClassroomLoadingBinding.bind(loadingView);

      id = R.id.Y;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.d0;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.m0;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.n0;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.q0;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.r0;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.s0;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.t0;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.u0;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.v0;
      View dailyGoalView = ViewBindings.findChildViewById(rootView, id);
      if (dailyGoalView == null) {
        break missingId;
      }
      // Same pattern as the loading layout: the host view is checked, then wrapped in its own
      // binding, and that object is later shared by dailyGoalItem and primaryTask.
      ItemPrimaryTaskDailyGoalBinding dailyGoalItem = ItemPrimaryTaskDailyGoalBinding.bind(dailyGoalView);

      id = R.id.x0;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.y0;
      TextView goalText = ViewBindings.findChildViewById(rootView, id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.z0;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.B0;
      TextView streakText = ViewBindings.findChildViewById(rootView, id);
      if (streakText == null) {
        break missingId;
      }

      id = R.id.E0;
      ClassroomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.F0;
      RecyclerView chaptersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chaptersRecycler == null) {
        break missingId;
      }

      id = R.id.G0;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.H0;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.I0;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.J0;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.K0;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.R0;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.S0;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.T0;
      ProgressBar syncProgress = ViewBindings.findChildViewById(rootView, id);
      if (syncProgress == null) {
        break missingId;
      }

      id = R.id.U0;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.V0;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.Y0;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.Z0;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.b1;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.g1;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.h1;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.i1;
      TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      id = R.id.j1;
      View zeroTaskView = ViewBindings.findChildViewById(rootView, id);
      if (zeroTaskView == null) {
        break missingId;
      }
      // Last required lookup; this binding becomes both zeroTaskItem and zeroTask.
      ItemZeroTaskBinding zeroTaskItem = ItemZeroTaskBinding.bind(zeroTaskView);

      // Reached only when no check broke out of the block. The arguments follow the constructor's
      // parameter order exactly, so adding a required view means changing both this call and the
      // constructor signature.
      return new FragmentClassroomBinding((FrameLayout) rootView, cardView, contentLayout,
          titleText, progressBar, recyclerView, barrier, subtitleText, summaryText, barrierBottom,
          labelText, captionText, iconImage, avatarImage, sectionLayout, arrowImage, valueText,
          loadingLayout, footerText, divider, closeImage, itemsRecycler, badgeImage, loadingProgress,
          contentGroup, overlayView, shadowView, dailyGoalItem, barrierTop, goalText, barrierEnd,
          streakText, scrollView, chaptersRecycler, emptyView, pointsText, bannerLayout, levelText,
          rankText, separatorView, statusText, syncProgress, menuIcon, titleLabel, toolbar,
          shimmerLayout, tipText, hintText, noteText, footnoteText, zeroTaskItem);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name,
    // so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces here as a NullPointerException at bind time rather than as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
