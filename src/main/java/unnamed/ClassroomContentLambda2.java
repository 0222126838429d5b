/*
 * Adapts one of two classroom composables to a two-argument function whose first argument is the
 * Composer. The variant picks the composable, and the second argument is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClassroomContentLambda2 implements Function2 {
    public final byte variant;

    public final ClassroomViewModel viewModel;

    public final float offset;

    /**
     * The changed argument is not stored. The flag value passed on is fixed for each variant
     * instead.
     */
    public ClassroomContentLambda2(ClassroomViewModel classroomViewModel, float offset, int changed, byte variant) {
        this.variant = variant;
        this.viewModel = classroomViewModel;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variant 0 passes 71 through updateChangedFlags. Variants 1 and above both reach
                // the tooltip section with 9.
                int flags = RecomposeScopeImplKt.updateChangedFlags(71);
                ClassroomScreenKt.ClassroomBlackFridayGiftbox(this.viewModel, this.offset, (Composer) obj, flags);
                break;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(9);
                ClassroomScreenKt.ClassroomMicroFixTooltipSection(this.viewModel, this.offset, (Composer) obj, flags2);
                break;
            default:
                // Any variant other than 0 or 1 behaves exactly like variant 1.
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(9);
                ClassroomScreenKt.ClassroomMicroFixTooltipSection(this.viewModel, this.offset, (Composer) obj, flags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
