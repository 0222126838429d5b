/*
 * Builds the classroom screen's list for a ClassroomContentState.Standard by calling
 * LazyListScope.h once per section, with a string label and a content lambda, in display order.
 * The progress header always comes first. Optional sections follow for completed tasks, completed
 * chips, the task area and continue-vocabulary, and the other-products and bottom sections always
 * close the list. Which optional sections appear depends on the content's XP counts, task tiles
 * and flags, the captured showCompletedChips flag and the tasksExpanded state.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.classroom.ClassroomContentState;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.ProgressSection;
import com.dalrivan.speakly.feature.classroom.TaskTile;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomStandardContentLambda;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomTaskItemLambda;
import com.dalrivan.speakly.feature.classroom.ui.ComposableSingletons$ClassroomUiKt;
import com.dalrivan.speakly.feature.classroom.ui.StandardContentItem;
import com.dalrivan.speakly.feature.classroom.ui.TryFreeBannerContent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClassroomLazyListContent implements Function1 {
  public final ClassroomContentState.Standard $content;
  /**
   * Supplies the completedStack section, and its emptiness also picks the tasks spacer height.
   */
  public final ArrayList $completedTasks;
  /**
   * Gates both the discovery XP counted toward chips and the todayDiscoveryTile section.
   */
  public final boolean $showCompletedChips;
  public final Modifier $modifier;
  public final ClassroomViewModel $viewModel;
  /**
   * Holds a Boolean that is folded into communityStarted.
   */
  public final MutableState $tasksExpanded$delegate;
  /**
   * Handed unchanged to TryFreeBannerContent.
   */
  public final MutableState $premiumBannerDismissed$delegate;
  public final Function1 $onOtherProductClick;

  public ClassroomLazyListContent(
      ClassroomContentState.Standard standard,
      ArrayList list,
      boolean z,
      Modifier modifier,
      ClassroomViewModel classroomViewModel,
      MutableState mutableState,
      MutableState mutableState2,
      Function1 function1) {
    this.$content = standard;
    this.$completedTasks = list;
    this.$showCompletedChips = z;
    this.$modifier = modifier;
    this.$viewModel = classroomViewModel;
    this.$tasksExpanded$delegate = mutableState;
    this.$premiumBannerDismissed$delegate = mutableState2;
    this.$onOtherProductClick = function1;
  }

  @Override
  public final Object invoke(Object receiver) {
    LazyListScope LazyColumn = (LazyListScope) receiver;
    ProgressSection progressSection = this.$content.progressSection;
    boolean isPremiumProgressEnabled = this.$content.isFreeUser;
    List taskTiles = this.$content.taskTiles;
    int todayDiscoveryXp = this.$content.todayDiscoveryCompletedXp;
    // Each progress type gets its own ClassroomItemLambda header, variant 0, 1 or 2. Any other
    // type goes to Checks.throwNoWhenBranchMatched, and the method returns null without adding
    // further sections.
    if (progressSection instanceof ProgressSection.ZeroProgress) {
      LazyListScope.h(
          LazyColumn,
          "header",
          new ComposableLambdaImpl(1666692635, true, new ClassroomItemLambda(this.$modifier, this.$content, (byte) 0)),
          2);
    } else if (progressSection instanceof ProgressSection.InProgress) {
      LazyListScope.h(
          LazyColumn,
          "header",
          new ComposableLambdaImpl(-551858798, true, new ClassroomItemLambda(this.$modifier, this.$content, (byte) 1)),
          2);
    } else if (progressSection instanceof ProgressSection.DailyGoalReached) {
      LazyListScope.h(
          LazyColumn,
          "header",
          new ComposableLambdaImpl(733203731, true, new ClassroomItemLambda(this.$modifier, this.$content, (byte) 2)),
          2);
    } else {
      Checks.throwNoWhenBranchMatched();
      return null;
    }

    List completedTasks = this.$completedTasks;
    if (!completedTasks.isEmpty()) {
      LazyListScope.h(
          LazyColumn,
          "completedStack",
          new ComposableLambdaImpl(-1929519016, true, new ComposeContentLambda2(this.$modifier, this.$completedTasks, this.$viewModel, (byte) 4)),
          2);
    }

    // Discovery XP counts toward chips only when showCompletedChips is set. For example, with the
    // flag off, discovery XP 30 and AI tutor and grammar XP both 0, chipsXp is 0 and neither chips
    // section is added.
    int chipsXp = this.$showCompletedChips ? todayDiscoveryXp : 0;
    if (chipsXp > 0 || this.$content.aiTutorChatCompletedXp > 0 || this.$content.grammarPracticeCompletedXp > 0) {
      LazyListScope.h(
          LazyColumn,
          "completedChipsSpacer",
          ComposableSingletons$ClassroomUiKt.completedChipsSpacer,
          2);
      LazyListScope.h(
          LazyColumn,
          "completedChips",
          new ComposableLambdaImpl(
              -533978774,
              true,
              new ClassroomStandardContentLambda(
                  this.$modifier,
                  chipsXp,
                  this.$content,
                  this.$viewModel)),
          2);
    }

    if (!taskTiles.isEmpty()) {
      // The spacer is 24 when no completed stack sits above it and 12 when one does.
      float tasksSpacerHeight = completedTasks.isEmpty() ? 24.0F : 12.0F;
      LazyListScope.h(
          LazyColumn,
          "tasksSpacer",
          new ComposableLambdaImpl(
              583827680,
              true,
              new LoadingIndicatorLambda(tasksSpacerHeight, (byte) 1)),
          2);
      boolean hasTodayDiscoveryTile = todayDiscoveryXp > 0;
      // This is true once community XP is positive or the tasksExpanded state holds true.
      boolean communityStarted =
          this.$content.communityCompletedXp > 0 || (Boolean) this.$tasksExpanded$delegate.getValue();

      // For example, isFreeUser true, InProgress progress, zero community XP and tasksExpanded
      // false give the community tile. ZeroProgress never does.
      boolean showCommunityTile = isPremiumProgressEnabled && !communityStarted && !(progressSection instanceof ProgressSection.ZeroProgress);
      // The discovery tile appears only when chips are enabled, isFreeUser is true and discovery
      // XP is still 0. Its spacer lambda is told whether the community tile follows.
      if (this.$showCompletedChips && isPremiumProgressEnabled && !hasTodayDiscoveryTile) {
        LazyListScope.h(
            LazyColumn,
            "todayDiscoveryTile",
            new ComposableLambdaImpl(
                1421438117,
                true,
                new ClassroomTaskItemLambda(this.$modifier, this.$viewModel, (byte) 0)),
            2);
        LazyListScope.h(
            LazyColumn,
            "todayDiscoverySpacer",
            new ComposableLambdaImpl(
                -1067879986,
                true,
                new SkeletonCardContent(showCommunityTile, (byte) 1)),
            2);
      }

      if (showCommunityTile) {
        LazyListScope.h(
            LazyColumn,
            "communityTile",
            new ComposableLambdaImpl(
                1494303694,
                true,
                new ClassroomTaskItemLambda(this.$modifier, this.$viewModel, (byte) 1)),
            2);
        LazyListScope.h(
            LazyColumn,
            "communitySpacer",
            ComposableSingletons$ClassroomUiKt.communitySpacer,
            2);
      }

      // For ZeroProgress, the premium banner, the tasks title and their spacers are all skipped.
      if (!(progressSection instanceof ProgressSection.ZeroProgress)) {
        boolean vocabTileActive = taskTiles.contains(TaskTile.BuildYourVocabulary.INSTANCE);
        // The banner needs isFreeUser true and no BuildYourVocabulary tile. The same contains
        // result is passed to the tasks title as vocabTileActive.
        if (isPremiumProgressEnabled && !vocabTileActive) {
          LazyListScope.h(
              LazyColumn,
              "premiumBanner",
              new ComposableLambdaImpl(
                  -1058280078,
                  true,
                  new TryFreeBannerContent(this.$modifier, this.$viewModel, this.$premiumBannerDismissed$delegate)),
              2);
          LazyListScope.h(
              LazyColumn,
              "premiumBannerSpacer",
              ComposableSingletons$ClassroomUiKt.premiumBannerSpacer,
              2);
        }

        LazyListScope.h(
            LazyColumn,
            "tasksTitle",
            new ComposableLambdaImpl(
                1060340013,
                true,
                new StandardContentItem(this.$modifier, this.$content, vocabTileActive, this.$viewModel)),
            2);
        LazyListScope.h(
            LazyColumn,
            "tasksTitleSpacer",
            ComposableSingletons$ClassroomUiKt.tasksTitleSpacer,
            2);
      }

      // The tiles lambda receives showCompletedChips and the three flags computed above, the same
      // values that decided the discovery and community tiles placed before it.
      LazyListScope.h(
          LazyColumn,
          "taskTiles",
          new ComposableLambdaImpl(
              -290441911,
              true,
              new LazyTasksItem(
                  this.$modifier,
                  this.$content,
                  this.$showCompletedChips,
                  hasTodayDiscoveryTile,
                  communityStarted,
                  showCommunityTile,
                  this.$viewModel)),
          2);
    }

    if (this.$content.showContinueVocabulary) {
      LazyListScope.h(
          LazyColumn,
          "continueSpacer",
          ComposableSingletons$ClassroomUiKt.continueSpacer,
          2);
      LazyListScope.h(
          LazyColumn,
          "continueVocabulary",
          new ComposableLambdaImpl(
              -46905048,
              true,
              new ComposableSlotLambda(this.$modifier, this.$viewModel, (byte) 4)),
          2);
    }

    // These three sections are added for every state that got past the header check.
    LazyListScope.h(
        LazyColumn,
        "otherProductsSpacer",
        ComposableSingletons$ClassroomUiKt.otherProductsSpacer,
        2);
    LazyListScope.h(
        LazyColumn,
        "otherProducts",
        new ComposableLambdaImpl(
            696352508,
            true,
            new ComposableSlotLambda(this.$modifier, this.$onOtherProductClick, (byte) 5)),
        2);
    LazyListScope.h(
        LazyColumn,
        "bottomSpacer",
        ComposableSingletons$ClassroomUiKt.bottomSpacer,
        2);
    return Unit.INSTANCE;
  }
}
