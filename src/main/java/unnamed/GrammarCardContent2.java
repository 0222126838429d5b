/*
 * Two-argument function that re-runs the composable GrammarCardKt.g on the Composer it is given.
 * It passes the captured index, text, flag, colors and action, and changed flags adjusted by
 * updateChangedFlags. It always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklyui.theme.GrammarCardColors;
import com.dalrivan.speakly.feature.studyarea.ui.card.GrammarCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GrammarCardContent2 implements Function2 {
    public final int index;
    public final String text;
    public final boolean flag;
    public final GrammarCardColors colors;
    public final Function0 action;
    public final short changed;

    public GrammarCardContent2(int index, String text, boolean flag, GrammarCardColors grammarCardColors, Function0 action, int changed) {
        this.index = index;
        this.text = text;
        this.flag = flag;
        this.colors = grammarCardColors;
        this.action = action;
        this.changed = (short) changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is OR-ed in before updateChangedFlags, so a stored value of 6 goes in as 7. This
        // follows the Compose convention for re-entering a composable from its recompose scope.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GrammarCardKt.g(this.index, this.text, this.flag, this.colors, this.action, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
