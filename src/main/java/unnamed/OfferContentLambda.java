/*
 * Renders an offer announcement's content inside a column: a subtitle from the title and colours,
 * then an optional body text formatted from two keys. Variant 0 uses the downloads label keys. Any
 * other variant first builds a row of five identical star images and then uses the rating label
 * keys. Both branches call composer.s with the changed bits to decide whether to run at all.
 * Before composer.Q, they pass composer.W one of two keys depending on whether a body exists.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.dalrivan.speakly.core.speaklyui.theme.AnnouncementOfferColors;
import com.dalrivan.speakly.feature.announcements.offers.OfferTexts;
import com.dalrivan.speakly.feature.announcements.ui.offers.OfferScreensKt;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OfferContentLambda implements Function3 {
   public final byte variant;
   public final String title;
   public final AnnouncementOfferColors colors;
   public final OfferTexts texts;

   /**
    * Variant 0 gives the downloads layout; any other byte gives the rating layout with stars.
    */
   public OfferContentLambda(String title, AnnouncementOfferColors colors, OfferTexts texts, byte variant) {
      this.variant = variant;
      this.title = title;
      this.colors = colors;
      this.texts = texts;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      byte variant = this.variant;
      OfferTexts texts = this.texts;
      AnnouncementOfferColors colors = this.colors;
      String title = this.title;
      switch (variant) {
         case 0: {
            ColumnScope scope = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int changed = (Integer) p3;
            scope.getClass();
            // The mask 17 keeps bits 0 and 4. When the result equals 16, for example with changed
            // = 16, composer.s receives false as its second argument.
            if (composer.s(changed & 1, (changed & 17) != 16)) {
               OfferScreensKt.subtitleText(title, colors, composer, 64);
               // Arrays.copyOf takes the first two keys into a new array and pads with null if the
               // source is shorter, so formatText gets an array separate from the shared one.
               String[] keys = Arrays.copyOf(OfferScreensKt.downloadsLabelKeys, 2);
               texts.getClass();
               // A null result means there is no body. The branch then only passes its key to
               // composer.W and draws nothing.
               String body = texts.formatText(keys, false);
               if (body == null) {
                  // The with-body and without-body outcomes pass different keys to composer.W
                  // before the shared composer.Q. The rating branch below follows the same
                  // pattern.
                  composer.W(-1266578296);
               } else {
                  composer.W(-1266578295);
                  OfferScreensKt.bodyText(body, colors, composer, 64);
               }

               composer.Q();
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         default: {
            ColumnScope scope = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int changed = (Integer) p3;
            scope.getClass();
            if (composer.s(changed & 1, (changed & 17) != 16)) {
               // Builds the star row in place. The measure policy, key hash, composition locals
               // and modifier gathered here are written into the node by the Updater calls below.
               RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
               int compositeKeyHash = Long.hashCode(composer.o());
               PersistentCompositionLocalMap localMap = composer.q();
               Modifier.Companion modifierCompanion = Modifier.Companion.d;
               Modifier rowModifier = ComposedModifierKt.c(composer, modifierCompanion);
               ComposeUiNode.b.getClass();
               // If composer.k() returns null, composition stops here with an exception and the
               // row is never created.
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

               // Each Updater.c call pairs one gathered value with a ComposeUiNode.Companion
               // setter: the policy with e, the locals with d and the key hash with f. After
               // Updater.b, the modifier is paired with c.
               Updater.c(composer, rowPolicy, ComposeUiNode.Companion.e);
               Updater.c(composer, localMap, ComposeUiNode.Companion.d);
               Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
               Updater.b(composer);
               Updater.c(composer, rowModifier, ComposeUiNode.Companion.c);
               composer.W(-1110972068);

               // row of five rating stars
               for (int star = 0; star < 5; star++) {
                  // Each pass draws the same drawable resource, sized through SizeKt.o with 10.0F,
                  // so the five stars are identical.
                  ImageKt.a(PainterResources_androidKt.a(2131231368, 0, composer), null, SizeKt.o(modifierCompanion, 10.0F), null, null, 0.0F, null, composer, 440, 120);
               }

               composer.Q();
               composer.v();
               // The subtitle and body come after composer.v, so they follow the star row in the
               // column.
               OfferScreensKt.subtitleText(title, colors, composer, 64);
               // Makes the same two-key copy as variant 0, but from the rating label keys.
               String[] keys = Arrays.copyOf(OfferScreensKt.ratingLabelKeys, 2);
               texts.getClass();
               String body = texts.formatText(keys, false);
               if (body == null) {
                  composer.W(-1804711169);
               } else {
                  composer.W(-1804711168);
                  OfferScreensKt.bodyText(body, colors, composer, 64);
               }

               composer.Q();
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
