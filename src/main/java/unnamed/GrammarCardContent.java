/*
 * Wraps a verb table and grammar card colors as a two-argument composable lambda that draws
 * GrammarCardKt.VerbTableCard with the composer it receives. Both values of the variant byte lead
 * to the same call with the same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.TablesVerbResult;
import com.dalrivan.speakly.core.speaklyui.theme.GrammarCardColors;
import com.dalrivan.speakly.feature.studyarea.ui.card.GrammarCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GrammarCardContent implements Function2 {

    public final byte variant;

    public GrammarCardContent(TablesVerbResult tablesVerbResult, GrammarCardColors grammarCardColors, int changed, byte variant) {
        this.variant = variant;
        this.tablesVerbResult = tablesVerbResult;
        this.colors = grammarCardColors;
    }

    public final TablesVerbResult tablesVerbResult;
    public final GrammarCardColors colors;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (variant == 0) {
            TablesVerbResult tablesVerbResult = this.tablesVerbResult;
            GrammarCardColors grammarCardColors = this.colors;
            ((Integer) obj2).intValue();
            // The change bits passed in obj2 are unboxed but not forwarded, and
            // updateChangedFlags(1) is passed in their place. The cast of obj2 to Integer still
            // throws if obj2 is not an Integer.
            GrammarCardKt.VerbTableCard(tablesVerbResult, grammarCardColors, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }

        TablesVerbResult tablesVerbResult2 = this.tablesVerbResult;
        GrammarCardColors grammarCardColors2 = this.colors;
        ((Integer) obj2).intValue();
        GrammarCardKt.VerbTableCard(tablesVerbResult2, grammarCardColors2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }


}
