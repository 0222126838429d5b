/*
 * Turns a one-argument call into a sheet dismissal. The argument is taken as a Function0, a job is
 * built on the stored scope around a closure holding the sheet state, and a FocusChangeHandler
 * pairing the visibility state with that function is attached to the job.
 */
package com.dalrivan.speakly.feature.learningfocus;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import unnamed.FocusChangeHandler;

public final class ActionCallback implements Function1 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState visibleState;

    public ActionCallback(CoroutineScope scope, SheetState sheetState,
            MutableState visibleState) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Function0 throws ClassCastException before any job is created.
        Function0 callback = (Function0) obj;
        // Start dismissing the sheet; once the job completes, the handler gets the state and callback.
        Job job = BuildersKt.c(this.scope, null, null, new LearningFocusUiLearningFocusBottomSheetDismissSheetClosure3x1x1x1(this.sheetState, null), 3);
        ((JobSupport) job).v(new FocusChangeHandler(this.visibleState, callback));
        return Unit.INSTANCE;
    }
}
