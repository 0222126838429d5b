/*
 * Calls renderPage again with the page and padding values it stored, so the page can be redrawn
 * later from the same arguments. The boxed invoke unboxes the flags and forwards them to the typed
 * overload.
 */
package com.dalrivan.speakly.feature.community.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Restarts the page composable on recomposition. */
public final class CommunityWelcomeScreenLambda implements Function2 {
   public final CommunityPage page;
   public final float sidePadding;
   public final float topOffset;
   public final float bottomPadding;

   public CommunityWelcomeScreenLambda(CommunityPage page, float sidePadding, float topOffset, float bottomPadding, int changed) {
      this.page = page;
      this.sidePadding = sidePadding;
      this.topOffset = topOffset;
      this.bottomPadding = bottomPadding;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // The flags passed on are always updateChangedFlags(1), not the changed argument received.
      CommunityWelcomeScreenKt.renderPage(this.page, this.sidePadding, this.topOffset, this.bottomPadding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
   }
}
