/*
 * One Function3 class renders three unrelated pieces of Compose content, picked by the byte in
 * $arity: selector 0 draws a milestone image with a count inside a BoxWithConstraintsScope,
 * selector 1 forwards a lazy-list item to a wrapped ComposableLambdaImpl, and any other value
 * draws a spaced text line for a language-selection list. The meaning of number and the type of
 * content depend on that selector: number is the shown count, the value handed to the wrapped
 * lambda, or a string resource id, and content must be ChapterMilestoneColors,
 * ComposableLambdaImpl or LanguageSelectionColors respectively. invoke takes the scope, the
 * Composer and an Integer of changed flags.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ChapterMilestoneColors;
import com.dalrivan.speakly.core.speaklyui.theme.LanguageSelectionColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeScopeLambda implements Function3 {
    public final byte $arity;
    public final int number;
    public final Object content;

    /**
     * Fixes the selector at 1, so invoke calls the wrapped lambda.
     */
    public ComposeScopeLambda(ComposableLambdaImpl composableLambdaImpl, int i) {
        this.$arity = (byte) 1;
        this.content = composableLambdaImpl;
        this.number = i;
    }

    /**
     * The caller must pair the selector with a matching content type, or the cast in invoke throws
     * a ClassCastException.
     */
    public ComposeScopeLambda(byte b, int i, Object obj) {
        this.$arity = b;
        this.number = i;
        this.content = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = 2;
        byte b2 = this.$arity;
        Modifier.Companion companion = Modifier.Companion.d;
        int i2 = this.number;
        Object obj4 = this.content;
        switch (b2) {
            case 0:
                ChapterMilestoneColors chapterMilestoneColors = (ChapterMilestoneColors) obj4;
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When no bits are set under mask 6, the scope is passed to composer.changed, and
                // 4 is ORed in when it returns true, otherwise 2.
                if ((intValue & 6) == 0) {
                    if (composer.changed(BoxWithConstraints)) {
                        b = 4;
                    }
                    intValue |= b;
                }
                // Example: incoming flags 16 become 20 when changed returns true, and 20 & 19 = 16
                // makes the second argument of s true; otherwise they become 18, and 18 & 19 = 18
                // makes it false.
                if (composer.s(intValue & 1, (intValue & 19) != 18)) {
                    float D = BoxWithConstraints.d();
                    ImageKt.a(PainterResources_androidKt.a(2131231491, 0, composer), null, SizeKt.d(companion, 1.0f), null, ContentScale.Companion.g, 0.0f, null, composer, 25016, 104);
                    String valueOf = String.valueOf(i2);
                    FontFamily primaryFontFamily = ThemeKt.getPrimaryFontFamily();
                    // The number's offset scales with D: for D = 400 it moves by -44 horizontally
                    // and 3.2 vertically, after alignment with bias (0.21, -0.5), which is right
                    // of centre and in the upper half.
                    TextKt.b(valueOf, OffsetKt.c(BoxWithConstraints.a(companion, new BiasAlignment(0.21f, -0.5f)), (-0.11f) * D, D * 0.008f), chapterMilestoneColors.wordsCountText, null, TextUnitKt.d(46), null, primaryFontFamily, 0L, null, new TextAlign(3), TextUnitKt.d(48), 0, false, 0, 0, null, null, composer, 24576, 48, 258920);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue1 = ((Number) obj3).intValue();
                // Same flag merge as selector 0, applied to the lazy item scope.
                if ((intValue1 & 6) == 0) {
                    if (composer2.changed(item)) {
                        b = 4;
                    }
                    intValue1 |= b;
                }
                // In the first branch only the bits under mask 14 are forwarded, together with the
                // item scope and number, to the wrapped lambda.
                if (composer2.s(intValue1 & 1, (intValue1 & 19) != 18)) {
                    ((ComposableLambdaImpl) obj4).c(item, i2, composer2, intValue1 & 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LanguageSelectionColors colors = (LanguageSelectionColors) obj4;
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // This variant merges no scope flags and tests mask 17 against 16: flags 16 make
                // the second argument of s false, and 17 makes it true.
                if (composer3.s(intValue2 & 1, (intValue2 & 17) != 16)) {
                    SpacerKt.a(composer3, SizeKt.h(companion, 24.0f));
                    // Here number is read as a string resource id and resolved with no format
                    // arguments.
                    String stringResource = StringsKt.getString(i2, new Object[0], composer3);
                    FontFamily primaryFontFamily2 = ThemeKt.getPrimaryFontFamily();
                    long d = TextUnitKt.d(22);
                    long j = colors.requestItemText;
                    TextKt.b(stringResource, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(j, d, null, primaryFontFamily2, 0L, null, 0L, 0, 0, 0L, null, 16777180), composer3, 0, 0, 131070);
                    SpacerKt.a(composer3, SizeKt.h(companion, 12.0f));
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
