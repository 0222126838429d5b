/*
 * Turns a Float it receives into a coroutine launched in the captured scope. That coroutine works
 * on the captured Animatable with the received value and the fixed limit, and invoke returns Unit
 * without waiting for it.
 */
package com.dalrivan.speakly.feature.wordbank.ui;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FavouriteCardSwipeHandler implements Function1 {

    public final /* synthetic */ CoroutineScope scope;

    public final /* synthetic */ Animatable animatable;

    public final /* synthetic */ float limit;

    public FavouriteCardSwipeHandler(CoroutineScope coroutineScope, Animatable animatable, float limit) {
        this.scope = coroutineScope;
        this.animatable = animatable;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing throws if the argument is null or not a Float.
        float floatValue = ((Float) value).floatValue();
        FavouriteCardItemFavouriteCardItemClosure1x5x1x1 block = new FavouriteCardItemFavouriteCardItemClosure1x5x1x1(this.animatable, floatValue, this.limit, null);
        // A new closure is built and launched on every call, with 3 as the last argument to
        // BuildersKt.c.
        BuildersKt.c(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
