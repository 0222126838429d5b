/*
 * Supplies the bodies of many small composable slots behind one two-argument function, and a byte
 * fixed at construction picks which body runs. A caller invokes it with a Composer and a boxed
 * Integer of change flags. Every branch unpacks both the same way and runs the same gate on those
 * flags. It then either emits its content or calls composer.M. Some branches delegate to a named
 * composable, two build an inline column or row node, and several emit nothing at all. No state is
 * kept between calls beyond the variant byte.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInviteProfileSheetKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CountryCodeBottomSheetKt;
import com.dalrivan.speakly.feature.leagues.ui.LeaguesInfoBottomSheetKt;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusUiKt;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyMainSectionKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.LoadingCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Instances hold only the final variant byte, so one instance can be invoked any number of times
 * and always runs the same branch.
 */
public final class ComposableSlotContent implements Function2 {
   // Selects which composable slot this instance renders.
   public final byte variant;

   /**
    * Any byte is accepted here. Values 0 through 28 map to their own branches, and every other
    * value, negative ones included, reaches the default branch.
    */
   public ComposableSlotContent(byte b) {
      this.variant = b;
   }

   /**
    * The casts assume obj is a Composer and obj2 a boxed Integer. Other argument types throw
    * ClassCastException, and a null obj2 throws NullPointerException on unboxing. Every branch
    * returns Unit.INSTANCE, so the result carries no data.
    */
   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            // The gate passes bit 0 of the flags and whether the low two bits differ from 2. Flags
            // 2 give (0, false), flags 3 give (1, true) and flags 0 give (0, true). Content is
            // emitted only when composer.s returns true; otherwise the branch calls composer.M.
            // Every other branch repeats this exact test, so a change to the gate has to be made
            // in each case.
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               // Variants 0, 3, 4 and 23 make the identical call with zero flags. They are
               // separate copies, so editing one leaves the other three unchanged.
               CommunityInviteProfileSheetKt.InviteProfileSheetContent(composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               // The image gets a painter loaded from a fixed drawable id, a localized description
               // fetched with no format arguments, and a modifier from SizeKt.o with 32.0F.
               // Variant 2 is the same call with only the two resource ids changed.
               ImageKt.a(PainterResources_androidKt.a(2131231103, 0, composer), StringsKt.getString2(2132017539, new Object[0], composer), SizeKt.o(Modifier.Companion.d, 32.0F), null, null, 0.0F, null, composer, 392, 120);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               ImageKt.a(PainterResources_androidKt.a(2131231115, 0, composer), StringsKt.getString2(2132017529, new Object[0], composer), SizeKt.o(Modifier.Companion.d, 32.0F), null, null, 0.0F, null, composer, 392, 120);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               CommunityInviteProfileSheetKt.InviteProfileSheetContent(composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               CommunityInviteProfileSheetKt.InviteProfileSheetContent(composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            // Variants 5, 6, 7, 8, 11, 18, 22, 24, 27 and 28 have an empty body. When the gate
            // passes nothing is emitted, and only a failed gate does anything, by calling
            // composer.M.
            if (!composer.s(intValue & 1, (intValue & 3) != 2)) {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (!composer.s(intValue & 1, (intValue & 3) != 2)) {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (!composer.s(intValue & 1, (intValue & 3) != 2)) {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (!composer.s(intValue & 1, (intValue & 3) != 2)) {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 9: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               // Builds an inline column node. The modifier comes from SizeKt.d with 1.0F, and the
               // measure policy uses a SpacedAligned arrangement of 12.0F with
               // Alignment.Companion.n. The text and the icon emitted before composer.v follow in
               // that order.
               Modifier modifier = SizeKt.d(Modifier.Companion.d, 1.0F);
               ColumnMeasurePolicy measurePolicy = ColumnKt.a(new Arrangement.SpacedAligned(12.0F, false, new CompatHelper((byte)2)), Alignment.Companion.n, composer, 54);
               // The Long from composer.o is folded to an int by Long.hashCode, which XORs its
               // high and low 32 bits. For example, 0x0000000100000002L gives 1 ^ 2 = 3.
               int compositeKeyHash = Long.hashCode(composer.o());
               PersistentCompositionLocalMap localMap = composer.q();
               // The modifier is reassigned to the result of ComposedModifierKt.c, so the node is
               // given that result and not the modifier built above.
               modifier = ComposedModifierKt.c(composer, modifier);
               ComposeUiNode.b.getClass();
               // When composer.k() returns null, ComposablesKt.b is called and then throw null
               // raises a NullPointerException. The setup below therefore never runs without a
               // value from composer.k().
               if (composer.k() == null) {
                  ComposablesKt.b();
                  throw null;
               }

               composer.J();
               // composer.g() selects the path. When it is true, composer.L is handed the
               // LayoutNode.n0 constant; when it is false, composer.r is called instead. The
               // Updater calls below run on both paths.
               if (composer.g()) {
                  composer.L(LayoutNode.n0);
               } else {
                  composer.r();
               }

               // The policy, the locals and the key hash are written before Updater.b, and the
               // modifier only after it. Each value is paired with its own ComposeUiNode.Companion
               // field, so swapping fields would store a value under the wrong key.
               Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
               Updater.c(composer, localMap, ComposeUiNode.Companion.d);
               Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
               Updater.b(composer);
               Updater.c(composer, modifier, ComposeUiNode.Companion.c);
               String label = StringsKt.getString2(2132017810, new Object[0], composer);
               FontFamily fontFamily = ThemeKt.getSecondaryFontFamily();
               long fontSize = TextUnitKt.d(15);
               long lineHeight = TextUnitKt.d(20);
               long textColor = ColorKt.primaryTextColor;
               // The explicit arguments set the primary text color, 15 and 20 through TextUnitKt.d
               // for the size and line-height slots, the secondary font family, zeroSp for the
               // argument after it, and TextAlign(3). Every other optional argument is null or
               // zero.
               TextKt.b(label, null, textColor, null, fontSize, null, fontFamily, ComposeExtKt.zeroSp(), null, new TextAlign(3), lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 258666);
               Painter icon = PainterResources_androidKt.a(2131231405, 0, composer);
               String iconDescription = StringsKt.getString2(2132017540, new Object[0], composer);
               // The icon keeps a fixed 20.0F size modifier and the theme's iconColor. The
               // column's arrangement puts 12.0F between it and the text.
               IconKt.b(icon, iconDescription, SizeKt.o(Modifier.Companion.d, 20.0F), ColorKt.iconColor, composer, 392, 0);
               composer.v();
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 10: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               CountryCodeBottomSheetKt.CountryCodeSheetContent(composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 11: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (!composer.s(intValue & 1, (intValue & 3) != 2)) {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 12: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               // The illustration takes its drawable id as the first argument, so changing this
               // variant's picture means changing only that number.
               JourneyMainSectionKt.JourneyIllustration(2131231324, 0, composer);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 13: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               LeaguesInfoBottomSheetKt.LeaguesInfoSheetContent(composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 14: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               LearningFocusUiKt.LearningFocusContent(composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 15: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               Painter painterResource = PainterResources_androidKt.a(2131231006, 0, composer);
               // The tint is not fixed. It is the navigation color of the theme color set obtained
               // through composer.n, so it follows whichever set is supplied to the composition.
               // No content description is passed.
               long iconColor = ((SpeaklyColors)composer.n(ThemeKt.getLocalSpeaklyColors())).getNavigation().getColor();
               IconKt.b(painterResource, null, null, iconColor, composer, 56, 4);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 16: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               // Builds an inline row node with the same setup sequence as variant 9. The modifier
               // is SizeKt.d with 1.0F followed by PaddingKt.f with 8.0F, and the policy uses
               // Arrangement.a with Alignment.Companion.j.
               Modifier modifier = PaddingKt.f(SizeKt.d(Modifier.Companion.d, 1.0F), 8.0F);
               RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
               int compositeKeyHash = Long.hashCode(composer.o());
               PersistentCompositionLocalMap localMap = composer.q();
               modifier = ComposedModifierKt.c(composer, modifier);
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

               Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
               Updater.c(composer, localMap, ComposeUiNode.Companion.d);
               Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
               Updater.b(composer);
               Updater.c(composer, modifier, ComposeUiNode.Companion.c);
               // The children are emitted in a fixed order: two identical leading items, then a
               // spacer whose modifier comes from RowScopeInstance with 1.0F and true, then one
               // trailing item. The spacer therefore always sits between the leading pair and the
               // trailing item.
               LoadingCardKt.LoadingCardLeadingItem(composer, 0);
               LoadingCardKt.LoadingCardLeadingItem(composer, 0);
               SpacerKt.a(composer, RowScopeInstance.INSTANCE.a(Modifier.Companion.d, 1.0F, true));
               LoadingCardKt.LoadingCardTrailingItem(composer, 0);
               composer.v();
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 17: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               BottomSheetDefaults bottomSheetDefaults = BottomSheetDefaults.INSTANCE;
               // Every optional argument is left at null or zero, so BottomSheetDefaults decides
               // those values. Only the composer and the final integer are supplied.
               bottomSheetDefaults.a(null, 0.0F, 0.0F, null, 0L, composer, 196608);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 18: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (!composer.s(intValue & 1, (intValue & 3) != 2)) {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 19: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               // Variants 19, 20 and 21 are identical PaywallContent calls with zero flags, kept
               // as separate copies.
               PaywallScreenKt.PaywallContent(composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 20: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               PaywallScreenKt.PaywallContent(composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 21: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               PaywallScreenKt.PaywallContent(composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 22: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (!composer.s(intValue & 1, (intValue & 3) != 2)) {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 23: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               CommunityInviteProfileSheetKt.InviteProfileSheetContent(composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 24: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (!composer.s(intValue & 1, (intValue & 3) != 2)) {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 25: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               // The text's appearance comes only from the TextStyle argument, while the separate
               // color and size parameters are passed as 0L. Variant 26 follows the same pattern
               // with another string, the quinary font family, 14 instead of 16, and the secondary
               // instead of the primary language-selection color.
               String text = StringsKt.getString2(2132019138, new Object[0], composer);
               FontFamily fontFamily = ThemeKt.getPrimaryFontFamily();
               long fontSize = TextUnitKt.d(16);
               long textColor = ((SpeaklyColors)composer.n(ThemeKt.getLocalSpeaklyColors())).getLanguageSelection().getPrimary();
               TextKt.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(textColor, fontSize, null, fontFamily, 0L, null, 0L, 0, 0, 0L, null, 16777180), composer, 0, 0, 131070);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 26: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               String text = StringsKt.getString2(2132019137, new Object[0], composer);
               FontFamily fontFamily = ThemeKt.getQuinaryFontFamily();
               long fontSize = TextUnitKt.d(14);
               long textColor = ((SpeaklyColors)composer.n(ThemeKt.getLocalSpeaklyColors())).getLanguageSelection().getSecondary();
               TextKt.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(textColor, fontSize, null, fontFamily, 0L, null, 0L, 0, 0, 0L, null, 16777180), composer, 0, 0, 131070);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 27: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (!composer.s(intValue & 1, (intValue & 3) != 2)) {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 28: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (!composer.s(intValue & 1, (intValue & 3) != 2)) {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         // Reached for every variant outside 0 to 28, negative bytes included. It calls
         // DividerKt.a with null and zeros for all of its optional arguments.
         default: {
            Composer composer = (Composer)obj;
            int intValue = ((Integer)obj2).intValue();
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               DividerKt.a(null, 0.0F, 0L, composer, 0, 7);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
