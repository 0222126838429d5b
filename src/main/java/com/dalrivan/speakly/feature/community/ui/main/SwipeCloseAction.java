/*
 * Closes a swiped conversation row: each invoke builds a new SwipeableConversationRow close object
 * around the animatable and hands it, with the scope, to BuildersKt.c. There is no guard, so every
 * call, repeats included, does this again.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SwipeCloseAction implements Function0 {
    public final Animatable animatable;
    public final CoroutineScope scope;

    public SwipeCloseAction(Animatable animatable, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke() {
        CommunityChatsScreenKt$SwipeableConversationRow$close$1$1$1 communityChatsScreenKt$SwipeableConversationRow$close$1$1$1 = new CommunityChatsScreenKt$SwipeableConversationRow$close$1$1$1(this.animatable, null);
        BuildersKt.c(this.scope, null, null, communityChatsScreenKt$SwipeableConversationRow$close$1$1$1, 3);
        return Unit.INSTANCE;
    }
}
