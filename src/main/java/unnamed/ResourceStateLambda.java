/*
 * Renders a streak area from the Resource passed in at each composition, in one of two variants
 * picked by a mode byte: mode 0 uses the study-area streak UI and any other value the classroom
 * streak UI. On each composition that is not skipped, it writes whether the resource is an error
 * into errorState. It then shows loading, error or content for Loading, Error or Success, and an
 * empty group for any other Resource. The content path remembers two callbacks built over
 * popupVisible and dismissedState and passes them, with the captured click handlers, to the streak
 * content composable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.speaklymodel.StreakInfoModel;
import com.dalrivan.speakly.feature.classroom.ui.StreakUiKt;
import com.dalrivan.speakly.feature.studyarea.ui.StreakInfoUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ResourceStateLambda implements Function3 {

    /**
     * Chooses between the two UI variants. The same fields feed both.
     */
    public final byte switching_field;
    public final MutableState errorState;
    /**
     * Captured at construction and given to the error UI in place of the Resource that invoke
     * receives.
     */
    public final Resource resource;
    public final Function0 onRetry;
    public final Function0 onStreakClick;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    /**
     * Wrapped only while the slot still holds Composer.Companion.a, and later recompositions reuse
     * that wrapper.
     */
    public final MutableState popupVisible;
    public final MutableState dismissedState;

    public ResourceStateLambda(final MutableState errorState, final Resource resource, final Function0 onRetry, final Function0 onStreakClick, final Function0 onPrimary, final Function0 onSecondary, final MutableState popupVisible, final MutableState dismissedState, final byte switching_field) {
        this.switching_field = switching_field;
        this.errorState = errorState;
        this.resource = resource;
        this.onRetry = onRetry;
        this.onStreakClick = onStreakClick;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.popupVisible = popupVisible;
        this.dismissedState = dismissedState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final byte switching_field = this.switching_field;
        final MutableState dismissedState = this.dismissedState;
        final MutableState popupVisible = this.popupVisible;
        final Function0 onRetry = this.onRetry;
        final Resource resource = this.resource;
        final MutableState errorState = this.errorState;
        final Object empty = Composer.Companion.a;
        switch (switching_field) {
            case 0: {
                final Resource resource2 = (Resource) o;
                final Composer composer = (Composer) o2;
                final int intValue = (int) o3;
                int n = intValue;
                // If neither bit 1 nor bit 2 of the incoming flags is set, the resource's change
                // state is computed here: 4 when it changed and 2 when not. Bit 3 chooses
                // changedInstance over changed.
                if ((intValue & 0x6) == 0x0) {
                    int n2;
                    if ((intValue & 0x8) == 0x0) {
                        n2 = (composer.changed(resource2) ? 4 : 2);
                    }
                    else {
                        n2 = (composer.changedInstance(resource2) ? 4 : 2);
                    }
                    n = (n | n2);
                }
                // Example: flags 0 with a changed resource give n = 4, and (4 & 0x13) = 0, so the
                // second argument is true. Flags 0x12 already have bit 1 set, so n stays 0x12 and
                // the argument is false. When the call returns false, the body is skipped.
                if (!composer.s(n & 0x1, (n & 0x13) != 0x12)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final boolean b = resource2 instanceof Resource.Error;
                // Written before any branch runs, so errorState is true only while the latest
                // resource is an Error and is reset to false on Loading or Success.
                errorState.setValue(b);
                if (resource2 instanceof Resource.Loading) {
                    // Every branch, including the final empty one, calls W with its own constant
                    // and ends with Q. A new branch should follow the same pairing.
                    composer.W(-1142417127);
                    StreakInfoUiKt.StreakInfoLoading(composer, 0);
                    composer.Q();
                }
                else if (b) {
                    composer.W(-1055115067);
                    StreakInfoUiKt.StreakInfoError(resource, onRetry, composer, 0);
                    composer.Q();
                }
                else if (resource2 instanceof Resource.Success) {
                    composer.W(-1054837028);
                    // The cast assumes Success carries a StreakInfoModel. Any other data throws
                    // ClassCastException here.
                    final StreakInfoModel streakInfoModel = (StreakInfoModel)((Resource.Success)resource2).data;
                    // The two remembered values are read back by call order within this branch, so
                    // they must stay in this order. Neither is keyed, so each is built only on the
                    // branch's first composition.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateResetAction2(popupVisible, (byte)7);
                        composer.updateRememberedValue(remembered);
                    }
                    final Function0 function0 = (Function0) remembered;
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new StateSetterLambda(dismissedState, (byte)10);
                        composer.updateRememberedValue(remembered2);
                    }
                    StreakInfoUiKt.StreakInfoContent(streakInfoModel, this.onStreakClick, function0, (Function1)remembered2, this.onPrimary, this.onSecondary, composer, 3456);
                    composer.Q();
                }
                else {
                    // A Resource that is none of Loading, Error or Success renders nothing.
                    composer.W(-1142387517);
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            // Handles any mode other than 0. It mirrors mode 0 but calls the classroom streak
            // composables and builds its callbacks with modes 8 and 13.
            default: {
                final Resource resource3 = (Resource) o;
                final Composer composer2 = (Composer) o2;
                final int intValue2 = (int) o3;
                int n3 = intValue2;
                if ((intValue2 & 0x6) == 0x0) {
                    int n4;
                    if ((intValue2 & 0x8) == 0x0) {
                        n4 = (composer2.changed(resource3) ? 4 : 2);
                    }
                    else {
                        n4 = (composer2.changedInstance(resource3) ? 4 : 2);
                    }
                    n3 = (intValue2 | n4);
                }
                if (!composer2.s(n3 & 0x1, (n3 & 0x13) != 0x12)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final boolean b2 = resource3 instanceof Resource.Error;
                errorState.setValue(b2);
                if (resource3 instanceof Resource.Loading) {
                    composer2.W(-1587377308);
                    StreakUiKt.LoadingContent(composer2, 0);
                    composer2.Q();
                }
                else if (b2) {
                    composer2.W(-1963978790);
                    StreakUiKt.ErrorContent(resource, onRetry, composer2, 0);
                    composer2.Q();
                }
                else if (resource3 instanceof Resource.Success) {
                    composer2.W(-1963700751);
                    final StreakInfoModel streakInfoModel2 = (StreakInfoModel)((Resource.Success)resource3).data;
                    Object remembered3 = composer2.rememberedValue();
                    if (remembered3 == empty) {
                        remembered3 = new StateResetAction2(popupVisible, (byte)8);
                        composer2.updateRememberedValue(remembered3);
                    }
                    final Function0 function2 = (Function0) remembered3;
                    Object remembered4 = composer2.rememberedValue();
                    if (remembered4 == empty) {
                        remembered4 = new StateSetterLambda(dismissedState, (byte)13);
                        composer2.updateRememberedValue(remembered4);
                    }
                    StreakUiKt.StreakInfoContent(streakInfoModel2, this.onStreakClick, function2, (Function1)remembered4, this.onPrimary, this.onSecondary, composer2, 3456);
                    composer2.Q();
                }
                else {
                    composer2.W(-1587347698);
                    composer2.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
