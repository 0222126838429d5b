/*
 * Handles the two welcome-page buttons. Each invoke records one action for the CommunityOnboarding
 * screen, with the pager's current page as slide_index, then calls the matching view model method,
 * then onDone, in that order. The pager page is read at call time, not at construction.
 */
package com.dalrivan.speakly.feature.community.ui;

import androidx.compose.foundation.pager.PagerState;

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/* Tracks the welcome explore (0) or close (other) action, notifies the view model and finishes. */
public final class WelcomeSlideAction implements Function0 {
   /**
    * Only 0 selects the explore branch; every other byte, such as 1, takes the close branch.
    */
   public final byte actionType;
   public final CommunityOverviewViewModel viewModel;
   public final PagerState pagerState;
   public final Function0 onDone;

   public WelcomeSlideAction(CommunityOverviewViewModel communityOverviewViewModel, PagerState pagerState, Function0 onDone, byte actionType) {
      this.actionType = actionType;
      this.viewModel = communityOverviewViewModel;
      this.pagerState = pagerState;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      ScreenViewTracker screenViewTracker = this.viewModel.screenViewTracker;
      ScreenView screenView = ScreenView.CommunityOnboarding;
      switch (this.actionType) {
         case 0: {
            // Example: actionType 0 while the pager shows page 2 logs COMMUNITY_INTRO_EXPLORE with
            // slide_index 2, calls onWelcomeExplore, then onDone.
            ScreenAction communityIntroExplore = ScreenAction.COMMUNITY_INTRO_EXPLORE;
            screenViewTracker.trackAction(
                  screenView,
                  communityIntroExplore,
                  new Pair[]{new Pair<>("slide_index", this.pagerState.getCurrentPage())}
               );
            this.viewModel.onWelcomeExplore();
            // onDone runs last, so tracking and the view model call have both finished before the
            // caller is notified.
            this.onDone.invoke();
            return Unit.INSTANCE;
         }
         default: {
            ScreenAction communityIntroClose = ScreenAction.COMMUNITY_INTRO_CLOSE;
            screenViewTracker.trackAction(
                  screenView,
                  communityIntroClose,
                  new Pair[]{new Pair<>("slide_index", this.pagerState.getCurrentPage())}
               );
            // Same order as the explore branch, with COMMUNITY_INTRO_CLOSE and onWelcomeClosed in
            // their place.
            this.viewModel.onWelcomeClosed();
            this.onDone.invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
