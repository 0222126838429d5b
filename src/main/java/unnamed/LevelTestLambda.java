/*
 * Routes a single callback value into the captured LevelTestViewModel; the kind byte decides
 * whether it updates progress or selection.
 */
package unnamed;

import com.dalrivan.speakly.feature.leveltest.LevelTestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LevelTestLambda implements Function1 {
    public final byte kind;
    public final LevelTestViewModel viewModel;

    public LevelTestLambda(LevelTestViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        LevelTestViewModel viewModel = this.viewModel;
        switch (b) {
            case 0:
                ((Number) obj).floatValue();
                // The float read only checks the type; the original boxed object, not a converted
                // float, is stored in progressState.
                viewModel.progressState.setValue(obj);
                return Unit.INSTANCE;
            // Kind 1 and every kind from 2 up behave the same: the Boolean is unboxed and passed
            // with true as the second argument.
            case 1:
                boolean it = ((Boolean) obj).booleanValue();
                viewModel.updateSelection(it, true);
                return Unit.INSTANCE;
            default:
                boolean it2 = ((Boolean) obj).booleanValue();
                viewModel.updateSelection(it2, true);
                return Unit.INSTANCE;
        }
    }
}
