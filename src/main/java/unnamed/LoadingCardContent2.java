/*
 * Recomposition callback that redraws one of three loading placeholders, chosen by type, with the
 * stored State. Type 0 draws the title, type 1 the button and any other type the shimmer bar,
 * always passing updateChangedFlags(1) as the flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.dalrivan.speakly.feature.studyarea.ui.card.LoadingCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingCardContent2 implements Function2 {
    public final byte type;
    public final State state;

    /**
     * The changed argument is not stored, so invoke never uses it.
     */
    public LoadingCardContent2(State state, int changed, byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (type) {
            case 0:
                LoadingCardKt.LoadingTitlePlaceholder(state, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                LoadingCardKt.LoadingButtonPlaceholder(state, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                LoadingCardKt.LoadingShimmerBar(state, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
