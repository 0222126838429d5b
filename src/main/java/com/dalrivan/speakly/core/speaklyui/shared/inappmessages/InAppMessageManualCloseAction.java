/*
 * Callback whose only work is launching a coroutine. The message and the closed and visible flags
 * go unchanged into that block, so the block decides what closing does.
 */
package com.dalrivan.speakly.core.speaklyui.shared.inappmessages;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches the manual-close coroutine for the message in the given scope.
 */
public final class InAppMessageManualCloseAction implements Function0<Unit> {
    public final CoroutineScope scope;

    public final InAppMessageData message;

    public final MutableState<Boolean> closedState;

    public final MutableState<Boolean> visibleState;

    public InAppMessageManualCloseAction(
            CoroutineScope scope,
            InAppMessageData message,
            MutableState<Boolean> closedState,
            MutableState<Boolean> visibleState
    ) {
        this.scope = scope;
        this.message = message;
        this.closedState = closedState;
        this.visibleState = visibleState;
    }

    @Override
    public Unit invoke() {
        // Built fresh on each call, so invoking twice launches two coroutines over the same two
        // state objects.
        InAppMessagesInAppMessageHandleManualCloseClosure1x1x1 block = new InAppMessagesInAppMessageHandleManualCloseClosure1x1x1(message, closedState, visibleState);
        // Returns without waiting, and the empty context leaves dispatcher and cancellation to the
        // captured scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
