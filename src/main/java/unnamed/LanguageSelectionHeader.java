/*
 * Renders a language-selection header as a content lambda: a spacer, a title text, a smaller
 * spacer, a subtitle text and a closing spacer, in that order. The title style uses the theme
 * title font with the numbers 24 and 32 and the captured textColor. The subtitle style uses the
 * body font with 14 and 20 and the subtitle color from the captured LanguageSelectionColors.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.speaklyui.theme.LanguageSelectionColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LanguageSelectionHeader implements Function3 {
   public final long textColor;
   public final String title;
   public final LanguageSelectionColors colors;
   public final String subtitle;

   public LanguageSelectionHeader(long textColor, String title, LanguageSelectionColors colors, String subtitle) {
      this.textColor = textColor;
      this.title = title;
      this.colors = colors;
      this.subtitle = subtitle;
   }

   @Override
   public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The body runs only when composer.s returns true. Its second argument is false only when
      // changed & 0x11 equals exactly 16: changed = 16 gives 16, so false; changed = 17 gives 17,
      // so true.
      if (composer.s(changed & 1, (changed & 0x11) != 16)) {
         Modifier.Companion companion = Modifier.Companion.d;
         SpacerKt.a(composer, SizeKt.h(companion, 24.0F));
         FontFamily titleFamily = ThemeKt.getTitleFontFamily();
         long titleSize = TextUnitKt.d(24);
         long titleLineHeight = TextUnitKt.d(32);
         // The title takes its color from the constructor's textColor, while the subtitle below
         // takes colors.chooseLanguageSubtitle, so the two lines can differ in color.
         TextStyle titleStyle = new TextStyle(this.textColor, titleSize, null, titleFamily, 0L, null, 0L, 0, 0,
               titleLineHeight, null, 16646108);
         // Title and subtitle get identical PaddingKt.h arguments (16, 0, 2), so both lines share
         // the same inset and stay aligned.
         Modifier titleModifier = PaddingKt.h(companion, 16.0F, 0.0F, 2);
         TextKt.b(title, titleModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
               composer, 48, 0, 131068);
         SpacerKt.a(composer, SizeKt.h(companion, 8.0F));
         FontFamily subtitleFamily = ThemeKt.getBodyFontFamily();
         long subtitleSize = TextUnitKt.d(14);
         long subtitleLineHeight = TextUnitKt.d(20);
         long subtitleColor = colors.chooseLanguageSubtitle;
         TextStyle subtitleStyle = new TextStyle(subtitleColor, subtitleSize, null, subtitleFamily, 0L, null, 0L, 0, 0,
               subtitleLineHeight, null, 16646108);
         Modifier subtitleModifier = PaddingKt.h(companion, 16.0F, 0.0F, 2);
         TextKt.b(subtitle, subtitleModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               subtitleStyle, composer, 48, 0, 131068);
         SpacerKt.a(composer, SizeKt.h(companion, 24.0F));
      } else {
         composer.M();
      }

      return Unit.INSTANCE;
   }
}
