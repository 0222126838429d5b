/*
 * Adapts the pager's four-argument page callback. The second argument is the page index; it is
 * looked up in CommunityWelcomeScreenKt.pages, and that page is rendered with the three stored
 * padding values.
 */
package com.dalrivan.speakly.feature.community.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/* Renders one welcome page inside the pager. */
public final class CommunityPagerPageLambda implements Function4 {
   public final float sidePadding;
   public final float topOffset;
   public final float bottomPadding;

   public CommunityPagerPageLambda(float sidePadding, float topOffset, float bottomPadding) {
      this.sidePadding = sidePadding;
      this.topOffset = topOffset;
      this.bottomPadding = bottomPadding;
   }

   @Override
   public final Object invoke(Object scope, Object page, Object composer, Object changed) {
      int index = (Integer) page;
      // Passes 0 as the changed flags instead of the incoming value.
      CommunityWelcomeScreenKt.renderPage(CommunityWelcomeScreenKt.pages.get(index), this.sidePadding, this.topOffset, this.bottomPadding, (Composer) composer, 0);
      return Unit.INSTANCE;
   }
}
