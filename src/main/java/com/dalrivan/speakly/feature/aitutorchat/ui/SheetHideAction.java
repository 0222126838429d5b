/*
 * Hides a bottom sheet around a follow-up action given as a Function0, choosing among four ways by
 * kind. Each way launches a hide coroutine on scope over sheetState.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import unnamed.CallbackAdapter;

public final class SheetHideAction implements Function1 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    // Selects which sheet-hiding behaviour this callback performs.
    public final byte kind;

    public SheetHideAction(CoroutineScope coroutineScope, SheetState sheetState, byte b) {
        this.kind = b;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(final Object thenObject) {
        Function0 then = (Function0) thenObject;
        switch (this.kind) {
            case 0:
                // For kind 0 the follow-up is not called here. It is wrapped in a CallbackAdapter
                // and passed to the launched job's v method.
                Job hideJob = BuildersKt.launch$default(this.scope, null, null, new PracticeSheetUiPracticeBottomSheetHideThenClosure1x1x1(this.sheetState, null), 3, null);
                ((JobSupport) hideJob).v(new CallbackAdapter(then, (byte) 17));
                return Unit.INSTANCE;
            case 1:
                then.invoke();
                // Kinds 1 and 2 call the follow-up first and then launch the hide coroutine
                // without waiting for it. The two kinds differ only in which coroutine body they
                // launch.
                BuildersKt.launch$default(this.scope, null, null, new PracticeSheetUiPracticeBottomSheetHideAlongsideClosure1x1x1(this.sheetState, null), 3, null);
                return Unit.INSTANCE;
            case 2:
                then.invoke();
                BuildersKt.launch$default(this.scope, null, null, new PracticeSheetUiPracticeBottomSheetHideOnceFramesFlowClosure1x1x1(this.sheetState, null), 3, null);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 takes this path. It launches its own hide coroutine
            // and hands the follow-up to the job, as kind 0 does.
            default:
                Job hideJob2 = BuildersKt.launch$default(this.scope, null, null, new PracticeSheetUiGrammarReviewBottomSheetHideThenClosure1x1x1(this.sheetState, null), 3, null);
                ((JobSupport) hideJob2).v(new CallbackAdapter(then, (byte) 16));
                return Unit.INSTANCE;
        }
    }
}
