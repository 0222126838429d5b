package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.dalrivan.speakly.feature.studyarea.ui.card.LoadingCardKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingCardContent2 implements Function2 {
    public final byte type;
    public final State state;

    /**
     * The int argument is ignored; only the state and the type are kept.
     */
    public LoadingCardContent2(State state, int i, byte b) {
        type = b;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (type) {
            case 0:
                // Each placeholder receives 1 as its update flag, which forces it to recompose
                // with the shared state.
                LoadingCardKtKt.LoadingTitlePlaceholder(state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                LoadingCardKtKt.LoadingButtonPlaceholder(state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                LoadingCardKtKt.LoadingShimmerBar(state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
