/*
 * Supplies label content for a Material3 text field. When Compose calls it with a
 * TextFieldLabelScope, a Composer and an Integer, it passes a string resource's text to TextKt.b
 * with a color, the theme's quaternary font family and a unit built by TextUnitKt.e. The color is
 * read from two MutableStates on every call, so a change to either state is picked up on the next
 * call.
 */
package unnamed;

import androidx.compose.material3.TextFieldLabelScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextFieldLabelLambda implements Function3 {
    public final MutableState isActive;
    public final long activeColor;
    public final long hoverColor;
    public final long inactiveColor;
    public final MutableState isHovered;

    public TextFieldLabelLambda(MutableState mutableState, long j, long j2, long j3, MutableState mutableState2) {
        this.isActive = mutableState;
        this.activeColor = j;
        this.hoverColor = j2;
        this.inactiveColor = j3;
        this.isHovered = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TextFieldLabelScope scope = (TextFieldLabelScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Only rejects a null scope; the scope is not otherwise used.
        scope.getClass();
        // The second argument is true unless intValue & 17 equals 16, that is, bit 4 set and bit 0
        // clear. So 16 gives false, while 0 and 17 give true.
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
            FontFamily family = ThemeKt.getQuaternaryFontFamily();
            // isActive takes precedence over isHovered. Active and hovered gives activeColor,
            // hovered only gives hoverColor, and neither gives inactiveColor. The casts expect
            // both states to hold a Boolean, and a null value throws on unboxing.
            TextKt.b(StringsKt.getString2(2132019714, new Object[0], composer), null, ((Boolean) this.isActive.getValue()).booleanValue() ? this.activeColor : ((Boolean) this.isHovered.getValue()).booleanValue() ? this.hoverColor : this.inactiveColor, null, 0L, null, family, TextUnitKt.e(-0.25f, 4294967296L), null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261754);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
