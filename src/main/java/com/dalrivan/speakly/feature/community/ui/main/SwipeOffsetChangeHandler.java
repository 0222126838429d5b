/*
 * Takes an offset change as a boxed Float and passes it, with the fixed minOffset and maxOffset,
 * the animatable and the scope, into a new SwipeableConversationRow object given to BuildersKt.c.
 * Every call builds its own object, with no guard.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SwipeOffsetChangeHandler implements Function1 {
    public final Animatable animatable;
    public final CoroutineScope scope;
    public final float minOffset;
    public final float maxOffset;

    public SwipeOffsetChangeHandler(CoroutineScope coroutineScope, Animatable animatable, float minOffset, float maxOffset) {
        this.scope = coroutineScope;
        this.animatable = animatable;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Float: any other type fails the cast, and null fails the unboxing
        // with a NullPointerException.
        float floatValue = ((Float) obj).floatValue();
        CommunityChatsScreenKt$SwipeableConversationRow$1$5$1$1 communityChatsScreenKt$SwipeableConversationRow$1$5$1$1 = new CommunityChatsScreenKt$SwipeableConversationRow$1$5$1$1(this.animatable, floatValue, this.minOffset, this.maxOffset, null);
        BuildersKt.c(this.scope, null, null, communityChatsScreenKt$SwipeableConversationRow$1$5$1$1, 3);
        return Unit.INSTANCE;
    }
}
