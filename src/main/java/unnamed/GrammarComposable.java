/*
 * Draws one grammar topic row from a stored Grammar.Topic, index, count, click callback and
 * Modifier. Id 0 calls GrammarScreenKt.GrammarTopicItem and every other id calls
 * GrammarTabContentKt.GrammarTopicItem, both with identical arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.Grammar;
import com.dalrivan.speakly.feature.explore.ui.GrammarTabContentKt;
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GrammarComposable implements Function2 {
    public final byte id;
    /**
     * Flags captured at construction; invoke ORs in bit 0 before updateChangedFlags, so 16 becomes
     * 17.
     */
    public final int changed;
    public final Grammar.Topic topic;
    public final int index;
    public final int count;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * The id comes last in the constructor, but it picks which of the two screens invoke draws.
     */
    public GrammarComposable(Grammar.Topic topic, int index, int count, Function0 onClick, Modifier modifier, int changed, byte id) {
        this.id = id;
        this.topic = topic;
        this.index = index;
        this.count = count;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Both branches end with a literal 0, so no value stored here reaches the callee's
                // last parameter.
                GrammarScreenKt.GrammarTopicItem(this.topic, this.index, this.count, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                GrammarTabContentKt.GrammarTopicItem(this.topic, this.index, this.count, this.onClick, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
