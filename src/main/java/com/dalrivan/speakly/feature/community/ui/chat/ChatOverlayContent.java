/*
 * Composes one of two overlays as a three-argument composable lambda whose second argument is the
 * Composer, with kind choosing the branch and three untyped slots holding its inputs. Kind 0 shows
 * CorrectMessageScreen for the message held in a state, wiring its send and cancel callbacks to
 * CommunityChatViewModel methods by reference. Any other kind builds a full-width layout node
 * around tooltip content, positioned from the value packed by anchorBounds.f(), with pointer
 * input, a draw step and a layout step. Every callback object is taken from the composer's stored
 * slot unless its key reports a change.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ArrowDrawLambda;
import unnamed.SliderLabelLayout;

public final class ChatOverlayContent implements Function3 {
    // Selects which overlay invoke() composes.
    public final byte kind;
    /**
     * For kind 0 this is the MutableState holding the message being corrected; for other kinds it
     * is the anchor Rect, which may be null.
     */
    public final Object first;
    /**
     * For kind 0 this is the base PaddingValues; for other kinds it is the translate callback,
     * which only the pointer handler uses.
     */
    public final Object second;
    /**
     * For kind 0 this is the CommunityChatViewModel; for other kinds it is the copy callback,
     * which goes to both the pointer handler and the tooltip content.
     */
    public final Object third;

    public ChatOverlayContent(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        // Each composer.D() result is compared against this value, and a match forces a new
        // callback to be built and stored, just as a changed key does.
        Object empty = Composer.Companion.a;
        switch (kind) {
            case 0:
                {
                    State correctingMessage = (MutableState) first;
                    PaddingValues basePadding = (PaddingValues) second;
                    CommunityChatViewModel viewModel = (CommunityChatViewModel) third;
                    Composer composer = (Composer) obj2;
                    float spacing = CommunityChatScreenKt.LargeSpacing;
                    ChatMessage chatMessage = (ChatMessage) correctingMessage.getValue();
                    // With no message, nothing is composed between composer.W and composer.Q.
                    if (chatMessage == null) {
                        composer.W(1657439041);
                        composer.Q();
                    } else {
                        composer.W(1657439042);
                        // The send callback is a function reference to onSendCorrection(String,
                        // String). It is rebuilt only when composer.F reports a change for the
                        // ViewModel or the stored slot matches the empty value; otherwise the
                        // stored reference is reused.
                        boolean changed = composer.F(viewModel);
                        Object it = composer.D();
                        if (changed || it == empty) {
                            CommunityChatScreenKt$CommunityChatScreen$10$20$1$1$1 sendCorrection = new CommunityChatScreenKt$CommunityChatScreen$10$20$1$1$1(2,
                                    viewModel, CommunityChatViewModel.class, "onSendCorrection",
                                    "onSendCorrection(Ljava/lang/String;Ljava/lang/String;)V", 0);
                            composer.t(sendCorrection);
                            it = sendCorrection;
                        }
                        Function2 onSendCorrection = (Function2) (KFunction) it;
                        // The cancel callback, a reference to onCancelCorrect(), follows the same
                        // reuse rule, checked against the ViewModel again.
                        boolean changed2 = composer.F(viewModel);
                        Object it2 = composer.D();
                        if (changed2 || it2 == empty) {
                            CommunityChatScreenKt$CommunityChatScreen$10$20$1$2$1 cancelCorrect = new CommunityChatScreenKt$CommunityChatScreen$10$20$1$2$1(0,
                                    viewModel, CommunityChatViewModel.class, "onCancelCorrect", "onCancelCorrect()V", 0);
                            composer.t(cancelCorrect);
                            it2 = cancelCorrect;
                        }
                        CorrectMessageScreenKt.CorrectMessageScreen(chatMessage, basePadding, onSendCorrection, (Function0) (KFunction) it2, composer, 0);
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Rect anchorBounds = (Rect) first;
                    Function0 onTranslate = (Function0) second;
                    Function0 onCopy = (Function0) third;
                    Composer composer = (Composer) obj2;
                    Unit result;
                    // A null anchor composes nothing, and the branch simply returns Unit.
                    if (anchorBounds != null) {
                        long tooltipCenter = anchorBounds.f();
                        Modifier.Companion companion = Modifier.Companion.d;
                        Modifier modifier = SizeKt.d(companion, 1.0F);
                        Offset centerKey = new Offset(tooltipCenter);
                        // The pointer handler captures the packed position and both callbacks, so
                        // any of the three can force a rebuild. The non-short-circuit | makes all
                        // three composer checks run even when the first one already returns true.
                        boolean changed = composer.e(tooltipCenter) | composer.V(onTranslate) | composer.V(onCopy);
                        Object it = composer.D();
                        if (changed || it == empty) {
                            it = new ConversationIdeasTooltipKt$ConversationIdeasTooltip$2$1$1(tooltipCenter, onTranslate, onCopy);
                            composer.t(it);
                        }
                        // pointerInput is keyed on an Offset wrapping the same long, so a new
                        // position restarts the input handler.
                        Modifier interceptorInput = SuspendingPointerInputFilterKt.pointerInput(modifier, centerKey,
                                (PointerInputEventHandler) it);
                        boolean changed2 = composer.e(tooltipCenter);
                        Object it2 = composer.D();
                        if (changed2 || it2 == empty) {
                            // The ArrowDrawLambda is rebuilt only when the position changes, then
                            // applied as a draw modifier on top of the input modifier.
                            it2 = new ArrowDrawLambda((byte) 6, tooltipCenter);
                            composer.t(it2);
                        }
                        Modifier modifier2 = DrawModifierKt.b(interceptorInput, (Function1) it2);
                        // The layout node uses a measure policy from BoxKt.c. Its hash,
                        // composition locals and composed modifier are gathered before the node is
                        // entered, and they are written into it through Updater afterwards.
                        MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                        int hash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier decoratedModifier = ComposedModifierKt.c(composer, modifier2);
                        ComposeUiNode.b.getClass();
                        // If composer.k() is null, ComposablesKt.b() runs and the branch then
                        // throws, so the code below can assume k() is non-null.
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        // composer.g() decides whether composer.L is called with LayoutNode.n0 or
                        // composer.r() is called instead.
                        if (composer.g()) {
                            composer.L(LayoutNode.n0);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                        Updater.c(composer, hash, ComposeUiNode.Companion.f);
                        Updater.b(composer);
                        Updater.c(composer, decoratedModifier, ComposeUiNode.Companion.c);
                        boolean changed3 = composer.e(tooltipCenter);
                        Object it3 = composer.D();
                        if (changed3 || it3 == empty) {
                            // The SliderLabelLayout lambda is keyed only on the position, and it
                            // becomes the layout modifier passed to the tooltip content.
                            it3 = new SliderLabelLayout((byte) 0, tooltipCenter);
                            composer.t(it3);
                        }
                        // The tooltip content receives only onCopy; onTranslate is used only by
                        // the pointer handler built above.
                        ConversationIdeasTooltipKt.ConversationIdeasTooltipContent(0, composer, LayoutModifierKt.layout(companion, (Function3) it3), onCopy);
                        composer.v();
                        result = Unit.INSTANCE;
                    } else {
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
        }
    }
}
