/*
 * Handles each horizontal drag delta for swipe-to-reply on a chat bubble. It adds the delta to the
 * current animated offset, clamps the result to one side depending on isOwn, and either launches a
 * coroutine on scope that moves the offset to the clamped value or, once the threshold is reached,
 * fires a haptic, calls the current reply callback and launches a different offset coroutine.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class MessageSwipeHandler implements Function1 {
    public final boolean isOwn;
    public final Animatable<Float, AnimationVector1D> offset;
    public final float maxOffset;
    public final float swipeThreshold;
    public final HapticFeedback hapticFeedback;
    public final ChatMessage message;
    public final CoroutineScope scope;
    /**
     * Once true, every further drag returns at once; nothing in this class sets it back to false.
     */
    public final MutableState<Boolean> isTriggered;
    /**
     * Held as state and read at trigger time, so the latest reply callback is the one called.
     */
    public final MutableState<Function1<ChatMessage, Unit>> onReply;

    public MessageSwipeHandler(boolean isOwn, Animatable<Float, AnimationVector1D> offset, float maxOffset, float swipeThreshold, HapticFeedback hapticFeedback, ChatMessage message, CoroutineScope scope, MutableState<Boolean> isTriggered, MutableState<Function1<ChatMessage, Unit>> onReply) {
        this.isOwn = isOwn;
        this.offset = offset;
        this.maxOffset = maxOffset;
        this.swipeThreshold = swipeThreshold;
        this.hapticFeedback = hapticFeedback;
        this.message = message;
        this.scope = scope;
        this.isTriggered = isTriggered;
        this.onReply = onReply;
    }

    @Override
    public Object invoke(Object o) {
        float dragAmount = (Float) o;
        if (this.isTriggered.getValue().booleanValue()) {
            return Unit.INSTANCE;
        }
        // Own messages may only slide left, others' messages only right.
        float newOffset = this.isOwn
                ? RangesKt.d(this.offset.d().floatValue() + dragAmount, -this.maxOffset, 0.0f)
                : RangesKt.d(this.offset.d().floatValue() + dragAmount, 0.0f, this.maxOffset);
        // Example: a message from someone else at offset 30 with drag 25 and maxOffset 60 clamps
        // to 55, which meets a threshold of 50. Because the clamp keeps the absolute value at most
        // maxOffset, a threshold above maxOffset never fires.
        if (Math.abs(newOffset) >= this.swipeThreshold) {
            // The flag is set before the haptic and the callback, so drags arriving afterwards are
            // ignored and the reply fires only once.
            this.isTriggered.setValue(true);
            this.hapticFeedback.a(0);
            this.onReply.getValue().invoke(this.message);
            // This coroutine gets only the Animatable and no target value, unlike the
            // non-triggering path.
            BuildersKt.c(this.scope, null, null, new CommunityChatScreenMessageBubbleSwipeModifierClosure1x1x1(this.offset, null), 3);
        } else {
            // Every drag below the threshold launches a new coroutine on scope carrying the
            // clamped newOffset.
            BuildersKt.c(this.scope, null, null, new CommunityChatScreenMessageBubbleSwipeModifierClosure1x1x2(this.offset, newOffset, null), 3);
        }
        return Unit.INSTANCE;
    }
}
