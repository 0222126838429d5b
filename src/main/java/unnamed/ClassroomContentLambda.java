/*
 * Holds the arguments of one call to ClassroomUiKt.StandardContent (list state, offset, content
 * state, view model and the caller's changed flags) so that the call can be repeated later from a
 * two-argument function that receives a Composer. Each invoke replays the stored arguments, and
 * only the Composer comes from the caller.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.classroom.ClassroomContentState;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClassroomContentLambda implements Function2 {
    public final ClassroomContentState.Standard contentState;
    public final LazyListState listState;
    public final int changed;
    public final float offset;
    public final ClassroomViewModel viewModel;

    public ClassroomContentLambda(LazyListState lazyListState, float offset, ClassroomContentState.Standard standard, ClassroomViewModel classroomViewModel, int changed) {
        this.listState = lazyListState;
        this.offset = offset;
        this.contentState = standard;
        this.viewModel = classroomViewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The incoming flag argument is only unboxed, so a non-Number there throws a
        // ClassCastException; the stored flags with bit 1 set go through updateChangedFlags
        // instead.
        ClassroomUiKt.StandardContent(this.listState, this.offset, this.contentState, this.viewModel, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
