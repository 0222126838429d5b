/*
 * Binds a task list, three flags and the classroom view model so that tasksContent can run later
 * as a Composer-and-Integer function, with the changed flags fixed at updateChangedFlags(1).
 */
package unnamed;

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.ui.TasksUiKt;

public final class TasksContentLambda implements kotlin.jvm.functions.Function2 {

    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean thirdOption;
    public final ClassroomViewModel viewModel;
    public final java.util.List receiver;

    /**
     * The list is kept by reference, not copied, so changes made to it later are seen on the next
     * invoke.
     */
    public TasksContentLambda(java.util.List list, boolean z, boolean z2, boolean z3, ClassroomViewModel classroomViewModel, int i) {
        this.receiver = list;
        this.firstOption = z;
        this.secondOption = z2;
        this.thirdOption = z3;
        this.viewModel = classroomViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int $composite = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        java.util.List tasks = (java.util.List)this.receiver;
        // The three booleans are passed in their constructor order: firstOption, secondOption,
        // thirdOption.
        TasksUiKt.tasksContent(tasks, this.firstOption, this.secondOption, this.thirdOption, (ClassroomViewModel) this.viewModel, composer, $composite);
        return kotlin.Unit.INSTANCE;
    }
}
