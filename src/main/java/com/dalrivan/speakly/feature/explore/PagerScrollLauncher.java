/*
 * Scrolls the pager to a fixed page when invoked. invoke wraps pagerState and page in a suspend
 * closure and launches it in the given scope without waiting for the scroll.
 */
package com.dalrivan.speakly.feature.explore;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PagerScrollLauncher implements Function0 {
   public final CoroutineScope scope;
   public final PagerState pagerState;
   public final int page;

   public PagerScrollLauncher(CoroutineScope scope, PagerState pagerState, int page) {
      this.scope = scope;
      this.pagerState = pagerState;
      this.page = page;
   }

   @Override
   public final Object invoke() {
      ExploreScreenExploreScreenClosure6x1x1x3x1x1x1x1x1 pagerJob = new ExploreScreenExploreScreenClosure6x1x1x3x1x1x1x1x1(
            pagerState, page, null);
      // Mask 3 marks context and start as defaulted, so the job uses the scope's context and
      // default start.
      BuildersKt.launch$default(scope, null, null, pagerJob, 3, null);
      return Unit.INSTANCE;
   }
}
