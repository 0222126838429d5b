/*
 * A no-argument function object whose invoke launches a coroutine in scope, with a block chosen by
 * kind that receives sheetState. For kinds 0 and 1 the callback runs right after the launch,
 * without waiting for the coroutine. For any other kind the callback is wrapped in a
 * CallbackAdapter and handed to the launched job instead of being invoked here. The three-argument
 * constructor fixes kind at 2, which takes the default branch.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import unnamed.CallbackAdapter;

public final class ListeningExerciseSheetAction implements Function0 {
    // 0 and 1: finish dialog actions, anything else: info dialog action
    public final byte kind;
    /**
     * The scope the sheet coroutine is launched in.
     */
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 callback;

    public ListeningExerciseSheetAction(CoroutineScope scope, SheetState sheetState, Function0 callback) {
        kind = 2;
        this.scope = scope;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // In each branch the mask 3 marks both leading nulls as omitted arguments, so context
            // and start take their defaults.
            case 0:
                {
                    BuildersKt.launch$default(this.scope, null, null,
                            new ListeningExerciseFinishDialogListeningExerciseFinishDialogClosure2x1x1x1x1(this.sheetState, null), 3, null);
                    // Runs synchronously, possibly before the launched block has done anything
                    // with the sheet.
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BuildersKt.launch$default(this.scope, null, null,
                            new ListeningExerciseFinishDialogListeningExerciseFinishDialogClosure2x1x2x1x1(this.sheetState, null), 3, null);
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for kind 2 from the three-argument constructor and for any explicit
                    // kind other than 0 or 1.
                    Job it = BuildersKt.launch$default(this.scope, null, null,
                            new ListeningExerciseScreenListeningExerciseInfoDialogClosure1x1x4x1x1(this.sheetState, null), 3, null);
                    // The callback is not called here; the adapter is passed to the launched job
                    // instead.
                    CallbackAdapter adapter = new CallbackAdapter(this.callback, (byte) 12);
                    ((JobSupport) it).v(adapter);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes kind explicitly, so this constructor is the only way to reach the 0 and 1 branches.
     */
    public ListeningExerciseSheetAction(Function0 callback, CoroutineScope scope, SheetState sheetState, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.callback = callback;
        this.sheetState = sheetState;
    }
}
