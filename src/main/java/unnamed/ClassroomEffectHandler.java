/*
 * Acts as a one-argument callback for the classroom screen in two roles, selected by a byte fixed
 * at construction. Variant 0 handles a lifecycle resume: it logs an event, tells the view model
 * the screen resumed, and returns a pause-or-dispose closure built around the same scope. Any
 * other variant treats its argument as a StudyLevel and passes it to the view model's
 * onLevelSelected.
 */
package unnamed;

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import com.dalrivan.speakly.core.androidutils.LoggerKt;
import com.dalrivan.speakly.core.speaklymodel.StudyLevel;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomScreenClassroomScreenLambdaInlinedOnPauseOrDisposeClosure9x0x1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClassroomEffectHandler implements Function1 {
    public final byte variant;
    public final ClassroomViewModel $viewModel;

    public ClassroomEffectHandler(ClassroomViewModel classroomViewModel, byte b) {
        this.variant = b;
        this.$viewModel = classroomViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        ClassroomViewModel classroomViewModel = this.$viewModel;
        switch (i) {
            case 0:
                LifecycleResumePauseEffectScope lifecycleResumePauseEffectScope = (LifecycleResumePauseEffectScope) obj;
                // getClass throws on a null scope before the log and view-model calls, so neither
                // runs for null.
                lifecycleResumePauseEffectScope.getClass();
                LoggerKt.logEvent(lifecycleResumePauseEffectScope, "#RATE LifecycleResumeEffect triggered");
                classroomViewModel.onScreenResumed();
                // The returned closure wraps this particular scope, so each resume produces its
                // own pause-or-dispose object.
                return new ClassroomScreenClassroomScreenLambdaInlinedOnPauseOrDisposeClosure9x0x1(lifecycleResumePauseEffectScope);
            default:
                StudyLevel studyLevel = (StudyLevel) obj;
                // A null level fails here, so onLevelSelected never receives null.
                studyLevel.getClass();
                classroomViewModel.onLevelSelected(studyLevel);
                return Unit.INSTANCE;
        }
    }
}
