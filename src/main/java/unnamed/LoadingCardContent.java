package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.dalrivan.speakly.feature.studyarea.ui.card.LoadingCardKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose entry for LoadingCard that replays the original call arguments.
 */
public final class LoadingCardContent implements Function2 {
    public final Function1 callback;
    public final State state;
    public final byte changed;
    public final byte defaults;

    /**
     * changed and defaults are narrowed to bytes, so only their low 8 bits are kept.
     */
    public LoadingCardContent(Function1 callback, State state, int changed, int defaults) {
        this.callback = callback;
        this.state = state;
        this.changed = (byte) changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is forced on in the changed flags before they are passed to LoadingCard for this
        // re-invocation.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        LoadingCardKtKt.LoadingCard(callback, state, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
