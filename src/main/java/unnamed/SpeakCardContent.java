/*
 * Composes one speaking-practice card from a shared card state. An outer box may first draw a
 * pulse layer, then holds a full-width column. In order, the column contains a header box (a row
 * of speech bubble, top text and speaker icon, plus an answer badge), a message box stacking
 * eleven status texts, a phrase box, and a controls box. The controls box holds the
 * tap-to-continue text and, for twelve listed states, the reveal bottom panel. Each section
 * re-reads the current value of cardState and passes it on, so a state change reaches every piece.
 * Click handlers are kept in the composer's slots and rebuilt only when their inputs report a
 * change.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.speaklyui.theme.SpeakCardColors;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardInstructionsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardResponsesKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager$CollapseWaveformToCard$onFavouriteClickListener$2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpeakCardContent implements Function2 {
    /**
     * Only successBackground is read, as the pulse layer's base color.
     */
    public final SpeakCardColors colors;
    public final SpeakCardData cardData;
    public final boolean controlsEnabled;
    public final StudyAreaCardManager$CollapseWaveformToCard$onFavouriteClickListener$2 favouriteClickListener;
    /**
     * Read as a Boolean for the panel's favourite flag, and also captured whole by the favourite
     * click action.
     */
    public final MutableState favouriteState;
    public final boolean instructionsVisible;
    public final AudioPlayer audioPlayer;
    /**
     * Holds a SpeakCardState. Its value is read afresh at each use rather than once, and the
     * holder itself is captured by each CardStateTransition handler.
     */
    public final MutableState cardState;
    public final Function0 onDismiss;
    public final Function0 onNext;
    public final Function0 onReplay;
    public final Function0 onSkip;
    /**
     * A float state: any value above 0 adds the pulse layer, and the value is passed with
     * successBackground to Color.c for that layer's color.
     */
    public final State pulseAlpha;

    public SpeakCardContent(SpeakCardColors colors, MutableState cardState, State pulseAlpha, SpeakCardData cardData, MutableState favouriteState, boolean controlsEnabled, boolean instructionsVisible, Function0 onReplay, Function0 onNext, Function0 onSkip, AudioPlayer audioPlayer, StudyAreaCardManager$CollapseWaveformToCard$onFavouriteClickListener$2 favouriteClickListener, Function0 onDismiss) {
        this.colors = colors;
        this.cardState = cardState;
        this.pulseAlpha = pulseAlpha;
        this.cardData = cardData;
        this.favouriteState = favouriteState;
        this.controlsEnabled = controlsEnabled;
        this.instructionsVisible = instructionsVisible;
        this.onReplay = onReplay;
        this.onNext = onNext;
        this.onSkip = onSkip;
        this.audioPlayer = audioPlayer;
        this.favouriteClickListener = favouriteClickListener;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxes the flags argument, so a null here throws NullPointerException.
        int changed = (Integer) obj2;
        // Worked flags: changed 2 gives (0, false), changed 1 gives (1, true) and changed 0 gives
        // (0, true). When composer.s returns false, the whole body is bypassed and only
        // composer.M() runs.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            // This alignment is reused for the outer, header, message, phrase and controls boxes.
            BiasAlignment alignment = Alignment.Companion.a;
            MeasurePolicy outerPolicy = BoxKt.c(alignment, false);
            int outerHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap outerLocalMap = composer.q();
            // The plain base modifier, extended by each size, spacer and background call below.
            Modifier.Companion companion = Modifier.Companion.d;
            Modifier outerModifier = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.b.getClass();
            // A missing composer.k() value ends in ComposablesKt.b() and throw null, so no node is
            // started. The same guard precedes every J() in this method.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            // composer.g() chooses between passing LayoutNode.n0 to L and calling r(), and every
            // node block below repeats this choice.
            if (composer.g()) {
                composer.L(LayoutNode.n0);
            } else {
                composer.r();
            }
            Updater.c(composer, outerPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, outerLocalMap, ComposeUiNode.Companion.d);
            Updater.c(composer, Integer.valueOf(outerHash), ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, outerModifier, ComposeUiNode.Companion.c);
            // Both branches call W with their own integer key and then Q, so the empty else branch
            // still records a balanced pair and the two layouts keep distinct keys.
            if (((Number) this.pulseAlpha.getValue()).floatValue() > 0.0f) {
                composer.W(494530240);
                // The layer is sized with matchParentSize inside the outer box and is composed
                // before the column, so the column is placed over it.
                BoxKt.a(BackgroundKt.b(BoxScopeInstance.INSTANCE.matchParentSize(companion), Color.c(((Number) this.pulseAlpha.getValue()).floatValue(), this.colors.successBackground), RectangleShapeKt.a), composer, 0);
                composer.Q();
            } else {
                composer.W(494758958);
                composer.Q();
            }
            Modifier fillWidth = SizeKt.f(companion, 1.0f);
            // True only for SpeakCardState.Initial, and passed to ClickableKt.b alongside the
            // handler. The handler itself is built whatever the state.
            boolean isInitial = this.cardState.getValue() instanceof SpeakCardState.Initial;
            boolean cardStateChanged = composer.V(this.cardState);
            Object onCardClick = composer.D();
            Object empty = Composer.Companion.a;
            // composer.V(cardState) is called on every pass before D(). Either a true result or
            // the sentinel leads to a new CardStateTransition with code 1, which is passed to
            // composer.t.
            if (cardStateChanged || onCardClick == empty) {
                onCardClick = new CardStateTransition(this.cardState, (byte) 1);
                composer.t(onCardClick);
            }
            Modifier clickable = ClickableKt.b(14, fillWidth, null, (Function0) onCardClick, isInitial);
            // Arrangement.c and Alignment.Companion.m configure the column. Its hash is then
            // written through AppUtils.setCompositeKeyHash, rather than Updater.c as for the outer
            // box.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int columnHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap columnLocalMap = composer.q();
            Modifier columnModifier = ComposedModifierKt.c(composer, clickable);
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
            Updater.c(composer, columnPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, columnLocalMap, ComposeUiNode.Companion.d);
            AppUtils.setCompositeKeyHash(columnHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, columnModifier, ComposeUiNode.Companion.c);
            MeasurePolicy headerPolicy = BoxKt.c(alignment, false);
            int headerHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap headerLocalMap = composer.q();
            Modifier headerModifier = ComposedModifierKt.c(composer, companion);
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
            Updater.c(composer, headerPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, headerLocalMap, ComposeUiNode.Companion.d);
            AppUtils.setCompositeKeyHash(headerHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, headerModifier, ComposeUiNode.Companion.c);
            // The row nests inside the header box, which nests inside the column.
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
            int rowHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap rowLocalMap = composer.q();
            Modifier rowModifier = ComposedModifierKt.c(composer, companion);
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
            Updater.c(composer, rowPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, rowLocalMap, ComposeUiNode.Companion.d);
            AppUtils.setCompositeKeyHash(rowHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, rowModifier, ComposeUiNode.Companion.c);
            SpeakCardKt.SpeechBubble((SpeakCardState) this.cardState.getValue(), composer, 0);
            // Each 12-unit spacer from SizeKt.s separates neighbouring row items.
            SpacerKt.a(composer, SizeKt.s(companion, 12.0f));
            SpeakCardKt.SpeakingTopText((SpeakCardState) this.cardState.getValue(), composer, 6);
            SpacerKt.a(composer, SizeKt.s(companion, 12.0f));
            SpeakCardKt.SpeakerIcon((SpeakCardState) this.cardState.getValue(), composer, 0);
            // This v() balances the row's J(), so the badge below is composed in the header box
            // next to the row, and the following v() ends the header box.
            composer.v();
            SpeakCardResponsesKt.correctAnswerBadge((SpeakCardState) this.cardState.getValue(), composer, 0);
            composer.v();
            // 18 units via SizeKt.h separate the header from the message box, and 32 units later
            // separate the message box from the phrase box.
            SpacerKt.a(composer, SizeKt.h(companion, 18.0f));
            MeasurePolicy messagePolicy = BoxKt.c(alignment, false);
            int messageHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap messageLocalMap = composer.q();
            Modifier messageModifier = ComposedModifierKt.c(composer, companion);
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
            Updater.c(composer, messagePolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, messageLocalMap, ComposeUiNode.Companion.d);
            AppUtils.setCompositeKeyHash(messageHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, messageModifier, ComposeUiNode.Companion.c);
            // All eleven text composables share one box and each receives the current state; their
            // order here is their order of composition within it.
            SpeakCardInstructionsKt.instructionsText((SpeakCardState) this.cardState.getValue(), composer, 0);
            SpeakCardInstructionsKt.hintText((SpeakCardState) this.cardState.getValue(), composer, 0);
            SpeakCardInstructionsKt.timeToSpeakText((SpeakCardState) this.cardState.getValue(), composer, 0);
            SpeakCardResponsesKt.listeningText((SpeakCardState) this.cardState.getValue(), composer, 0);
            SpeakCardResponsesKt.speakLouderText((SpeakCardState) this.cardState.getValue(), composer, 0);
            SpeakCardResponsesKt.analyzingText((SpeakCardState) this.cardState.getValue(), composer, 0);
            SpeakCardResponsesKt.couldNotIdentifySoundText((SpeakCardState) this.cardState.getValue(), composer, 0);
            SpeakCardResponsesKt.incorrectFirstAttemptText((SpeakCardState) this.cardState.getValue(), composer, 0);
            SpeakCardResponsesKt.incorrectSecondAttemptText((SpeakCardState) this.cardState.getValue(), composer, 0);
            SpeakCardResponsesKt.incorrectThirdAttemptText((SpeakCardState) this.cardState.getValue(), composer, 0);
            SpeakCardResponsesKt.successInstructionText((SpeakCardState) this.cardState.getValue(), composer, 0);
            composer.v();
            SpacerKt.a(composer, SizeKt.h(companion, 32.0f));
            MeasurePolicy phrasePolicy = BoxKt.c(alignment, false);
            int phraseHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap phraseLocalMap = composer.q();
            Modifier phraseModifier = ComposedModifierKt.c(composer, companion);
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
            Updater.c(composer, phrasePolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, phraseLocalMap, ComposeUiNode.Companion.d);
            AppUtils.setCompositeKeyHash(phraseHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, phraseModifier, ComposeUiNode.Companion.c);
            // Unlike the texts above, both phrase composables receive cardData as well as the
            // state.
            SpeakCardInstructionsKt.hintPhrase((SpeakCardState) this.cardState.getValue(), this.cardData, composer, 6);
            SpeakCardInstructionsKt.initialPhrase((SpeakCardState) this.cardState.getValue(), this.cardData, composer, 6);
            // AppUtils.addSpacer is called with the base modifier and 38 units before the controls
            // box begins.
            AppUtils.addSpacer(composer, companion, 38.0f, composer);
            MeasurePolicy controlsPolicy = BoxKt.c(alignment, false);
            int controlsHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap controlsLocalMap = composer.q();
            Modifier controlsModifier = ComposedModifierKt.c(composer, companion);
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
            Updater.c(composer, controlsPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, controlsLocalMap, ComposeUiNode.Companion.d);
            AppUtils.setCompositeKeyHash(controlsHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, controlsModifier, ComposeUiNode.Companion.c);
            SpeakCardInstructionsKt.tapToContinue((SpeakCardState) this.cardState.getValue(), composer, 0);
            // Twelve states qualify. SpeakCardState.Initial and any state type not named here get
            // the empty branch, with no bottom panel. The value is read anew for each instanceof
            // test.
            if ((this.cardState.getValue() instanceof SpeakCardState.FirstReveal) || (this.cardState.getValue() instanceof SpeakCardState.SecondReveal) || (this.cardState.getValue() instanceof SpeakCardState.ThirdReveal) || (this.cardState.getValue() instanceof SpeakCardState.Listening) || (this.cardState.getValue() instanceof SpeakCardState.SpeakLouder) || (this.cardState.getValue() instanceof SpeakCardState.Analyzing) || (this.cardState.getValue() instanceof SpeakCardState.CouldNotIdentifySound) || (this.cardState.getValue() instanceof SpeakCardState.IncorrectFirstAttempt) || (this.cardState.getValue() instanceof SpeakCardState.IncorrectSecondAttempt) || (this.cardState.getValue() instanceof SpeakCardState.IncorrectThirdAttempt) || (this.cardState.getValue() instanceof SpeakCardState.Success) || (this.cardState.getValue() instanceof SpeakCardState.Skipped)) {
                composer.W(-1182504459);
                SpeakCardState speakCardState = (SpeakCardState) this.cardState.getValue();
                // Comes from cardData, not from the current state.
                boolean shouldBlockRecording = this.cardData.shouldBlockRecording;
                State favourite = this.favouriteState;
                // The unboxing throws NullPointerException if favouriteState holds null.
                boolean isFavourite = ((Boolean) favourite.getValue()).booleanValue();
                // Both of the next two handlers depend only on cardState. They are the
                // CardStateTransition objects with codes 2 and 3, each rebuilt when V(cardState)
                // reports true.
                boolean firstChanged = composer.V(this.cardState);
                Object firstRemembered = composer.D();
                if (firstChanged || firstRemembered == empty) {
                    firstRemembered = new CardStateTransition(this.cardState, (byte) 2);
                    composer.t(firstRemembered);
                }
                Function0 firstStateAction = (Function0) firstRemembered;
                boolean secondChanged = composer.V(this.cardState);
                Object secondRemembered = composer.D();
                if (secondChanged || secondRemembered == empty) {
                    secondRemembered = new CardStateTransition(this.cardState, (byte) 3);
                    composer.t(secondRemembered);
                }
                Function0 secondStateAction = (Function0) secondRemembered;
                AudioPlayer audioPlayer = this.audioPlayer;
                // The bitwise | evaluates both F checks every time, unlike ||, so both calls run
                // even when the first reports a change. Either one rebuilds the CardClickAction
                // with code 2.
                boolean audioChanged = composer.F(audioPlayer) | composer.F(this.cardData);
                Object audioRemembered = composer.D();
                if (audioChanged || audioRemembered == empty) {
                    audioRemembered = new CardClickAction(audioPlayer, this.cardData, (byte) 2);
                    composer.t(audioRemembered);
                }
                Function0 audioAction = (Function0) audioRemembered;
                StudyAreaCardManager$CollapseWaveformToCard$onFavouriteClickListener$2 listener = this.favouriteClickListener;
                boolean listenerChanged = composer.F(listener);
                Object favouriteRemembered = composer.D();
                // Only the listener is checked. The action captures the favouriteState holder
                // itself, so a new favourite value does not cause a rebuild.
                if (listenerChanged || favouriteRemembered == empty) {
                    favouriteRemembered = new CardClickAction(favourite, listener, (byte) 3);
                    composer.t(favouriteRemembered);
                }
                Function0 favouriteAction = (Function0) favouriteRemembered;
                // Argument order matters: the two state handlers come first, then onReplay, onNext
                // and onSkip, then the audio and favourite actions and onDismiss. Swapping two
                // Function0 arguments still compiles.
                SpeakCardControlsKt.RevealBottomPanel(speakCardState, shouldBlockRecording, isFavourite, this.controlsEnabled, this.instructionsVisible, firstStateAction, secondStateAction, this.onReplay, this.onNext, this.onSkip, audioAction, favouriteAction, this.onDismiss, composer, 0);
                composer.Q();
            } else {
                composer.W(-1181055271);
                composer.Q();
            }
            // The last call on composer when the body runs, after the controls box content.
            ObjectHelpers.endGroupsThrice(composer);
        } else {
            // Taken when composer.s returns false, so none of the layout above runs on this pass.
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
