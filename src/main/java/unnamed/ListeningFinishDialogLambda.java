/*
 * Captures a visibility flag and five click callbacks so a FinishBottomSheet call can be repeated
 * as a (Composer, Number) function. invoke passes the captured values in constructor order, the
 * composer from its first argument, and flags from updateChangedFlags(1). The number argument is
 * only cast.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.listeningexercise.ui.ListeningExerciseFinishDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListeningFinishDialogLambda implements Function2 {
    public final byte classId;
    public final Function0<Unit> onClickA;
    public final Function0<Unit> onClickB;
    public final Function0<Unit> onClickC;
    public final Function0<Unit> onClickD;
    public final Function0<Unit> onClickE;
    /**
     * The flag and callbacks are forwarded as they are; none of the callbacks is called here.
     */
    public final boolean visible;

    public ListeningFinishDialogLambda(boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i, byte b) {
        this.classId = b;
        this.visible = z;
        this.onClickA = function0;
        this.onClickB = function02;
        this.onClickC = function03;
        this.onClickD = function04;
        this.onClickE = function05;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two branches are identical, so classId does not change the call. Either way, a first
        // argument that isn't a Composer, or a second that isn't a non-null Number, throws.
        switch (this.classId) {
            case 0:
                boolean visible = this.visible;
                Function0<Unit> function0 = this.onClickA;
                Function0<Unit> function02 = this.onClickB;
                Function0<Unit> function03 = this.onClickC;
                Function0<Unit> function04 = this.onClickD;
                Function0<Unit> function05 = this.onClickE;
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                // The callbacks keep the order onClickA to onClickE, so swapping constructor
                // arguments swaps which action each sheet callback receives.
                ListeningExerciseFinishDialogKt.FinishBottomSheet(visible, function0, function02, function03, function04, function05, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                boolean z = this.visible;
                Function0<Unit> function06 = this.onClickA;
                Function0<Unit> function07 = this.onClickB;
                Function0<Unit> function08 = this.onClickC;
                Function0<Unit> function09 = this.onClickD;
                Function0<Unit> function010 = this.onClickE;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                ListeningExerciseFinishDialogKt.FinishBottomSheet(z, function06, function07, function08, function09, function010, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
