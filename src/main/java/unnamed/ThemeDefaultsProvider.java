/*
 * Acts as a zero-argument provider whose byte variant selects one of many default values for
 * composition locals, theme setup, navigation serializers and UI state. Each invoke computes its
 * value again: some cases return Unit, some create a Dp or IntOffset, some return a static such as
 * a color set or typography, and some build a serializer or font family. Nothing is cached on the
 * instance, so a caller that needs one stable value must keep the first result.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.DefaultTextSelectionColors_androidKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;

import com.dalrivan.speakly.core.speaklyui.theme.LightSpeaklyColorsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager;
import com.dalrivan.speakly.navigation.StudyAreaKey;
import com.dalrivan.speakly.navigation.StudyReminderKey;
import com.dalrivan.speakly.navigation.TodayDiscoveryKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThemeDefaultsProvider implements Function0 {
    public final byte variant;

    public ThemeDefaultsProvider(byte b) {
        this.variant = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                StudyAreaCardManager manager = StudyAreaCardManager.INSTANCE;
                // This case passes Boolean.FALSE to SnapshotStateKt.f, and the call is repeated on
                // every invoke.
                return SnapshotStateKt.f(Boolean.FALSE);
            }
            case 1:
                // Cases 1, 2 and 28 call createSerializer each time, so repeated invokes build a
                // serializer on each call.
                return StudyAreaKey.StudyAreaScreenKey.createSerializer();
            case 2:
                return StudyReminderKey.StudyReminderScreenKey.createSerializer();
            case 3:
                // Cases 3 to 6, 8, 9, 12 and 27 and the default all return Unit, so these variants
                // carry no value. Any unlisted byte, including a negative one, lands in the
                // default.
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7: {
                DynamicProvidableCompositionLocal local = SurfaceKt.a;
                // A zero Dp is returned, with a new wrapper created on each call.
                return new Dp(0.0F);
            }
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
            // Variants 10 and 11 share this branch and both return null, so callers of these
            // variants must accept null.
            case 11: {
                DynamicProvidableCompositionLocal local = TextContextMenuProviderKt.a;
                return null;
            }
            case 12:
                return Unit.INSTANCE;
            case 13: {
                DynamicProvidableCompositionLocal local = TextKt.a;
                // The static TypographyTokensKt.a object is returned as is, with no copy made
                // here.
                return TypographyTokensKt.a;
            }
            case 14:
                // Cases 14 and 15 both return IntOffset(0L), whose packed value of zero gives a
                // zero offset in both axes.
                return new IntOffset(0L);
            case 15:
                return new IntOffset(0L);
            case 16: {
                DynamicProvidableCompositionLocal local = TextSelectionColorsKt.a;
                return DefaultTextSelectionColors_androidKt.a;
            }
            case 17: {
                ColorScheme colorScheme = ThemeKt.DefaultColorScheme;
                // This case returns LightSpeaklyColors unconditionally, because nothing in this
                // branch reads any theme setting.
                return LightSpeaklyColorsKt.LightSpeaklyColors;
            }
            case 18: {
                ColorScheme colorScheme = ThemeKt.DefaultColorScheme;
                // Cases 18 to 26 differ only in the integer constant passed to FontKt.a, whose
                // result goes straight to FontFamilyKt.a. Changing one constant affects only that
                // variant, and each invoke builds a new family.
                return FontFamilyKt.a(FontKt.a(2131296266));
            }
            case 19: {
                ColorScheme colorScheme = ThemeKt.DefaultColorScheme;
                return FontFamilyKt.a(FontKt.a(2131296270));
            }
            case 20: {
                ColorScheme colorScheme = ThemeKt.DefaultColorScheme;
                return FontFamilyKt.a(FontKt.a(2131296267));
            }
            case 21: {
                ColorScheme colorScheme = ThemeKt.DefaultColorScheme;
                return FontFamilyKt.a(FontKt.a(2131296269));
            }
            case 22: {
                ColorScheme colorScheme = ThemeKt.DefaultColorScheme;
                return FontFamilyKt.a(FontKt.a(2131296268));
            }
            case 23: {
                ColorScheme colorScheme = ThemeKt.DefaultColorScheme;
                return FontFamilyKt.a(FontKt.a(2131296263));
            }
            case 24: {
                ColorScheme colorScheme = ThemeKt.DefaultColorScheme;
                return FontFamilyKt.a(FontKt.a(2131296264));
            }
            case 25: {
                ColorScheme colorScheme = ThemeKt.DefaultColorScheme;
                return FontFamilyKt.a(FontKt.a(2131296265));
            }
            case 26: {
                ColorScheme colorScheme = ThemeKt.DefaultColorScheme;
                return FontFamilyKt.a(FontKt.a(2131296256));
            }
            case 27:
                return Unit.INSTANCE;
            case 28:
                // This case matches cases 1 and 2, creating a new serializer on each invoke.
                return TodayDiscoveryKey.TodayDiscoveryScreenKey.createSerializer();
            default:
                return Unit.INSTANCE;
        }
    }
}
