/*
 * Re-invokes one of two study area composables with the captured view model, state and coroutine
 * scope, as a two-argument callback. A non-zero variant calls StudyAreaBody and variant zero calls
 * StudyAreaHeader. Both branches ignore the changed argument they receive. Instead they pass the
 * stored changedFlags with bit 0 set through RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaScreenKt;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StudyAreaScreenLambda implements Function2 {
    public final byte variant;
    public final StudyAreaViewModel viewModel;
    public final MutableState state;
    public final CoroutineScope scope;
    /**
     * Fixed at construction, so every invocation passes the same flags regardless of what the
     * caller supplies.
     */
    public final int changedFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant other than 0 selects the body, not just 1.
        if (this.variant != 0) {
            Composer composer = (Composer) composerArg;
            StudyAreaViewModel studyAreaViewModel = this.viewModel;
            MutableState mutableState = this.state;
            StudyAreaScreenKt.StudyAreaBody(studyAreaViewModel, mutableState, this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
        }
        Composer composer2 = (Composer) composerArg;
        StudyAreaViewModel studyAreaViewModel2 = this.viewModel;
        MutableState mutableState2 = this.state;
        StudyAreaScreenKt.StudyAreaHeader(studyAreaViewModel2, mutableState2, this.scope, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * variant is the last parameter here but is assigned first; callers must supply it after
     * changedFlags.
     */
    public StudyAreaScreenLambda(StudyAreaViewModel studyAreaViewModel, MutableState mutableState, CoroutineScope coroutineScope, int changedFlags, byte variant) {
        this.variant = variant;
        this.viewModel = studyAreaViewModel;
        this.state = mutableState;
        this.scope = coroutineScope;
        this.changedFlags = changedFlags;
    }
}
