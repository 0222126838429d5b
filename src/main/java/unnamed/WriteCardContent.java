/*
 * Draws the body of a write-style study card as a Compose lambda that takes a controls callback, a
 * Composer and change flags. What appears follows the WriteCardState in cardState. Its subtype
 * (Initial, Listening, Write, Checking, WriteAgain, Success) chooses the header parts and which
 * inputs, corrections, mistakes, hints and check results reach the study text. It also sets the
 * fade targets and decides whether the success details, the tap-to-play hint and the listening
 * animation are composed. stateMap supplies the answers until a checking state carries its own
 * inputs. The card-click, positioning and next-click callbacks are rebuilt only when their tracked
 * inputs change.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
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
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.InputStudyTextParams;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardStudyTextKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardInstructionsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardState;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.SharedFlow;

public final class WriteCardContent implements Function3 {

    /**
     * Supplies studyTexts, which reach both the study text and the controls, and pronunciationUrl
     * for the controls; it is also one of the tracked inputs of the next-click action.
     */
    public final WriteCardData cardData;
    public final SoundPlayer soundPlayer;
    public final AudioPlayer audioPlayer;
    public final Function1 onAnswerChanged;
    /**
     * Live answer map: the study text shows it in Initial, Listening and Write, and it is also
     * handed to the next-click action and to the controls.
     */
    public final SnapshotStateMap stateMap;
    public final Function1 onTextChanged;
    public final SharedFlow events;
    /**
     * Passed through unchanged to WriteCardControls, together with allowRetry, allowNext and the
     * next, retry and reveal callbacks.
     */
    public final int retryCount;
    public final boolean allowRetry;
    public final boolean allowNext;
    public final Function0 onNextClick;
    public final Function0 onRetryClick;
    public final Function0 onRevealClick;
    /**
     * Read once per pass as a Boolean and forwarded to the controls as the submitting flag.
     */
    public final State isSubmitting;
    /**
     * Drives every branch below; its value is read again at most uses rather than held in one
     * local.
     */
    public final MutableState cardState;
    /**
     * Its current value sets the background alpha in every state except Success.
     */
    public final Animatable successAnimation;
    public final Function1 onPositioned;
    /**
     * When false, both the hint and the 12.0f spacer before it are left out of the header row.
     */
    public final boolean showHints;

    public WriteCardContent(MutableState cardState, Animatable successAnimation, Function1 onPositioned, boolean showHints, WriteCardData cardData, SoundPlayer soundPlayer, AudioPlayer audioPlayer, Function1 onAnswerChanged, SnapshotStateMap stateMap, Function1 onTextChanged, SharedFlow events, int retryCount, boolean allowRetry, boolean allowNext, Function0 onNextClick, Function0 onRetryClick, Function0 onRevealClick, State isSubmitting) {
        this.cardState = cardState;
        this.successAnimation = successAnimation;
        this.onPositioned = onPositioned;
        this.showHints = showHints;
        this.cardData = cardData;
        this.soundPlayer = soundPlayer;
        this.audioPlayer = audioPlayer;
        this.onAnswerChanged = onAnswerChanged;
        this.stateMap = stateMap;
        this.onTextChanged = onTextChanged;
        this.events = events;
        this.retryCount = retryCount;
        this.allowRetry = allowRetry;
        this.allowNext = allowNext;
        this.onNextClick = onNextClick;
        this.onRetryClick = onRetryClick;
        this.onRevealClick = onRevealClick;
        this.isSubmitting = isSubmitting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The same list instance goes to InputStudyText and to WriteCardControls.
        ArrayList arrayList = this.cardData.studyTexts;
        Function0 controlsAction = (Function0) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        // Calling getClass() dereferences controlsAction, so a null callback throws
        // NullPointerException here before anything is drawn.
        controlsAction.getClass();
        // Bits 2 and 4 of changed are filled in only when the caller left both clear. In that case
        // composer.F(controlsAction) adds 4 when true or 2 when false, so changed 0 becomes 4 or
        // 2.
        if ((changed & 6) == 0) {
            changed |= composer.F(controlsAction) ? 4 : 2;
        }
        // The second argument is false only when changed & 19 equals 18, meaning bits 16 and 2 are
        // set and bit 1 is clear. For example, changed 18 gives false, while changed 20 gives 20 &
        // 19 = 16 and so true. When this call returns false, the else branch runs instead of the
        // whole card.
        if (composer.s(changed & 1, (changed & 19) != 18)) {
            // The card is only clickable while in its initial state
            boolean isInitial = this.cardState.getValue() instanceof WriteCardState.Initial;
            // A new StateClearAction(cardState, 10) is built only when composer.V reports
            // cardState as changed or composer.D() returns Composer.Companion.a. It is then passed
            // to composer.t; otherwise the value from composer.D() is used as the click action.
            boolean cardStateChanged = composer.V(this.cardState);
            Object onCardClick = composer.D();
            if (cardStateChanged || onCardClick == Composer.Companion.a) {
                onCardClick = new StateClearAction(this.cardState, (byte) 10);
                composer.t(onCardClick);
            }
            Modifier clickableModifier = ClickableKt.b(14, Modifier.Companion.d, null, (Function0) onCardClick, isInitial);
            MeasurePolicy cardBoxPolicy = BoxKt.c(Alignment.Companion.a, false);
            int cardBoxKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap cardBoxLocalMap = composer.q();
            Modifier cardBoxModifier = ComposedModifierKt.c(composer, clickableModifier);
            ComposeUiNode.b.getClass();
            // If composer.k() is null, ComposablesKt.b() is called, and should it return, throw
            // null raises a NullPointerException. Every nested node below repeats this same check
            // and setup sequence.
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
            // The policy, local map, key hash and modifier go through Updater.c with the
            // ComposeUiNode.Companion entries e, d, f and c. The nested nodes below use AppUtils.q
            // for the key hash step.
            Updater.c(composer, cardBoxPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, cardBoxLocalMap, ComposeUiNode.Companion.d);
            Updater.c(composer, Integer.valueOf(cardBoxKeyHash), ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, cardBoxModifier, ComposeUiNode.Companion.c);
            // Background is fully opaque on success, otherwise follows the animation
            long successBackground = ((SpeaklyColors) composer.n(ThemeKt.LocalSpeaklyColors)).studyArea.writeCard.successBackground;
            // successAnimation's value is read as a Number and converted to float. It is passed to
            // Color.c together with successBackground from the LocalSpeaklyColors theme.
            Modifier backgroundModifier = BackgroundKt.b(Modifier.Companion.d, Color.c(this.cardState.getValue() instanceof WriteCardState.Success ? 1.0f : ((Number) this.successAnimation.d()).floatValue(), successBackground), RectangleShapeKt.a);
            Function1 positionedListener = this.onPositioned;
            // The positioning callback is a ByteDispatchFunction around onPositioned with byte 22.
            // Like the click action, it is rebuilt only when composer.V reports onPositioned as
            // changed or composer.D() returns Composer.Companion.a.
            boolean positionedChanged = composer.V(positionedListener);
            Object positionedCallback = composer.D();
            if (positionedChanged || positionedCallback == Composer.Companion.a) {
                positionedCallback = new ByteDispatchFunction(positionedListener, (byte) 22);
                composer.t(positionedCallback);
            }
            // The positioning callback is chained after the background modifier, so the card
            // column carries both.
            Modifier cardModifier = OnGloballyPositionedModifierKt.a(backgroundModifier, (Function1) positionedCallback);
            ColumnMeasurePolicy cardColumnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int cardColumnKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap cardColumnLocalMap = composer.q();
            Modifier cardColumnModifier = ComposedModifierKt.c(composer, cardModifier);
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
            Updater.c(composer, cardColumnPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, cardColumnLocalMap, ComposeUiNode.Companion.d);
            AppUtils.q(cardColumnKeyHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, cardColumnModifier, ComposeUiNode.Companion.c);
            // The header row holds, in order: the success header (Success only), HeaderStart, a
            // 12.0f spacer, HeaderTitle, and then, when showHints is set, another 12.0f spacer and
            // HeaderHint.
            RowMeasurePolicy headerRowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
            int headerRowKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap headerRowLocalMap = composer.q();
            Modifier headerRowModifier = ComposedModifierKt.c(composer, Modifier.Companion.d);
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
            Updater.c(composer, headerRowPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, headerRowLocalMap, ComposeUiNode.Companion.d);
            AppUtils.q(headerRowKeyHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, headerRowModifier, ComposeUiNode.Companion.c);
            if (this.cardState.getValue() instanceof WriteCardState.Success) {
                composer.W(-693557340);
                WriteCardInstructionsKt.SuccessHeader((WriteCardState) this.cardState.getValue(), composer, 0);
                composer.Q();
            } else {
                composer.W(-693467006);
                composer.Q();
            }
            // HeaderStart and HeaderTitle are composed in every state and receive the current
            // state value.
            WriteCardKt.HeaderStart((WriteCardState) this.cardState.getValue(), composer, 0);
            SpacerKt.a(composer, SizeKt.s(Modifier.Companion.d, 12.0f));
            WriteCardKt.HeaderTitle((WriteCardState) this.cardState.getValue(), composer, 6);
            if (this.showHints) {
                composer.W(-693233855);
                SpacerKt.a(composer, SizeKt.s(Modifier.Companion.d, 12.0f));
                WriteCardKt.HeaderHint((WriteCardState) this.cardState.getValue(), composer, 0);
                composer.Q();
            } else {
                composer.W(-693079134);
                composer.Q();
            }
            AppUtils.u(composer, Modifier.Companion.d, 18.0f, composer);
            MeasurePolicy instructionsPolicy = BoxKt.c(Alignment.Companion.a, false);
            int instructionsKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap instructionsLocalMap = composer.q();
            Modifier instructionsModifier = ComposedModifierKt.c(composer, Modifier.Companion.d);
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
            Updater.c(composer, instructionsPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, instructionsLocalMap, ComposeUiNode.Companion.d);
            AppUtils.q(instructionsKeyHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, instructionsModifier, ComposeUiNode.Companion.c);
            // All five instructions are called on every pass with the same state and share one box
            // aligned at Alignment.Companion.a; nothing in this code selects between them.
            WriteCardInstructionsKt.InitialInstruction((WriteCardState) this.cardState.getValue(), composer, 0);
            WriteCardInstructionsKt.ListeningInstruction((WriteCardState) this.cardState.getValue(), composer, 0);
            WriteCardInstructionsKt.WriteInstruction((WriteCardState) this.cardState.getValue(), composer, 0);
            WriteCardInstructionsKt.CheckingInstruction((WriteCardState) this.cardState.getValue(), composer, 0);
            WriteCardInstructionsKt.WriteAgainInstruction((WriteCardState) this.cardState.getValue(), composer, 0);
            composer.v();
            MeasurePolicy contentPolicy = BoxKt.c(Alignment.Companion.a, false);
            int contentKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap contentLocalMap = composer.q();
            Modifier contentModifier = ComposedModifierKt.c(composer, Modifier.Companion.d);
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
            Updater.c(composer, contentPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, contentLocalMap, ComposeUiNode.Companion.d);
            AppUtils.q(contentKeyHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, contentModifier, ComposeUiNode.Companion.c);
            // Alphas of the card parts, animated by the card state
            State studyTextAlpha = AnimateAsStateKt.b((this.cardState.getValue() instanceof WriteCardState.Write) || (this.cardState.getValue() instanceof WriteCardState.Checking) || (this.cardState.getValue() instanceof WriteCardState.WriteAgain) || (this.cardState.getValue() instanceof WriteCardState.Success) ? 1.0f : 0.0f, null, "studyTextAlpha", composer, 3072, 22);
            State tapToPlayAlpha = AnimateAsStateKt.b((this.cardState.getValue() instanceof WriteCardState.Listening) || (this.cardState.getValue() instanceof WriteCardState.Write) || (this.cardState.getValue() instanceof WriteCardState.Checking) || (this.cardState.getValue() instanceof WriteCardState.WriteAgain) || (this.cardState.getValue() instanceof WriteCardState.Success) ? 0.0f : 1.0f, null, "playTapToPlayAlpha", composer, 3072, 22);
            State bottomPanelAlpha = AnimateAsStateKt.b((this.cardState.getValue() instanceof WriteCardState.Write) || (this.cardState.getValue() instanceof WriteCardState.Checking) || (this.cardState.getValue() instanceof WriteCardState.WriteAgain) || (this.cardState.getValue() instanceof WriteCardState.Success) ? 1.0f : 0.0f, null, "bottomPanelAlpha", composer, 3072, 22);
            // The target is 1.0f only in Listening. The listening animation below is still
            // composed in Write, Checking and WriteAgain, but there its alpha heads to 0.
            State listeningAlpha = AnimateAsStateKt.b(this.cardState.getValue() instanceof WriteCardState.Listening ? 1.0f : 0.0f, null, "listeningAnimationAlpha", composer, 3072, 22);
            ColumnMeasurePolicy studyColumnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int studyColumnKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap studyColumnLocalMap = composer.q();
            Modifier studyColumnModifier = ComposedModifierKt.c(composer, Modifier.Companion.d);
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
            Updater.c(composer, studyColumnPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, studyColumnLocalMap, ComposeUiNode.Companion.d);
            AppUtils.q(studyColumnKeyHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, studyColumnModifier, ComposeUiNode.Companion.c);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 32.0f));
            // The five checks are joined with | rather than ||, so every one of them runs on each
            // pass.
            boolean nextClickChanged = composer.V(this.cardState) | composer.F(this.cardData) | composer.F(this.soundPlayer) | composer.F(this.audioPlayer) | composer.V(this.onAnswerChanged);
            Object nextClickAction = composer.D();
            if (nextClickChanged || nextClickAction == Composer.Companion.a) {
                // This single instance is used twice: inside InputStudyTextParams and as the last
                // callback given to WriteCardControls.
                nextClickAction = new WriteCardNextClickAction(this.cardState, this.cardData, this.soundPlayer, this.stateMap, this.audioPlayer, this.onAnswerChanged);
                composer.t(nextClickAction);
            }
            // Because it fades with studyTextAlpha, the study text is invisible in Initial and
            // Listening and fades in from Write onward.
            Modifier studyTextModifier = PaddingKt.h(AlphaKt.a(SizeKt.f(Modifier.Companion.d, 1.0f), ((Number) studyTextAlpha.getValue()).floatValue()), 16.0f, 0.0f, 2);
            // Entered inputs come from the state once checking starts, else from the live map
            WriteCardState inputsState = (WriteCardState) this.cardState.getValue();
            // For example, when the state moves from Write to Checking, the map shown switches
            // from stateMap to Checking.inputs. From then on, changes to stateMap no longer reach
            // the displayed text.
            Map mapUnderlineMap = inputsState instanceof WriteCardState.Checking ? ((WriteCardState.Checking) this.cardState.getValue()).inputs : inputsState instanceof WriteCardState.WriteAgain ? ((WriteCardState.WriteAgain) this.cardState.getValue()).inputs : inputsState instanceof WriteCardState.Success ? ((WriteCardState.Success) this.cardState.getValue()).inputs : this.stateMap;
            WriteCardState studyTextState = (WriteCardState) this.cardState.getValue();
            // By state, the params carry: the checking flag true in Checking, the write-again flag
            // in WriteAgain and the success flag in Success. Corrections and mistakes are set only
            // in WriteAgain and Success, hints only in WriteAgain, and check results in Checking,
            // WriteAgain and Success; each is null otherwise. The flag after the literal true is
            // set only in Write, and onTextChanged and events are passed after it.
            SharedCardStudyTextKt.InputStudyText(studyTextModifier, arrayList, Arrangement.e, new InputStudyTextParams(false, mapUnderlineMap, studyTextState instanceof WriteCardState.Checking, false, studyTextState instanceof WriteCardState.WriteAgain, studyTextState instanceof WriteCardState.Success, (Function0) nextClickAction, studyTextState instanceof WriteCardState.WriteAgain ? ((WriteCardState.WriteAgain) this.cardState.getValue()).corrections : studyTextState instanceof WriteCardState.Success ? ((WriteCardState.Success) this.cardState.getValue()).corrections : null, studyTextState instanceof WriteCardState.WriteAgain ? ((WriteCardState.WriteAgain) this.cardState.getValue()).mistakes : studyTextState instanceof WriteCardState.Success ? ((WriteCardState.Success) this.cardState.getValue()).mistakes : null, this.cardState.getValue() instanceof WriteCardState.WriteAgain ? ((WriteCardState.WriteAgain) this.cardState.getValue()).hints : null, studyTextState instanceof WriteCardState.Checking ? ((WriteCardState.Checking) this.cardState.getValue()).checkResults : studyTextState instanceof WriteCardState.WriteAgain ? ((WriteCardState.WriteAgain) this.cardState.getValue()).checkResults : studyTextState instanceof WriteCardState.Success ? ((WriteCardState.Success) this.cardState.getValue()).checkResults : null, 9), null, true, this.cardState.getValue() instanceof WriteCardState.Write, false, null, null, this.onTextChanged, this.events, composer, 196992, 912);
            MeasurePolicy successPolicy = BoxKt.c(Alignment.Companion.a, false);
            int successKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap successLocalMap = composer.q();
            Modifier successModifier = ComposedModifierKt.c(composer, SizeKt.k());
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
            Updater.c(composer, successPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, successLocalMap, ComposeUiNode.Companion.d);
            AppUtils.q(successKeyHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, successModifier, ComposeUiNode.Companion.c);
            // The success details get both cardData and the Success state, in a box placed after
            // the study text inside the study column; any other state leaves that box empty.
            if (this.cardState.getValue() instanceof WriteCardState.Success) {
                composer.W(-1956234594);
                WriteCardInstructionsKt.SuccessDetails(this.cardData, (WriteCardState.Success) this.cardState.getValue(), composer, 0);
                composer.Q();
            } else {
                composer.W(-1955974163);
                composer.Q();
            }
            composer.v();
            MeasurePolicy bottomPolicy = BoxKt.c(Alignment.Companion.a, false);
            int bottomKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap bottomLocalMap = composer.q();
            Modifier bottomModifier = ComposedModifierKt.c(composer, Modifier.Companion.d);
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
            Updater.c(composer, bottomPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, bottomLocalMap, ComposeUiNode.Companion.d);
            AppUtils.q(bottomKeyHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, bottomModifier, ComposeUiNode.Companion.c);
            // The tap-to-play box is aligned at Alignment.Companion.h within the bottom box
            // through BoxScopeInstance and fades with tapToPlayAlpha. In Success its instruction
            // is not composed at all.
            Modifier tapToPlayAlphaModifier = AlphaKt.a(Modifier.Companion.d, ((Number) tapToPlayAlpha.getValue()).floatValue());
            BiasAlignment tapToPlayAlignment = Alignment.Companion.h;
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            Modifier tapToPlayModifier = boxScopeInstance.a(tapToPlayAlphaModifier, tapToPlayAlignment);
            MeasurePolicy tapToPlayPolicy = BoxKt.c(Alignment.Companion.a, false);
            int tapToPlayKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap tapToPlayLocalMap = composer.q();
            Modifier tapToPlayBoxModifier = ComposedModifierKt.c(composer, tapToPlayModifier);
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
            Updater.c(composer, tapToPlayPolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, tapToPlayLocalMap, ComposeUiNode.Companion.d);
            AppUtils.q(tapToPlayKeyHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, tapToPlayBoxModifier, ComposeUiNode.Companion.c);
            if (!(this.cardState.getValue() instanceof WriteCardState.Success)) {
                composer.W(921842641);
                WriteCardInstructionsKt.TapToPlayInstruction(composer, 6);
                composer.Q();
            } else {
                composer.W(921933936);
                composer.Q();
            }
            composer.v();
            // The controls box fades with bottomPanelAlpha, which has the same targets as the
            // study text, so controls and text appear together from Write onward.
            Modifier bottomPanelAlphaModifier = AlphaKt.a(Modifier.Companion.d, ((Number) bottomPanelAlpha.getValue()).floatValue());
            MeasurePolicy controlsPolicy = BoxKt.c(Alignment.Companion.a, false);
            int controlsKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap controlsLocalMap = composer.q();
            Modifier controlsModifier = ComposedModifierKt.c(composer, bottomPanelAlphaModifier);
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
            AppUtils.q(controlsKeyHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, controlsModifier, ComposeUiNode.Companion.c);
            // The controls receive the current state value for this pass and also the MutableState
            // itself, along with the controlsAction passed into invoke.
            WriteCardState controlsState = (WriteCardState) this.cardState.getValue();
            String pronunciationUrl = this.cardData.pronunciationUrl;
            boolean submitting = ((Boolean) this.isSubmitting.getValue()).booleanValue();
            // The last argument keeps 6 and shifts bits 2, 4 and 8 of changed up by 9 into the
            // mask 7168. For example, changed 4 gives 2048, so 2054 is passed, and changed 2 gives
            // 1024, so 1030; bit 1 shifts to 512 and is masked out.
            WriteCardControlsKt.WriteCardControls(controlsState, this.cardState, controlsAction, this.audioPlayer, this.soundPlayer, pronunciationUrl, this.retryCount, this.allowRetry, this.allowNext, this.onNextClick, this.onRetryClick, submitting, this.stateMap, arrayList, this.onAnswerChanged, this.onRevealClick, (Function0) nextClickAction, composer, 6 | ((changed << 9) & 7168));
            composer.v();
            composer.v();
            composer.v();
            // Composed in Listening, Write, Checking and WriteAgain but not in Initial or Success;
            // only in Listening does its alpha target reach 1.0f.
            if ((this.cardState.getValue() instanceof WriteCardState.Listening) || (this.cardState.getValue() instanceof WriteCardState.Write) || (this.cardState.getValue() instanceof WriteCardState.Checking) || (this.cardState.getValue() instanceof WriteCardState.WriteAgain)) {
                composer.W(-1907608832);
                WriteCardControlsKt.ListeningAnimation(((Number) listeningAlpha.getValue()).floatValue(), composer, 6);
                composer.Q();
            } else {
                composer.W(-1907507927);
                composer.Q();
            }
            ObjectHelpers.u(composer);
        } else {
            // Reached when the check on changed returns false; no part of the card is built on
            // that path.
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
