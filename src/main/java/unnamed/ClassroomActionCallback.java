/*
 * Runs a stored callback and then reports a soft-nudge registration choice to ClassroomViewModel;
 * mode 0 reports the register click and any other mode the register-later click.
 */
package unnamed;

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClassroomActionCallback implements Function0 {
    public final byte mode;
    public final Function0 callback;
    public final ClassroomViewModel viewModel;

    public ClassroomActionCallback(Function0 callback, ClassroomViewModel classroomViewModel, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.viewModel = classroomViewModel;
    }

    @Override
    public final Object invoke() {
        // In both branches the callback runs before the view model is told, and invoke returns
        // Unit.
        switch (this.mode) {
            case 0:
                this.callback.invoke();
                this.viewModel.onSoftNudgeRegisterClick();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                this.viewModel.onSoftNudgeRegisterLaterClick();
                return Unit.INSTANCE;
        }
    }
}
