/*
 * Draws one page of the Explore pager. It maps the page index to a tab, reads that tab's part of
 * the current ExploreState, and hands it to the tab's content composable along with the callbacks
 * the tab needs. Callbacks are kept in the composer's slot table and rebuilt only when an input
 * they capture changes, so recompositions pass the same lambda objects down. Each tab sits in its
 * own replace group, so one tab's remembered slots are not matched against another's when the page
 * changes.
 */
package com.dalrivan.speakly.feature.explore;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dalrivan.speakly.feature.explore.ui.GrammarTabContentKt;
import com.dalrivan.speakly.feature.explore.ui.LeTabContentKt;
import com.dalrivan.speakly.feature.explore.ui.LsTabContentKt;
import com.dalrivan.speakly.feature.explore.ui.MusicTabContentKt;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.NoWhenBranchMatchedException;
import unnamed.ExploreTabAction;

public final class ExploreTabPageContent implements Function4 {
   /**
    * Ordered tab list. The page index is used directly as an index into it, so its order decides
    * which content each page shows.
    */
   public final EnumEntries tabs;
   public final ExploreViewModel viewModel;
   /**
    * Passed on unread to the music handlers, which read its Boolean value at click time.
    */
   public final State playingState;
   public final Context context;
   public final State exploreState;

   public ExploreTabPageContent(EnumEntries tabs, ExploreViewModel viewModel, State playingState, Context context, State exploreState) {
      this.tabs = tabs;
      this.viewModel = viewModel;
      this.playingState = playingState;
      this.context = context;
      this.exploreState = exploreState;
   }

   // Renders the content of the pager page for the tab at the given index
   @Override
   public final Object invoke(Object pagerScope, Object pageIndex, Object composerArg, Object changed) {
      // An index outside tabs throws IndexOutOfBoundsException from get.
      int page = (Integer) pageIndex;
      Composer composer = (Composer) composerArg;
      // Dispatch is by enum position: 0 draws LsTabContent, 1 LeTabContent, 2 MusicTabContent and
      // 3 GrammarTabContent. Reordering ExploreTab therefore changes which branch runs for each
      // tab.
      int ordinal = ((ExploreTab) tabs.get(page)).ordinal();
      ExploreViewModel viewModel = this.viewModel;
      State exploreState = this.exploreState;
      // Sentinel that rememberedValue returns for a slot never written. It is used below to tell a
      // first composition from a cached callback.
      Object empty = Composer.Companion.getEmpty();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  // Reached for any ordinal above 3, so a new ExploreTab entry needs its own
                  // branch here.
                  throw new NoWhenBranchMatchedException();
               }
               // The integer is the group key. The four branches use distinct keys, so Compose
               // treats each tab's content as a separate group.
               composer.startReplaceGroup(-1306013476);
               GrammarTabState grammarTabState = ((ExploreState) exploreState.getValue()).getGrammarState();
               // The isFreeUser value is passed as-is into the content's second parameter. Reading
               // exploreState.getValue() during composition also subscribes this page, so a new
               // ExploreState recomposes it.
               boolean isPremium = ((ExploreState) exploreState.getValue()).isFreeUser();
               // Each changedInstance and rememberedValue call consumes the next slot in order, so
               // these calls must run in the same sequence on every composition. Making one
               // conditional would shift every later slot. The handler is rebuilt only when the
               // view model instance differs from the last composition or the slot is empty.
               boolean topicClickChanged = composer.changedInstance(viewModel);
               Object onTopicClick = composer.rememberedValue();
               if (topicClickChanged || onTopicClick == empty) {
                  onTopicClick = new ExploreNavigationHandler(viewModel, (byte) 0);
                  composer.updateRememberedValue(onTopicClick);
               }
               boolean tabActionChanged = composer.changedInstance(viewModel);
               Object onTabAction = composer.rememberedValue();
               if (tabActionChanged || onTabAction == empty) {
                  onTabAction = new ExploreTabAction(viewModel, (byte) 0);
                  composer.updateRememberedValue(onTabAction);
               }
               // The trailing 16 is a defaults mask. Bit 4 is set, so the fifth parameter, passed
               // here as null, takes its declared default.
               GrammarTabContentKt.GrammarTabContent(grammarTabState, isPremium, (Function1) onTopicClick,
                     (Function0) onTabAction, null, composer, 0, 16);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1306052791);
               MusicTabState musicTabState = ((ExploreState) exploreState.getValue()).getMusicState();
               State playingState = this.playingState;
               // Both music handlers capture the playing state, the view model and the context, so
               // all three act as keys. A new Context therefore yields new handlers rather than
               // ones holding the old context.
               boolean playKeysChanged = composer.changed(playingState) | composer.changedInstance(viewModel);
               Context context = this.context;
               boolean openChanged = playKeysChanged | composer.changedInstance(context);
               Object onOpenClick = composer.rememberedValue();
               if (openChanged || onOpenClick == empty) {
                  // Variant 0 opens the song link. The copy handler below is identical except for
                  // its variant byte 1.
                  onOpenClick = new MusicRecommendationActionHandler(viewModel, context, playingState, (byte) 0);
                  composer.updateRememberedValue(onOpenClick);
               }
               boolean copyChanged = composer.changed(playingState) | composer.changedInstance(viewModel) | composer.changedInstance(context);
               Object onCopyClick = composer.rememberedValue();
               if (copyChanged || onCopyClick == empty) {
                  onCopyClick = new MusicRecommendationActionHandler(viewModel, context, playingState, (byte) 1);
                  composer.updateRememberedValue(onCopyClick);
               }
               boolean premiumChanged = composer.changedInstance(viewModel);
               Object onPremiumClick = composer.rememberedValue();
               if (premiumChanged || onPremiumClick == empty) {
                  onPremiumClick = new ExploreScreenExploreScreenClosure6x1x2x15x1(viewModel);
                  composer.updateRememberedValue(onPremiumClick);
               }
               boolean lockedSongChanged = composer.changedInstance(viewModel);
               Object onLockedSongClick = composer.rememberedValue();
               if (lockedSongChanged || onLockedSongClick == empty) {
                  onLockedSongClick = new ExploreScreenExploreScreenClosure6x1x2x16x1(viewModel);
                  composer.updateRememberedValue(onLockedSongClick);
               }
               MusicTabContentKt.MusicTabContent(musicTabState, (Function1) onOpenClick, (Function1) onCopyClick,
                     (Function0) onPremiumClick, (Function1) onLockedSongClick, null, composer, 0, 32);
               composer.endReplaceGroup();
            }
         } else {
            composer.startReplaceGroup(-1306073574);
            // Mirrors the LsTabContent branch below with the same six callbacks. Exercise clicks
            // here go to ExploreNavigationHandler variant 2, and the tab action also uses variant
            // 2.
            ExerciseTabState leTabState = ((ExploreState) exploreState.getValue()).getLeState();
            boolean isPremium = ((ExploreState) exploreState.getValue()).isFreeUser();
            boolean levelChanged = composer.changedInstance(viewModel);
            Object onLevelSelect = composer.rememberedValue();
            if (levelChanged || onLevelSelect == empty) {
               onLevelSelect = new ExploreScreenExploreScreenClosure6x1x2x7x1(viewModel);
               composer.updateRememberedValue(onLevelSelect);
            }
            boolean exerciseChanged = composer.changedInstance(viewModel);
            Object onExerciseClick = composer.rememberedValue();
            if (exerciseChanged || onExerciseClick == empty) {
               onExerciseClick = new ExploreNavigationHandler(viewModel, (byte) 2);
               composer.updateRememberedValue(onExerciseClick);
            }
            boolean uncompletedChanged = composer.changedInstance(viewModel);
            Object onUncompletedClick = composer.rememberedValue();
            if (uncompletedChanged || onUncompletedClick == empty) {
               // Unlike its neighbours, this callback is built from a reference description. The
               // arguments name ExploreViewModel's goToUncompletedLe method and its no-argument
               // void signature, bound to this view model.
               onUncompletedClick = new ExploreScreenExploreScreenClosure6x1x2x9x1(0, viewModel,
                     ExploreViewModel.class, "goToUncompletedLe", "goToUncompletedLe()V", 0);
               composer.updateRememberedValue(onUncompletedClick);
            }
            boolean studyAreaChanged = composer.changedInstance(viewModel);
            Object onStudyAreaClick = composer.rememberedValue();
            if (studyAreaChanged || onStudyAreaClick == empty) {
               onStudyAreaClick = new ExploreScreenExploreScreenClosure6x1x2x10x1(viewModel);
               composer.updateRememberedValue(onStudyAreaClick);
            }
            boolean tabActionChanged = composer.changedInstance(viewModel);
            Object onTabAction = composer.rememberedValue();
            if (tabActionChanged || onTabAction == empty) {
               onTabAction = new ExploreTabAction(viewModel, (byte) 2);
               composer.updateRememberedValue(onTabAction);
            }
            boolean retryChanged = composer.changedInstance(viewModel);
            Object onRetry = composer.rememberedValue();
            if (retryChanged || onRetry == empty) {
               onRetry = new ExploreScreenExploreScreenClosure6x1x2x12x1(viewModel);
               composer.updateRememberedValue(onRetry);
            }
            // Mask 256 sets bit 8, so the ninth parameter, the null, takes its default.
            // LsTabContent below uses the same mask.
            LeTabContentKt.LeTabContent(leTabState, isPremium, (Function1) onLevelSelect, (Function1) onExerciseClick,
                  (Function0) onUncompletedClick, (Function0) onStudyAreaClick, (Function0) onTabAction,
                  (Function0) onRetry, null, composer, 0, 256);
            composer.endReplaceGroup();
         }
      } else {
         composer.startReplaceGroup(-1306093934);
         ExerciseTabState lsTabState = ((ExploreState) exploreState.getValue()).getLsState();
         boolean isPremium = ((ExploreState) exploreState.getValue()).isFreeUser();
         boolean levelChanged = composer.changedInstance(viewModel);
         Object onLevelSelect = composer.rememberedValue();
         if (levelChanged || onLevelSelect == empty) {
            onLevelSelect = new ExploreScreenExploreScreenClosure6x1x2x1x1(viewModel);
            composer.updateRememberedValue(onLevelSelect);
         }
         boolean situationChanged = composer.changedInstance(viewModel);
         Object onSituationClick = composer.rememberedValue();
         if (situationChanged || onSituationClick == empty) {
            // With variant 1, a situation click launches navigation to the live situation with the
            // clicked id.
            onSituationClick = new ExploreNavigationHandler(viewModel, (byte) 1);
            composer.updateRememberedValue(onSituationClick);
         }
         boolean uncompletedChanged = composer.changedInstance(viewModel);
         Object onUncompletedClick = composer.rememberedValue();
         if (uncompletedChanged || onUncompletedClick == empty) {
            onUncompletedClick = new ExploreScreenExploreScreenClosure6x1x2x3x1(viewModel);
            composer.updateRememberedValue(onUncompletedClick);
         }
         boolean studyAreaChanged = composer.changedInstance(viewModel);
         Object onStudyAreaClick = composer.rememberedValue();
         if (studyAreaChanged || onStudyAreaClick == empty) {
            onStudyAreaClick = new ExploreScreenExploreScreenClosure6x1x2x4x1(viewModel);
            composer.updateRememberedValue(onStudyAreaClick);
         }
         boolean tabActionChanged = composer.changedInstance(viewModel);
         Object onTabAction = composer.rememberedValue();
         if (tabActionChanged || onTabAction == empty) {
            onTabAction = new ExploreTabAction(viewModel, (byte) 1);
            composer.updateRememberedValue(onTabAction);
         }
         boolean retryChanged = composer.changedInstance(viewModel);
         Object onRetry = composer.rememberedValue();
         if (retryChanged || onRetry == empty) {
            onRetry = new ExploreScreenExploreScreenClosure6x1x2x6x1(viewModel);
            composer.updateRememberedValue(onRetry);
         }
         LsTabContentKt.LsTabContent(lsTabState, isPremium, (Function1) onLevelSelect, (Function1) onSituationClick,
               (Function0) onUncompletedClick, (Function0) onStudyAreaClick, (Function0) onTabAction,
               (Function0) onRetry, null, composer, 0, 256);
         composer.endReplaceGroup();
      }
      // The page emits UI and yields nothing of use, so Unit is returned to fit Function4.
      return Unit.INSTANCE;
   }
}
