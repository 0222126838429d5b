/*
 * Supplies the column content of the flashcard screen as a three-argument composable lambda over a
 * ColumnScope, a Composer and change bits. The constructor captures the card, its display flags
 * and five callbacks. invoke then draws one of two sides, chosen only by showFlashcards. One side
 * is FlashcardsScreenKt.FlashcardFront, given the flip, next, previous and answer callbacks. The
 * other is a full-size clickable box that wraps FlashcardsScreenKt.FlashcardBack, and a click on
 * it runs onSkip.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FlashcardsContent implements Function3 {

    public final boolean showFlashcards;

    public final WordBankReviewCard card;

    public final boolean isAnswerShown;

    public final boolean isReviewing;

    public final boolean isLoading;

    public final Function0 onFlip;

    public final Function0 onNext;

    public final Function0 onPrevious;

    public final Function0 onAnswer;

    public final Function0 onSkip;

    public FlashcardsContent(boolean showFlashcards, WordBankReviewCard card, boolean isAnswerShown, boolean isReviewing, boolean isLoading, Function0 onFlip, Function0 onNext, Function0 onPrevious, Function0 onAnswer, Function0 onSkip) {
        this.showFlashcards = showFlashcards;
        this.card = card;
        this.isAnswerShown = isAnswerShown;
        this.isReviewing = isReviewing;
        this.isLoading = isLoading;
        this.onFlip = onFlip;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onAnswer = onAnswer;
        this.onSkip = onSkip;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        ColumnScope ColumnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        ColumnScope.getClass();
        // The second argument is false only when bit 16 is set and bit 0 is clear: 16 gives 16 &
        // 17 == 16, so false, while 17 and 0 give true. When the check fails, nothing is drawn and
        // only composer.M runs.
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
            if (showFlashcards) {
                WordBankReviewCard wordBankReviewCard = card;
                // Each branch opens with composer.W using its own integer key and ends with
                // composer.Q, and the two branches use different keys.
                composer.W(669275376);
                FlashcardsScreenKt.FlashcardFront(wordBankReviewCard, isAnswerShown, isReviewing, isLoading, onFlip, onNext, onPrevious, onAnswer, composer, 0);
                composer.Q();
            } else {
                composer.W(669707082);
                Modifier fillModifier = SizeKt.d(Modifier.Companion.d, 1.0f);
                // The graphics-layer block and the interaction source are only created when
                // composer.D returns the Composer.Companion.a marker, and each new object is then
                // passed to composer.t.
                Object graphicsBlock = composer.D();
                Object empty = Composer.Companion.a;
                if (graphicsBlock == empty) {
                    graphicsBlock = new SwitchResultMapper((byte) 15);
                    composer.t(graphicsBlock);
                }
                Modifier graphicsModifier = GraphicsLayerModifierKt.a(fillModifier, (Function1) graphicsBlock);
                Object interactionSource = composer.D();
                if (interactionSource == empty) {
                    interactionSource = InteractionSourceKt.a();
                    composer.t(interactionSource);
                }
                // A click anywhere on the full-size back side runs onSkip, not onFlip.
                Modifier clickableModifier = ClickableKt.a(graphicsModifier, (MutableInteractionSource) interactionSource, null, false, null, onSkip, 28);
                MeasurePolicy boxMeasurePolicy = BoxKt.c(Alignment.Companion.a, false);
                int hashCode = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier modifier = ComposedModifierKt.c(composer, clickableModifier);
                ComposeUiNode.b.getClass();
                // A null composer.k() leads to ComposablesKt.b() followed by throw null, so the
                // box node is not emitted in that case.
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                // composer.g() picks between composer.L with the LayoutNode.n0 factory and
                // composer.r, and both paths continue into the same property updates.
                if (composer.g()) {
                    composer.L(LayoutNode.n0);
                } else {
                    composer.r();
                }
                // The measure policy, the composition-local map, the hash and the resolved
                // modifier are each passed to Updater.c, paired with a ComposeUiNode.Companion
                // field. Updater.b runs between the hash and the modifier.
                Updater.c(composer, boxMeasurePolicy, ComposeUiNode.Companion.e);
                Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
                Updater.b(composer);
                Updater.c(composer, modifier, ComposeUiNode.Companion.c);
                WordBankReviewCard wordBankReviewCard2 = card;
                // FlashcardBack is emitted before composer.v, so it sits inside the box built from
                // Alignment.Companion.a.
                FlashcardsScreenKt.FlashcardBack(wordBankReviewCard2, composer, 0);
                composer.v();
                composer.Q();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }


}
