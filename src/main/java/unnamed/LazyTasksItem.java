/*
 * Lazy list item content that lays out one box around the classroom task section. When the flags
 * test passes, it takes a measure policy from BoxKt.c, a hash of composer.o(), the composer's
 * local map and the resolved modifier, and feeds them through Updater. It then calls
 * TasksUiKt.TasksSection with data from the captured content state. Otherwise it goes to
 * composer.M() and adds nothing.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.feature.classroom.ClassroomContentState;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.ui.TasksUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LazyTasksItem implements Function3 {
    public final Modifier modifier;
    public final ClassroomContentState.Standard content;
    public final boolean showTasks;
    public final boolean showDivider;
    public final boolean canOpen;
    public final boolean canSkip;
    public final ClassroomViewModel viewModel;

    public LazyTasksItem(Modifier modifier, ClassroomContentState.Standard content, boolean showTasks, boolean showDivider, boolean canOpen, boolean canSkip, ClassroomViewModel viewModel) {
        this.modifier = modifier;
        this.content = content;
        this.showTasks = showTasks;
        this.showDivider = showDivider;
        this.canOpen = canOpen;
        this.canSkip = canSkip;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object itemScope, Object input, Object flags) {
        LazyItemScope scope = (LazyItemScope) itemScope;
        Composer composer = (Composer) input;
        int intValue = (Integer) flags;
        scope.getClass();
        // Only bits 0x11 of flags matter here: 16 or 18 make the test false, while 0, 1 or 17 make
        // it true.
        if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
            MeasurePolicy policy = BoxKt.c(Alignment.Companion.a, false);
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap map = composer.q();
            Modifier composedModifier = ComposedModifierKt.c(composer, this.modifier);
            ComposeUiNode.b.getClass();
            // If composer.k() is null, ComposablesKt.b() runs and the throw null that follows
            // raises a NullPointerException should that call return, so nothing below runs in that
            // case.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(LayoutNode.n0);
            } else {
                composer.r();
            }
            Updater.c(composer, policy, ComposeUiNode.Companion.e);
            Updater.c(composer, map, ComposeUiNode.Companion.d);
            Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, composedModifier, ComposeUiNode.Companion.c);
            ClassroomContentState.Standard standard = this.content;
            // The third argument is true only when showTasks is set and showDivider is not; the
            // fourth is true only when canOpen and canSkip are both false. For example, showTasks
            // true with showDivider true passes false.
            TasksUiKt.TasksSection(standard.taskTiles, standard.isFreeUser, this.showTasks && !this.showDivider, !this.canOpen && !this.canSkip, this.viewModel, composer, 0);
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
