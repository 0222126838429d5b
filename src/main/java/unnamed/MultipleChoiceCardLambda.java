/*
 * Restart lambda for a Compose multiple-choice card. When invoked with a Composer and an Integer,
 * it calls WordsText again with the captured options, two colors, selected flag and modifier, then
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.leveltest.ui.card.LevelTestMultipleChoiceCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultipleChoiceCardLambda implements Function2 {
    public final long colorA;
    public final long colorB;
    public final Modifier modifier;
    public final List options;
    public final boolean selected;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public MultipleChoiceCardLambda(List list, long j, long j2, boolean z, Modifier modifier, int i) {
        this.options = list;
        this.colorA = j;
        this.colorB = j2;
        this.selected = z;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked. The changed flags passed on come from the
        // fixed value 24577 through updateChangedFlags, not from that argument.
        LevelTestMultipleChoiceCardKt.WordsText(this.options, this.colorA, this.colorB, this.selected, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }
}
