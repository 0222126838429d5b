/*
 * Runs one of three actions when invoked, chosen by a byte fixed at construction. Actions 0 and 1
 * launch coroutines on a SheetState: action 0 passes the callback into the coroutine, and action 1
 * attaches the callback to the launched job through a CallbackAdapter. Any other action calls the
 * callback at once and then launches a coroutine on an Animatable. The first constructor always
 * sets action 2 with an Animatable; the second takes the action and a SheetState.
 */
package com.dalrivan.speakly.feature.wordbank.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import unnamed.CallbackAdapter;

public final class SheetActionHandler implements Function0 {
    /**
     * Holds either a SheetState or an Animatable; invoke casts it to match the action, so a
     * mismatch fails with ClassCastException.
     */
    public final /* synthetic */ Object target;
    public final /* synthetic */ byte action;
    public final /* synthetic */ Function0 callback;
    public final /* synthetic */ CoroutineScope scope;

    /**
     * Always produces action 2, so invoke takes the default branch and the Animatable cast holds.
     */
    public SheetActionHandler(Function0 callback, CoroutineScope coroutineScope, Animatable animatable) {
        this.action = 2;
        this.callback = callback;
        this.scope = coroutineScope;
        this.target = animatable;
    }

    @Override
    public final Object invoke() {
        Function0 callback = this.callback;
        CoroutineScope scope = this.scope;
        byte action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                BuildersKt.c(scope, null, null, new ChooseReviewTypeDialogChooseReviewTypeBottomSheetClosure2x1x1x1x1x1((SheetState) target, callback, null), 3);
                return Unit.INSTANCE;
            case 1:
                Job job = BuildersKt.c(scope, null, null, new WordBankInfoDialogWordBankInfoBottomSheetClosure2x1x3x1x1((SheetState) target, null), 3);
                // The launched job is cast to JobSupport, and v is called with an adapter wrapping
                // callback (tag 27), so the callback is tied to that job and not called directly.
                CallbackAdapter adapter = new CallbackAdapter(callback, (byte) 27);
                ((JobSupport) job).v(adapter);
                break;
            default:
                // Here the callback runs first, before the Animatable coroutine is launched.
                callback.invoke();
                BuildersKt.c(scope, null, null, new FavouriteCardItemFavouriteCardItemClosure1x2x1x1((Animatable) target, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Only actions 0 and 1 match a SheetState target; any other value sends invoke to the
     * Animatable cast.
     */
    public SheetActionHandler(CoroutineScope coroutineScope, SheetState sheetState, Function0 callback, byte action) {
        this.action = action;
        this.scope = coroutineScope;
        this.target = sheetState;
        this.callback = callback;
    }
}
