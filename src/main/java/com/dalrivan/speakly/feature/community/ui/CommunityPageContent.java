/*
 * Draws one welcome page inside a box-with-constraints scope. It first places an image whose
 * modifier depends on the page's imageFill, then a column aligned via Alignment.Companion.h that
 * holds the title text, a spacer and the description text. The three padding values are fixed at
 * construction and read on each invoke, while strings, image resource, scale and fill mode come
 * from the CommunityPage. All drawing happens only when composer.s returns true; otherwise only
 * composer.M() runs.
 */
package com.dalrivan.speakly.feature.community.ui;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import coil3.compose.SingletonAsyncImageKt;
import coil3.request.ImageRequest;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.UnreachableBranch;

/* Lays out a welcome page: the image, then a bottom column with title and description. */
public final class CommunityPageContent implements Function3 {
   /**
    * Subtracted together with indicatorHeight from scope.e() to get the width the image may use.
    */
   public final float sidePadding;
   public final CommunityPage page;
   /**
    * Used only in the second imageFill branch, as the top padding value of the image.
    */
   public final float topOffset;
   public final float bottomPadding;

   public CommunityPageContent(float sidePadding, CommunityPage page, float topOffset, float bottomPadding) {
      this.sidePadding = sidePadding;
      this.page = page;
      this.topOffset = topOffset;
      this.bottomPadding = bottomPadding;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p1;
      Composer composer = (Composer) p2;
      int changed = (Integer) p3;
      float dotsGap = CommunityWelcomeScreenKt.dotsGap;
      // When both bits of mask 6 are clear, bit 4 is set if composer.V(scope) returns true and bit
      // 2 otherwise, so the check below has a value for the scope argument.
      if ((changed & 6) == 0) {
         changed |= composer.V(scope) ? 4 : 2;
      }

      // The body runs only when composer.s returns true; its second argument is true unless the
      // flags masked with 0x13 equal exactly 18.
      if (composer.s(changed & 1, (changed & 0x13) != 18)) {
         // Example: with scope.e() of 400, sidePadding 24 and indicatorHeight 8, this gives 368.
         float imageAvailWidth = scope.e() - this.sidePadding - CommunityWelcomeScreenKt.indicatorHeight;
         int ordinal = page.imageFill.ordinal();
         Modifier.Companion companion = Modifier.Companion.d;
         Modifier imageModifier;
         // Ordinals 0 and 1 are the only handled imageFill values; any other reaches
         // UnreachableBranch.raise and returns null before anything is drawn.
         if (ordinal != 0) {
            if (ordinal != 1) {
               UnreachableBranch.raise();
               return null;
            }
            Modifier fullWidthModifier = PaddingKt.j(SizeKt.d(companion, 1.0F), 13.0F, 0.0F, 4.0F, 0.0F, 10);
            // Algebraically equals sidePadding + indicatorHeight + dotsGap, whatever scope.e() is;
            // with the numbers above and dotsGap 16 it is 48.
            float imageBottomPadding = scope.e() - imageAvailWidth + dotsGap;
            imageModifier = PaddingKt.j(fullWidthModifier, 0.0F, this.topOffset, 0.0F, imageBottomPadding, 5);
         } else {
            // First fill mode: the size value is (imageAvailWidth - dotsGap) divided by
            // imageContentBottomFraction, e.g. (368 - 16) / 0.8 = 440; a fraction of zero yields
            // an infinite float.
            imageModifier = SizeKt.h(scope.a(companion, Alignment.Companion.b), (imageAvailWidth - dotsGap) / page.imageContentBottomFraction);
         }

         // The request uses the Context obtained through composer.n and the page's imageRes. It is
         // then shown with the modifier chosen above and the page's imageScale.
         ImageRequest.Builder builder = new ImageRequest.Builder((Context) composer.n(AndroidCompositionLocals_androidKt.b));
         builder.c = page.imageRes;
         SingletonAsyncImageKt.a(builder.a(), imageModifier, null, page.imageScale, composer, 48, 1944);

         // The text column gets bottomPadding as its last padding value and does not depend on the
         // image modifier chosen above.
         Modifier modifier = PaddingKt.j(SizeKt.f(scope.a(companion, Alignment.Companion.h), 1.0F), 0.0F, 0.0F, 0.0F, this.bottomPadding, 7);
         ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
         int compositeKeyHash = Long.hashCode(composer.o());
         PersistentCompositionLocalMap localMap = composer.q();
         Modifier materialized = ComposedModifierKt.c(composer, modifier);
         if (composer.k() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         // Title, spacer and description are emitted between composer.J() here and composer.v() at
         // the end, so any new child of the column belongs inside that span.
         composer.J();
         if (composer.g()) {
            composer.L(LayoutNode.n0);
         } else {
            composer.r();
         }

         Updater.c(composer, columnMeasurePolicy, ComposeUiNode.Companion.e);
         Updater.c(composer, localMap, ComposeUiNode.Companion.d);
         Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
         Updater.b(composer);
         Updater.c(composer, materialized, ComposeUiNode.Companion.c);

         // Title and description share padding, TextAlign(3) and letter spacing. They differ in
         // font family, the size and line-height values (20/28 versus 15/24), colour and one
         // integer argument (2 versus 3).
         String title = StringsKt.stringResource(page.titleRes, new Object[0], composer);
         FontFamily fontFamilyBold = ThemeKt.boldFontFamily();
         long titleFontSize = TextUnitKt.d(20);
         long titleLineHeight = TextUnitKt.d(28);
         long titleColor = ColorKt.textPrimary;
         long titleLetterSpacing = ComposeExtKt.defaultLetterSpacing();
         TextKt.b(title, PaddingKt.h(SizeKt.f(companion, 1.0F), 16.0F, 0.0F, 2), titleColor, null, titleFontSize, null, fontFamilyBold, titleLetterSpacing, null,
               new TextAlign(3), titleLineHeight, 0, false, 0, 2, null, null, composer, 24624, 196656, 225896);
         // The gap between title and description reuses horizontalPadding from
         // CommunityWelcomeScreenKt.
         SpacerKt.a(composer, SizeKt.h(companion, CommunityWelcomeScreenKt.horizontalPadding));

         String description = StringsKt.stringResource(page.descriptionRes, new Object[0], composer);
         FontFamily fontFamilyRegular = ThemeKt.regularFontFamily();
         long descriptionFontSize = TextUnitKt.d(15);
         long descriptionLineHeight = TextUnitKt.d(24);
         long descriptionColor = ColorKt.textSecondary;
         long descriptionLetterSpacing = ComposeExtKt.defaultLetterSpacing();
         TextKt.b(description, PaddingKt.h(SizeKt.f(companion, 1.0F), 16.0F, 0.0F, 2), descriptionColor, null, descriptionFontSize, null, fontFamilyRegular, descriptionLetterSpacing, null,
               new TextAlign(3), descriptionLineHeight, 0, false, 0, 3, null, null, composer, 24624, 196656, 225896);
         composer.v();
      } else {
         composer.M();
      }
      return Unit.INSTANCE;
   }
}
