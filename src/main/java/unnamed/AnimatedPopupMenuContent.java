/*
 * Places and draws an animated popup menu of StarterChip entries inside a BoxWithConstraintsScope,
 * next to the anchorBounds rectangle. invoke takes an x offset from the anchor and the menu width
 * held in sizeState. It takes a y offset below the anchor, or above it when the held height would
 * pass the lower limit. sizeState is also handed to two StateUpdater blocks on the modifier chain,
 * one of them through OnRemeasuredModifierKt.a. The boolean fields set at construction decide
 * which chips and dividers appear, and the last chip is shown in every case.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class AnimatedPopupMenuContent implements Function3 {
   public final Rect anchorBounds;
   public final float edgePadding;
   public final float bottomInset;
   public final float topInset;
   public final float verticalGap;
   public final AnimatedVisibilityScope visibilityScope;
   /**
    * Holds an IntSize whose width and height feed both offset computations below.
    */
   public final MutableState sizeState;
   public final boolean showFirstItem;
   public final Function0 onFirstAction;
   public final boolean isCompactMode;
   public final Function0 onSecondAction;
   public final boolean useAltSecond;
   public final Function0 onAltAction;
   public final Function0 onDefaultAction;
   public final boolean useAltTitle;
   public final Function0 onThirdAction;
   public final Function0 onLastAction;

   public AnimatedPopupMenuContent(
      Rect anchorBounds,
      float edgePadding,
      float bottomInset,
      float topInset,
      float verticalGap,
      AnimatedVisibilityScope visibilityScope,
      MutableState sizeState,
      boolean showFirstItem,
      Function0 onFirstAction,
      boolean isCompactMode,
      Function0 onSecondAction,
      boolean useAltSecond,
      Function0 onAltAction,
      Function0 onDefaultAction,
      boolean useAltTitle,
      Function0 onThirdAction,
      Function0 onLastAction
   ) {
      this.anchorBounds = anchorBounds;
      this.edgePadding = edgePadding;
      this.bottomInset = bottomInset;
      this.topInset = topInset;
      this.verticalGap = verticalGap;
      this.visibilityScope = visibilityScope;
      this.sizeState = sizeState;
      this.showFirstItem = showFirstItem;
      this.onFirstAction = onFirstAction;
      this.isCompactMode = isCompactMode;
      this.onSecondAction = onSecondAction;
      this.useAltSecond = useAltSecond;
      this.onAltAction = onAltAction;
      this.onDefaultAction = onDefaultAction;
      this.useAltTitle = useAltTitle;
      this.onThirdAction = onThirdAction;
      this.onLastAction = onLastAction;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      // Generic entry point that casts the three arguments and delegates; a changed value that is
      // not an Integer fails the cast.
      this.invoke((BoxWithConstraintsScope)scope, (Composer)composer, (Integer)changed);
      return Unit.INSTANCE;
   }

   public final void invoke(BoxWithConstraintsScope scope, Composer composer, int changed) {
      float largeSpacing = CommunityChatScreenKt.largeSpacing;
      scope.getClass();
      // When bits 1 and 2 of changed are both clear, they are set to 4 or 2 from
      // composer.V(scope); the (changed & 19) != 18 test below reads this slot, so it must be
      // filled first.
      if ((changed & 6) == 0) {
         int scopeFlags;
         if (composer.V(scope)) {
            scopeFlags = 4;
         } else {
            scopeFlags = 2;
         }

         changed |= scopeFlags;
      }

      // The menu is laid out only when composer.s returns true for the low bit and the 19/18 test;
      // otherwise composer.M() is called and nothing is drawn.
      if (composer.s(changed & 1, (changed & 19) != 18)) {
         float maxWidth = Constraints.h(scope.c());
         float maxHeight = Constraints.g(scope.c());
         Rect anchor = this.anchorBounds;
         float anchorRight = anchor.c;
         MutableState sizeState = this.sizeState;
         // IntSize keeps the width in the upper and the height in the lower 32 bits
         float rightAlignedX = anchorRight - (float)((int)(((IntSize)sizeState.getValue()).a >> 32));
         float edgePadding = this.edgePadding;
         // This is the largest x that keeps edgePadding between the menu and the far side: with
         // maxWidth 400, a menu width of 200 and edgePadding 16, maxX is 184.
         float maxX = maxWidth - (float)((int)(((IntSize)sizeState.getValue()).a >> 32)) - edgePadding;
         // When the menu is nearly as wide as the space, for example width 390 of 400 giving maxX
         // -6, maxX is raised to edgePadding, so the upper bound passed to RangesKt.d is never
         // below the lower bound.
         if (maxX < edgePadding) {
            maxX = edgePadding;
         }

         float offsetX = RangesKt.d(rightAlignedX, edgePadding, maxX);
         // The vertical limits keep bottomInset plus edgePadding free at the bottom and topInset
         // plus edgePadding free at the top.
         float maxY = maxHeight - this.bottomInset - edgePadding;
         float minY = this.topInset + edgePadding;
         float gap = this.verticalGap;
         float offsetY = anchor.d + gap;
         // Show the menu above the anchor when it does not fit below it
         if (!((float)((int)(((IntSize)sizeState.getValue()).a & 4294967295L)) + offsetY <= maxY)) {
            // Worked case: with maxY 734, height 300, anchor.d 500 and gap 8, the sum 808 is above
            // 734, so offsetY becomes anchor.b - 8 - 300; with anchor.b 460 that is 152.
            offsetY = anchor.b - gap - (float)((int)(((IntSize)sizeState.getValue()).a & 4294967295L));
            // Only the flipped position is clamped to minY; the position below the anchor is used
            // as it is whenever it fits.
            if (offsetY < minY) {
               offsetY = minY;
            }
         }

         // Enter and exit are built from identical arguments (300, 0.9F and the same
         // TransformOriginKt.a(1.0F, 0.0F)), so the menu leaves the same way it arrived;
         // visibilityScope.b joins them into one modifier.
         TweenSpec enterSpec = AnimationSpecKt.e(300, 0, null, 6);
         EnterTransition enter = EnterExitTransitionKt.f(0.9F, TransformOriginKt.a(1.0F, 0.0F), enterSpec);
         TweenSpec exitSpec = AnimationSpecKt.e(300, 0, null, 6);
         ExitTransition exit = EnterExitTransitionKt.h(0.9F, TransformOriginKt.a(1.0F, 0.0F), exitSpec);
         Modifier enterExitModifier = this.visibilityScope.b(enter, exit);
         // The non-short-circuit | runs both composer.c calls every time. The cached OffsetLambda
         // is rebuilt only when either call reports a change or the slot still holds the empty
         // marker.
         boolean offsetChanged = composer.c(offsetX) | composer.c(offsetY);
         Object offsetBlock = composer.D();
         Object empty = Composer.Companion.a;
         if (offsetChanged || offsetBlock == empty) {
            offsetBlock = new OffsetLambda(offsetX, offsetY, (byte)0);
            composer.t(offsetBlock);
         }

         Function1 offsetFunction = (Function1)offsetBlock;
         Modifier.Companion modifierCompanion = Modifier.Companion.d;
         Modifier modifier = OffsetKt.b(modifierCompanion, offsetFunction);
         Object onRemeasured = composer.D();
         // Both StateUpdater blocks capture only sizeState, which is fixed for this instance, so
         // this code creates each once, when its slot is empty, and never replaces it.
         if (onRemeasured == empty) {
            onRemeasured = new StateUpdater(sizeState, (byte)11);
            composer.t(onRemeasured);
         }

         modifier = OnRemeasuredModifierKt.a(modifier, (Function1)onRemeasured);
         Object layerBlock = composer.D();
         if (layerBlock == empty) {
            layerBlock = new StateUpdater(sizeState, (byte)12);
            composer.t(layerBlock);
         }

         // The chain applies the offset, onRemeasured, the graphics layer, enter/exit, SizeKt.s
         // with sheetHeight, then ShadowKt.b with 8.0F and a 12.0F rounded shape. ClipKt.a below
         // gets its own 12.0F rounded shape, so both follow the same corners, and the rectangle
         // background and 8.0F padding come after the clip.
         Modifier shadowed = ShadowKt.b(SizeKt.s(GraphicsLayerModifierKt.a(modifier, (Function1)layerBlock).then(enterExitModifier), CommunityChatScreenKt.sheetHeight), 8.0F, RoundedCornerShapeKt.a(12.0F), 0L, 0L, 28);
         Shape clipShape = RoundedCornerShapeKt.a(12.0F);
         Modifier clipped = ClipKt.a(shadowed, clipShape);
         long backgroundColor = ColorKt.popupBackgroundColor;
         Shape rectangleShape = RectangleShapeKt.a;
         Modifier columnModifier = PaddingKt.f(BackgroundKt.b(clipped, backgroundColor, rectangleShape), 8.0F);
         ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.g(8.0F), Alignment.Companion.m, composer, 6);
         int compositeKeyHash = Long.hashCode(composer.o());
         PersistentCompositionLocalMap localMap = composer.q();
         columnModifier = ComposedModifierKt.c(composer, columnModifier);
         ComposeUiNode.b.getClass();
         // If composer.k() returns null, ComposablesKt.b() is called and the method then throws,
         // so no node is set up.
         if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
         }

         composer.J();
         if (composer.g()) {
            composer.L(LayoutNode.n0);
         } else {
            composer.r();
         }

         Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
         Updater.c(composer, localMap, ComposeUiNode.Companion.d);
         Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
         Updater.b(composer);
         Updater.c(composer, columnModifier, ComposeUiNode.Companion.c);
         boolean showFirst = this.showFirstItem;
         boolean compact = this.isCompactMode;
         // Each branch, including the empty ones, opens a group with its own composer.W key and
         // closes it with composer.Q(), so the groups stay balanced however the flags are set.
         if (showFirst) {
            composer.W(896904060);
            CommunityChatScreenKt.StarterChip(2131231107, 2132017444, 0, composer, this.onFirstAction);
            // In compact mode a full-width divider 1.0F high follows the first chip; in
            // non-compact mode the divider is drawn after the third chip instead.
            if (compact) {
               composer.W(897174504);
               BoxKt.a(BackgroundKt.b(SizeKt.h(SizeKt.f(modifierCompanion, 1.0F), 1.0F), ColorKt.dividerColor, rectangleShape), composer, 0);
               composer.Q();
            } else {
               composer.W(897441662);
               composer.Q();
            }

            composer.Q();
         } else {
            composer.W(897459518);
            composer.Q();
         }

         // Non-compact mode adds three chips in order: the second, then either the alt or the
         // default chip, then the third; compact mode skips all three.
         if (!compact) {
            composer.W(897539374);
            CommunityChatScreenKt.StarterChip(2131231083, 2132017702, 0, composer, this.onSecondAction);
            if (this.useAltSecond) {
               composer.W(897753305);
               CommunityChatScreenKt.StarterChip(2131231129, 2132017791, 0, composer, this.onAltAction);
               composer.Q();
            } else {
               composer.W(898018851);
               CommunityChatScreenKt.StarterChip(2131231094, 2132017705, 0, composer, this.onDefaultAction);
               composer.Q();
            }

            int titleRes;
            // The third chip keeps the same first argument in both cases, and only its title
            // resource follows useAltTitle.
            if (this.useAltTitle) {
               titleRes = 2132017443;
            } else {
               titleRes = 2132017446;
            }

            CommunityChatScreenKt.StarterChip(2131231111, titleRes, 0, composer, this.onThirdAction);
            BoxKt.a(BackgroundKt.b(SizeKt.h(SizeKt.f(modifierCompanion, 1.0F), 1.0F), ColorKt.dividerColor, rectangleShape), composer, 0);
            composer.Q();
         } else {
            composer.W(898969342);
            composer.Q();
         }

         // This chip is shown for every combination of flags, so the menu always holds at least
         // this one entry.
         CommunityChatScreenKt.StarterChip(2131231112, 2132017753, 0, composer, this.onLastAction);
         composer.v();
      } else {
         composer.M();
      }
   }
}
