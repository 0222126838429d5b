/*
 * Dispatches one Function3 entry point to one of thirty fixed bodies, chosen by a byte given at
 * construction. Variants 0 to 2 take a MeasureScope, a Measurable and Constraints, and return what
 * MeasureScope.D1 or MeasureScope.a1 returns. Every other variant takes a scope or value, a
 * Composer and an int of flags, emits UI through the Composer and returns Unit.INSTANCE. The only
 * state is the final variant field, so one instance runs the same body on every call. Callers must
 * pass arguments whose runtime types match the variant, because each case casts them without
 * checking.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextFieldLabelScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.composables.ShimmerKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotRenderer implements Function3 {
   /**
    * Read by the switch on every invoke. Values 0 to 28 select their own case, and any other
    * value, negative ones included, runs the default row body.
    */
   public final byte variant;

   public ComposableSlotRenderer(byte variant) {
      this.variant = variant;
   }

   // The variant selects which measure block or composable body this instance runs.
   @Override
   public final Object invoke(Object ca, Object cb, Object cc) {
      // Each case unpacks ca, cb and cc with unchecked casts, so an argument of the wrong type
      // throws ClassCastException at the cast before any work is done.
      switch(this.variant) {
      case 0: {
         MeasureScope scope = (MeasureScope)ca;
         Measurable measurable = (Measurable)cb;
         Constraints measureConstraints = (Constraints)cc;
         Modifier m = AccessibilityUtilKt.a;
         // The value from scope.H0(10.0F) is doubled into horizontalDiff and passed to
         // ConstraintsKt.i as its first argument, while the second stays 0, so only one axis is
         // adjusted. The undoubled value goes to PlacementOffsetLambda2.
         int horizontalDiffDp = scope.H0(10.0F);
         long constraints = measureConstraints.a;
         int horizontalDiff = horizontalDiffDp << 1;
         Placeable placeable = measurable.c0(ConstraintsKt.i(horizontalDiff, 0, constraints));
         int height = placeable.e;
         // Example: if H0 returns 25 and placeable.d is 300, horizontalDiff is 50 and the reported
         // first dimension is 250. placeable.e passes through unchanged, and the lambda receives
         // 25 and variant 0.
         return MeasureScope.D1(scope, placeable.d - horizontalDiff, height, new PlacementOffsetLambda2(placeable, horizontalDiffDp, (byte)0));
      }
      case 1: {
         MeasureScope scope = (MeasureScope)ca;
         Measurable measurable = (Measurable)cb;
         Constraints measureConstraints = (Constraints)cc;
         Modifier m = AccessibilityUtilKt.a;
         // Mirrors case 0 on the other axis. The doubled value is the second argument to
         // ConstraintsKt.i and is subtracted from placeable.e, while placeable.d is reported as is
         // and variant 1 goes to PlacementOffsetLambda2.
         int verticalDiffDp = scope.H0(10.0F);
         long constraints = measureConstraints.a;
         int verticalDiff = verticalDiffDp << 1;
         Placeable placeable = measurable.c0(ConstraintsKt.i(0, verticalDiff, constraints));
         int height = placeable.e - verticalDiff;
         // Example: with H0 returning 25 and placeable.e at 120, verticalDiff is 50 and the
         // reported second dimension is 70.
         return MeasureScope.D1(scope, placeable.d, height, new PlacementOffsetLambda2(placeable, verticalDiffDp, (byte)1));
      }
      case 2: {
         MeasureScope scope = (MeasureScope)ca;
         // Measures with the incoming constraints value unchanged and reports placeable.d and
         // placeable.e as they are. ValueMapper2 variant 13 and PlaceableBlock variant 4 are both
         // handed to MeasureScope.a1.
         Placeable placeable = ((Measurable)cb).c0(((Constraints)cc).a);
         return MeasureScope.a1(scope, placeable.d, placeable.e, new ValueMapper2((byte)13), new PlaceableBlock(placeable, (byte)4));
      }
      case 3: {
         TextFieldLabelScope scope = (TextFieldLabelScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         // getClass() here only forces a NullPointerException for a null scope. The same call
         // guards each scope or value parameter in the cases below.
         scope.getClass();
         // The second argument is false only when bit 16 is set and bit 1 is clear. Flags 16 gives
         // 16 & 17 == 16, so composer.M() runs and no text is emitted, while flags 17 or 0 make it
         // true.
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            // Emits the text for string resource 2132017737 with the font family from ThemeKt.g()
            // and the TextUnitKt.e value in the slot after it.
            TextKt.b(StringsKt.b(2132017737, new Object[0], composer), null, 0L, null, 0L, null, ThemeKt.g(), TextUnitKt.e(-0.25F, 4294967296L), null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261758);
         } else {
            composer.M();
         }

         return Unit.INSTANCE;
      }
      case 4: {
         TextFieldLabelScope scope = (TextFieldLabelScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            // Same body as case 3 except for string resource 2132018647.
            TextKt.b(StringsKt.b(2132018647, new Object[0], composer), null, 0L, null, 0L, null, ThemeKt.g(), TextUnitKt.e(-0.25F, 4294967296L), null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261758);
         } else {
            composer.M();
         }

         return Unit.INSTANCE;
      }
      case 5: {
         int resourceId = (Integer)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         // When neither bit 2 nor bit 4 is set yet, composer.d(resourceId) decides which one to
         // add: true adds 4, false adds 2. Example: flags 0 with d returning true becomes 4.
         if ((flags & 6) == 0) {
            flags |= composer.d(resourceId) ? 4 : 2;
         }

         // The second argument is false only when flags & 19 == 18, meaning bits 16 and 2 are set
         // and bit 1 is clear. Flags 2 from the step above gives 2, not 18, so it stays true.
         if (!composer.s(flags & 1, (flags & 19) != 18)) {
            composer.M();
            return Unit.INSTANCE;
         }

         // Draws the painter for resourceId, forwarding only bits 2, 4 and 8 of flags (flags &
         // 14), with a modifier built by SizeKt.p from 200 and 86.
         ImageKt.a(PainterResources_androidKt.a(resourceId, flags & 14, composer), null, SizeKt.p(Modifier.Companion.d, 200.0F, 86.0F), null, null, 0.0F, null, composer, 440, 120);
         return Unit.INSTANCE;
      }
      case 6: {
         Function2 content = (Function2)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         // When neither bit 2 nor bit 4 is present, composer.F(content) picks bit 4 or bit 2.
         // Content is then invoked with flags & 14, so it sees only those low bits. Example: flags
         // 0 with F true gives 4, and content receives 4.
         if ((flags & 6) == 0) {
            flags |= composer.F(content) ? 4 : 2;
         }

         if (composer.s(flags & 1, (flags & 19) != 18)) {
            content.invoke(composer, flags & 14);
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 7: {
         Function2 content = (Function2)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         if ((flags & 6) == 0) {
            flags |= composer.F(content) ? 4 : 2;
         }

         // Same bit handling as case 6. Content is invoked only on the true branch; otherwise
         // composer.M() runs.
         if (composer.s(flags & 1, (flags & 19) != 18)) {
            content.invoke(composer, flags & 14);
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 8: {
         // The LazyItemScope bodies from here on emit a spacer, a call into another screen's
         // function, or both. The scope is only null-checked.
         LazyItemScope scope = (LazyItemScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            // The spacer's modifier is SizeKt.h applied to Modifier.Companion.d with 20. Cases 10,
            // 12, 13 and 17 to 23 repeat this shape with 9, 16, 24 or 0.
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 20.0F));
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 9: {
         LazyItemScope scope = (LazyItemScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            // Calls ChangeBlangScreenKt.f with changed flags 0 rather than forwarding the incoming
            // flags.
            ChangeBlangScreenKt.f(composer, 0);
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 10: {
         LazyItemScope scope = (LazyItemScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 9.0F));
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 11: {
         LazyItemScope scope = (LazyItemScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            // Same shape as case 9, but calls ChangeBlangScreenKt.e.
            ChangeBlangScreenKt.e(composer, 0);
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 12: {
         LazyItemScope scope = (LazyItemScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 16.0F));
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 13: {
         LazyItemScope scope = (LazyItemScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 24.0F));
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 14: {
         LazyItemScope scope = (LazyItemScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            // Same shape as case 9, but calls ChangeBlangScreenKt.d.
            ChangeBlangScreenKt.d(composer, 0);
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 15: {
         RowScope scope = (RowScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            // Text for resource 2132017767 with the font family from ThemeKt.c(). Unlike cases 3
            // and 4, it passes a size from TextUnitKt.d(16) and leaves the slot after the family
            // at 0L.
            TextKt.b(StringsKt.b(2132017767, new Object[0], composer), null, 0L, null, TextUnitKt.d(16), null, ThemeKt.c(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261998);
         } else {
            composer.M();
         }

         return Unit.INSTANCE;
      }
      case 16: {
         AnimatedVisibilityScope scope = (AnimatedVisibilityScope)ca;
         Composer composer = (Composer)cb;
         ((Integer)cc).getClass();
         scope.getClass();
         // The modifier chain starts from SizeKt.d with 1.0 and adds a background of ColorKt.K1
         // with RectangleShapeKt.a before ClickableKt.b wraps it.
         Modifier background = BackgroundKt.b(SizeKt.d(Modifier.Companion.d, 1.0F), ColorKt.K1, RectangleShapeKt.a);
         Object onClick = composer.D();
         // A new DefaultValueProvider3 with variant 8 is built only when composer.D() returns
         // Composer.Companion.a, and it is then passed to composer.t. Any other value that D()
         // returns is used as the click handler as is.
         if (onClick == Composer.Companion.a) {
            onClick = new DefaultValueProvider3((byte)8);
            composer.t(onClick);
         }

         Modifier clickable = ClickableKt.b(14, background, null, (Function0)onClick, false);
         MeasurePolicy policy = BoxKt.c(Alignment.Companion.e, false);
         // The hash from composer.o() and the map from composer.q() are taken before composer.J(),
         // and are later stored through Updater.c.
         int hashCode = Long.hashCode(composer.o());
         PersistentCompositionLocalMap localMap = composer.q();
         Modifier materialized = ComposedModifierKt.c(composer, clickable);
         ComposeUiNode.b.getClass();
         // A null from composer.k() ends in ComposablesKt.b() followed by throw null, so nothing
         // below runs in that case.
         if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
         }

         // From composer.J() to composer.v() the steps keep a fixed order. g() chooses
         // L(LayoutNode.n0) or r(), then the Updater calls store the policy, local map, hash and
         // materialized modifier, and then the child is emitted before v(). Cases 24 and default
         // repeat this bracket with their own policy, modifier and children.
         composer.J();
         if (composer.g()) {
            composer.L(LayoutNode.n0);
         } else {
            composer.r();
         }

         Updater.c(composer, policy, ComposeUiNode.Companion.e);
         Updater.c(composer, localMap, ComposeUiNode.Companion.d);
         Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
         Updater.b(composer);
         Updater.c(composer, materialized, ComposeUiNode.Companion.c);
         // The indicator color is field a.p of the SpeaklyColors value that composer.n(ThemeKt.d)
         // returns. Case 24 uses the fixed ColorKt.c0 instead.
         ProgressIndicatorKt.a(null, ((SpeaklyColors)composer.n(ThemeKt.d)).a.p, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
         composer.v();
         return Unit.INSTANCE;
      }
      case 17: {
         LazyItemScope scope = (LazyItemScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 0.0F));
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 18: {
         LazyItemScope scope = (LazyItemScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 24.0F));
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 19: {
         LazyItemScope scope = (LazyItemScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 24.0F));
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 20: {
         LazyItemScope scope = (LazyItemScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 16.0F));
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 21: {
         LazyItemScope scope = (LazyItemScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 16.0F));
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 22: {
         LazyItemScope scope = (LazyItemScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 24.0F));
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 23: {
         LazyItemScope scope = (LazyItemScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 16.0F));
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 24: {
         LazyItemScope scope = (LazyItemScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            // The box modifier applies SizeKt.f with 1.0, then PaddingKt.j with 8 in its second
            // value slot and 24 in its fourth.
            Modifier padded = PaddingKt.j(SizeKt.f(Modifier.Companion.d, 1.0F), 0.0F, 8.0F, 0.0F, 24.0F, 5);
            MeasurePolicy policy = BoxKt.c(Alignment.Companion.e, false);
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materialized = ComposedModifierKt.c(composer, padded);
            ComposeUiNode.b.getClass();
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

            Updater.c(composer, policy, ComposeUiNode.Companion.e);
            Updater.c(composer, localMap, ComposeUiNode.Companion.d);
            Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, materialized, ComposeUiNode.Companion.c);
            long indicatorColor = ColorKt.c0;
            // The indicator gets a SizeKt.o modifier with 32 and changed flags 6, whereas case 16
            // passes null and 0.
            ProgressIndicatorKt.a(SizeKt.o(Modifier.Companion.d, 32.0F), indicatorColor, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
            composer.v();
         } else {
            composer.M();
         }

         return Unit.INSTANCE;
      }
      case 25: {
         AnimatedVisibilityScope scope = (AnimatedVisibilityScope)ca;
         Composer composer = (Composer)cb;
         ((Integer)cc).getClass();
         scope.getClass();
         String text = StringsKt.b(2132017447, new Object[0], composer);
         FontFamily family = ThemeKt.h();
         long fontSize = TextUnitKt.d(14);
         long lineHeight = TextUnitKt.d(20);
         long textColor = ColorKt.S1;
         long letterSpacing = ComposeExtKt.b();
         // The chip modifier is built in this order: ClipKt.a with a 32 rounded shape, a
         // background of ColorKt.c passed through Color.c with 0.75, a 1.0 border of the same
         // color with 0.5 and the same 32 shape, then PaddingKt.g with 16 and 6.
         Modifier chip = ClipKt.a(Modifier.Companion.d, RoundedCornerShapeKt.a(32.0F));
         long chipColor = ColorKt.c;
         chip = BackgroundKt.b(chip, Color.c(0.75F, chipColor), RectangleShapeKt.a);
         chip = BorderKt.a(chip, 1.0F, Color.c(0.5F, chipColor), RoundedCornerShapeKt.a(32.0F));
         chip = PaddingKt.g(chip, 16.0F, 6.0F);
         // Text for resource 2132017447 uses size 14 and line height 20 from TextUnitKt.d, family
         // ThemeKt.h(), color ColorKt.S1, and the ComposeExtKt.b() value in the slot after the
         // family.
         TextKt.b(text, chip, textColor, null, fontSize, null, family, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259688);
         return Unit.INSTANCE;
      }
      case 26: {
         String value = (String)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         // value.getClass() throws NullPointerException for a null string before the flag test, so
         // a null never reaches the icon.
         value.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            // The icon painter comes from drawable 2131231089 and is tinted Color.g. Its modifier
            // is SizeKt.d with 1.0 plus PaddingKt.j values 4, 2, 0 and 2.
            Painter painter = PainterResources_androidKt.a(2131231089, 0, composer);
            long tint = Color.g;
            IconKt.b(painter, null, PaddingKt.j(SizeKt.d(Modifier.Companion.d, 1.0F), 4.0F, 2.0F, 0.0F, 2.0F, 4), tint, composer, 3512, 0);
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 27: {
         LazyItemScope scope = (LazyItemScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            // CommunityChatsScreenKt.o is emitted before the 12 spacer, so the spacer follows it
            // within the item.
            CommunityChatsScreenKt.o(composer, 0);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 12.0F));
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      case 28: {
         LazyItemScope scope = (LazyItemScope)ca;
         Composer composer = (Composer)cb;
         int flags = (Integer)cc;
         scope.getClass();
         if (composer.s(flags & 1, (flags & 17) != 16)) {
            // ShimmerKt.b(composer, 1) is evaluated first, and its result becomes the first
            // argument of CommunityChatsScreenKt.e.
            CommunityChatsScreenKt.e(ShimmerKt.b(composer, 1), composer, 0);
            return Unit.INSTANCE;
         }

         composer.M();
         return Unit.INSTANCE;
      }
      default: {
         AnimatedVisibilityScope scope = (AnimatedVisibilityScope)ca;
         Composer composer = (Composer)cb;
         ((Integer)cc).getClass();
         scope.getClass();
         // Builds a row. Arrangement.g(4.0F) and Alignment.Companion.k go to RowKt.a to make the
         // measure policy, and two PaddingKt calls add 16 and then 8 to the modifier.
         Arrangement.SpacedAligned spacing = Arrangement.g(4.0F);
         Modifier padded = PaddingKt.j(PaddingKt.h(Modifier.Companion.d, 16.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
         RowMeasurePolicy policy = RowKt.a(spacing, Alignment.Companion.k, composer, 54);
         int hashCode = Long.hashCode(composer.o());
         PersistentCompositionLocalMap localMap = composer.q();
         Modifier materialized = ComposedModifierKt.c(composer, padded);
         ComposeUiNode.b.getClass();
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

         Updater.c(composer, policy, ComposeUiNode.Companion.e);
         Updater.c(composer, localMap, ComposeUiNode.Companion.d);
         Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
         Updater.b(composer);
         Updater.c(composer, materialized, ComposeUiNode.Companion.c);
         // The icon (drawable 2131231267, SizeKt.o with 20) and the text share the tint
         // ColorKt.m1, so changing that color changes both.
         Painter painter = PainterResources_androidKt.a(2131231267, 0, composer);
         long tint = ColorKt.m1;
         IconKt.b(painter, null, SizeKt.o(Modifier.Companion.d, 20.0F), tint, composer, 440, 0);
         String text = StringsKt.b(2132017488, new Object[0], composer);
         FontFamily family = ThemeKt.h();
         long fontSize = TextUnitKt.d(14);
         long lineHeight = TextUnitKt.d(20);
         // Text for resource 2132017488 at size 14 and line height 20, with family ThemeKt.h() and
         // ComposeExtKt.b() in the same slot as case 25. Unlike case 25, no modifier is passed.
         TextKt.b(text, null, tint, null, fontSize, null, family, ComposeExtKt.b(), null, null, lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259690);
         // composer.v() ends the bracket begun by composer.J(), after both the icon and the text
         // have been emitted.
         composer.v();
         return Unit.INSTANCE;
      }
      }
   }
}
