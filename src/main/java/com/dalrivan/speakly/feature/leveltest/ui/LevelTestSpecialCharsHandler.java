/*
 * Function1 handler that, for each special-character symbol it receives, launches a coroutine in
 * the held scope running an overlay closure built from the shared flow and that symbol.
 */
package com.dalrivan.speakly.feature.leveltest.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LevelTestSpecialCharsHandler implements Function1 {
    public final CoroutineScope scope;
    public final MutableSharedFlow specialCharsFlow;

    public LevelTestSpecialCharsHandler(CoroutineScope scope, MutableSharedFlow specialCharsFlow) {
        this.scope = scope;
        this.specialCharsFlow = specialCharsFlow;
    }

    @Override
    public final Object invoke(Object obj) {
        String symbol = (String) obj;
        // With default start and no added context, invoke returns Unit without waiting for the
        // closure to finish.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LevelTestScreenLevelTestSpecialCharsOverlayClosure2x1x1x1(this.specialCharsFlow, symbol));
        return Unit.INSTANCE;
    }
}
