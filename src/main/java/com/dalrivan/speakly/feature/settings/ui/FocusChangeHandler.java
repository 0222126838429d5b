/*
 * Stores each focus change in a shared boolean state. When focusState.a() is true, it also passes
 * a closure over the scroll state to BuildersKt.c with the captured coroutine scope.
 */
package com.dalrivan.speakly.feature.settings.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FocusChangeHandler implements Function1<FocusState, Unit> {
    public final CoroutineScope scope;
    public final MutableState<Boolean> focusedState;
    /**
     * Handed only to the closure, never read here.
     */
    public final ScrollState scrollState;

    public FocusChangeHandler(final CoroutineScope scope, final MutableState<Boolean> focusedState, final ScrollState scrollState) {
        this.scope = scope;
        this.focusedState = focusedState;
        this.scrollState = scrollState;
    }

    @Override
    public final Unit invoke(final FocusState focusState) {
        final Boolean focused = focusState.a();
        this.focusedState.setValue(focused);
        // The state is written on every change, true or false; the coroutine call happens only on
        // true.
        if (focusState.a()) {
            BuildersKt.c(this.scope, null, null,
                    new DecidedToLeaveScreenDecidedToLeaveScreenClosure2x2x2x2x1x1(this.scrollState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
