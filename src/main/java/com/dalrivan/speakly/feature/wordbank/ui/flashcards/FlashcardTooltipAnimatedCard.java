/*
 * Composes a full-area clickable Box that holds an offset Card, with a
 * FlashcardTooltipContentColumn as the Card's content. It runs as a three-argument lambda that
 * reads only its second argument, the Composer. Taps on the Box and taps on the Card both lead to
 * onCardClick, each through its own CallbackInvoker and interaction source. The Card reports its
 * global placement to a PositionStateSetter bound to cardWidthState. The Box node is started and
 * filled in first, the Card is composed next, and a closing composer.v() call comes last.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklyui.theme.StudyAreaColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.CallbackInvoker;
import unnamed.PositionStateSetter;

public final class FlashcardTooltipAnimatedCard implements Function3 {
    public final Function0 onCardClick;
    /**
     * Vertical offset for the Card only, applied after its 8.0F horizontal padding; the Box is not
     * shifted.
     */
    public final float cardOffsetY;
    public final StudyAreaColors cardColors;
    public final MutableIntState cardWidthState;
    public final FlashcardTooltipState tooltipState;

    public FlashcardTooltipAnimatedCard(Function0 onCardClick, float cardOffsetY, StudyAreaColors cardColors, MutableIntState cardWidthState, FlashcardTooltipState tooltipState) {
        this.onCardClick = onCardClick;
        this.cardOffsetY = cardOffsetY;
        this.cardColors = cardColors;
        this.cardWidthState = cardWidthState;
        this.tooltipState = tooltipState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        Modifier.Companion companion = Modifier.Companion.d;
        Modifier fillModifier = SizeKt.d(companion, 1.0F);
        Object backgroundSource = composer.D();
        Object empty = Composer.Companion.a;
        // The interaction source is built only when the value read back equals the empty marker,
        // and is then stored, so later recompositions reuse that instance.
        if (backgroundSource == empty) {
            backgroundSource = InteractionSourceKt.a();
            composer.t(backgroundSource);
        }
        MutableInteractionSource backgroundInteraction = (MutableInteractionSource) backgroundSource;
        Function0 onClick = this.onCardClick;
        boolean clickChanged = composer.V(onClick);
        Object backgroundClick = composer.D();
        // The wrapper is rebuilt on first composition or whenever composer.V reports onClick as
        // changed, so a new onCardClick is picked up. This one is built with the byte 12; the
        // Card's own wrapper uses 13.
        if (clickChanged || backgroundClick == empty) {
            backgroundClick = new CallbackInvoker(onClick, (byte) 12);
            composer.t(backgroundClick);
        }
        Modifier boxModifier = ClickableKt.a(fillModifier, backgroundInteraction, null, false, null, (Function0) backgroundClick, 28);
        MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
        int keyHash = Long.hashCode(composer.o());
        PersistentCompositionLocalMap localMap = composer.q();
        Modifier materializedBox = ComposedModifierKt.c(composer, boxModifier);
        ComposeUiNode.b.getClass();
        // Without a value from composer.k(), ComposablesKt.b() is called and null is thrown, so
        // nothing below runs.
        if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.J();
        if (composer.g()) {
            composer.L(LayoutNode.n0);
        } else {
            composer.r();
        }
        // The measure policy, locals, key hash and modifier are written to the node only after it
        // is started above, and before the Card is composed.
        Updater.c(composer, boxPolicy, ComposeUiNode.Companion.e);
        Updater.c(composer, localMap, ComposeUiNode.Companion.d);
        Updater.c(composer, keyHash, ComposeUiNode.Companion.f);
        Updater.b(composer);
        Updater.c(composer, materializedBox, ComposeUiNode.Companion.c);
        Modifier cardModifier = OffsetKt.d(PaddingKt.h(SizeKt.f(companion, 1.0F), 8.0F, 0.0F, 2), 0.0F, this.cardOffsetY, 1);
        Object positionCallback = composer.D();
        // Built only on first composition, with the byte 3 and the cardWidthState captured at that
        // time.
        if (positionCallback == empty) {
            positionCallback = new PositionStateSetter(this.cardWidthState, (byte) 3);
            composer.t(positionCallback);
        }
        Modifier positionedModifier = OnGloballyPositionedModifierKt.a(cardModifier, (Function1) positionCallback);
        Object cardSource = composer.D();
        if (cardSource == empty) {
            cardSource = InteractionSourceKt.a();
            composer.t(cardSource);
        }
        MutableInteractionSource cardInteraction = (MutableInteractionSource) cardSource;
        boolean cardClickChanged = composer.V(onClick);
        Object cardClick = composer.D();
        if (cardClickChanged || cardClick == empty) {
            cardClick = new CallbackInvoker(onClick, (byte) 13);
            composer.t(cardClick);
        }
        Modifier clickableCard = ClickableKt.a(positionedModifier, cardInteraction, null, false, null, (Function0) cardClick, 28);
        StudyAreaColors studyAreaColors = this.cardColors;
        // The container color comes from ttBackground, and the content lambda receives the same
        // StudyAreaColors, so the rows share its palette.
        CardKt.a(clickableCard, null, CardDefaults.a(studyAreaColors.ttBackground, composer), CardDefaults.b(62, 8.0F), ComposableLambdaKt.b(2039813548, new FlashcardTooltipContentColumn(this.tooltipState, studyAreaColors), composer), composer, 196608, 18);
        composer.v();
        return Unit.INSTANCE;
    }
}
