/*
 * Renders one of five small composables from a single captured string, chosen by classId. It works
 * as a three-argument function whose first argument differs per case (a content lambda, an
 * animated-visibility scope, a row scope or a tooltip scope), followed by the Composer and an int
 * of change flags. Case 0 builds a box node around a content lambda with an optional placeholder,
 * case 1 shows a language flag image, cases 2 and 3 show the text in two styles, and any other
 * value renders a tooltip.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityLanguageFlagKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.FlagImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CommunityLanguageComposables implements Function3 {
   // Selects which composable this lambda renders.
   public final byte classId;
   /**
    * Serves as the emptiness test in case 0, the language key in case 1, the label in cases 2 and
    * 3, and the tooltip text otherwise.
    */
   public final String text;

   public CommunityLanguageComposables(String text, byte classId) {
      this.classId = classId;
      this.text = text;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte classId = this.classId;
      Modifier.Companion modifierCompanion = Modifier.Companion.d;
      String text = this.text;
      switch (classId) {
         case 0: {
            Function2 content = (Function2)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            // When both bits masked by 6 are clear, the flag for the content lambda is filled in:
            // 4 when composer.F(content) returns true, otherwise 2.
            if ((changed & 6) == 0) {
               changed |= composer.F(content) ? 4 : 2;
            }

            // The mask 0x13 keeps bits 0, 1 and 4, so the second argument is false only when they
            // read exactly 18. For example, changed 18 or 22 gives false, while 19 or 20 gives
            // true.
            if (composer.s(changed & 1, (changed & 0x13) != 18)) {
               MeasurePolicy policy = BoxKt.c(Alignment.Companion.a, false);
               int compositeKeyHash = Long.hashCode(composer.o());
               PersistentCompositionLocalMap localMap = composer.q();
               Modifier modifier = ComposedModifierKt.c(composer, modifierCompanion);
               ComposeUiNode.b.getClass();
               // When composer.k() returns null the block ends in a throw, so the node steps below
               // never run in that case.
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
               Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
               Updater.b(composer);
               Updater.c(composer, modifier, ComposeUiNode.Companion.c);
               // A placeholder is drawn behind the content while the text is empty.
               if (text.length() == 0) {
                  // The two branches pass different keys to composer.W, and each ends with
                  // composer.Q, so every W here is matched by exactly one Q.
                  composer.W(-837413108);
                  String placeholder = StringsKt.stringResource(2132017418, new Object[0], composer);
                  FontFamily family = ThemeKt.secondaryFontFamily();
                  long fontSize = TextUnitKt.d(14);
                  long lineHeight = TextUnitKt.d(20);
                  // The placeholder uses the hint color, the secondary font family, default letter
                  // spacing, a 14 font size and a 20 line height.
                  TextKt.b(placeholder, null, ColorKt.HintTextColor, null, fontSize, null, family, ComposeExtKt.defaultLetterSpacing(), null, null, lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259690);
                  composer.Q();
               } else {
                  composer.W(-836976008);
                  composer.Q();
               }

               // Only bits 1 to 3 of the flags reach the content; for example 7 becomes 6 and 4
               // stays 4.
               content.invoke(composer, changed & 0xe);
               composer.v();
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)first;
            Composer composer = (Composer)second;
            ((Integer)third).intValue();
            float spacing = CommunityChatScreenKt.LargeSpacing;
            // A null text falls back to an empty string before the flag lookup. The image modifier
            // is built from 34 and 24 and a rounded corner shape of 4. The scope and the int
            // argument are cast but not otherwise used here.
            FlagImageKt.FlagImage(CommunityLanguageFlagKt.getLanguageFlagRes(text == null ? "" : text), ClipKt.a(SizeKt.p(modifierCompanion, 34.0F, 24.0F), RoundedCornerShapeKt.a(4.0F)), composer, 0);
            return Unit.INSTANCE;
         }
         case 2: {
            RowScope scope = (RowScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            // Here the mask 0x11 keeps bits 0 and 4, so the second argument is false only for a
            // masked value of 16 (for example 16 or 20) and true for 17.
            if (composer.s(changed & 1, (changed & 0x11) != 16)) {
               // The style takes the launch primary color from the current SpeaklyColors, size 13
               // and the primary font family.
               TextStyle style = new TextStyle(((SpeaklyColors)composer.n(ThemeKt.LocalSpeaklyColors)).launch.primary, TextUnitKt.d(13), null, ThemeKt.primaryFontFamily(), 0L, null, 0L, 0, 0, 0L, null, 16777180);
               TextKt.b(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            RowScope scope = (RowScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if (composer.s(changed & 1, (changed & 0x11) != 16)) {
               FontFamily family = ThemeKt.primaryFontFamily();
               long fontSize = TextUnitKt.d(16);
               long color = ColorKt.PrimaryTextColor;
               TextKt.b(this.text, null, color, null, fontSize, null, family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         default: {
            TooltipScope scope = (TooltipScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            TweenSpec animationSpec = SheetDefaultsKt.a;
            // Bit 3 of the flags picks the check on the scope: composer.V(scope) when it is clear,
            // otherwise composer.F(scope). A true result sets 4 and a false one sets 2.
            if ((changed & 6) == 0) {
               changed |= ((changed & 8) == 0 ? composer.V(scope) : composer.F(scope)) ? 4 : 2;
            }

            if (composer.s(changed & 1, (changed & 0x13) != 18)) {
               String tooltipText = this.text;
               // The tooltip receives the scope, the text, a ScreenContentLambda built from the
               // same text with id 27, and bits 1 to 3 of the flags.
               TooltipKt.b(scope, tooltipText, null, 0.0F, null, 0L, 0L, ComposableLambdaKt.b(660974002, new ScreenContentLambda(tooltipText, (byte)27), composer), composer, changed & 0xe);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
