/*
 * Draws the body of one typing-memorize card and wires its controls. It is a three-argument
 * function: it takes an action-menu callback, a Composer and a change bitmask. invoke builds
 * nested layout nodes. A root box holds a column with a tinted inner column (header row, state
 * indicator, StudyText, CardDetails), then either a reveal button or a row of controls, and
 * finally a SuccessOverlay on top. Nearly every branch re-reads the shared MutableState `state` to
 * decide which maps, flags and buttons apply. Click handlers are cached between compositions and
 * rebuilt only when the objects they capture change.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.AudioState;
import com.dalrivan.speakly.feature.studyarea.ui.card.InputStudyTextParams;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardStudyTextKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardUtilsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager$CollapseWaveformToCard$onFavouriteClickListener$1;
import com.dalrivan.speakly.feature.studyarea.ui.card.Tag;
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardState;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Holds everything the card body needs as final fields captured when the card is set up; invoke
 * reads them on each composition and never reassigns them. The MutableState and MutableIntState
 * fields are shared with the handler objects built in invoke, so writes made by those handlers
 * show up the next time invoke reads them.
 */
public final class TypingMemorizeCardContent2 implements Function3 {
    public final TypingMemorizeCardData cardData;
    /**
     * Current TypingMemorizeCardState. Almost every layout and control decision in invoke depends
     * on which subtype this holds. It is read afresh at each decision rather than once, so every
     * branch sees the value current at that point.
     */
    public final MutableState state;
    /**
     * Null means no text is selected: invoke then passes an empty set to StudyText instead of a
     * one-element set.
     */
    public final Integer selectedIndex;
    /**
     * Animated alpha for the inner column's background. It is ignored in the Success state, where
     * alpha is forced to 1.0.
     */
    public final Animatable backgroundAlpha;
    public final Function1 onInputChanged;
    public final SoundPlayer soundPlayer;
    /**
     * May be null, in which case StudyText gets no text callback at all.
     */
    public final Function1 onHint;
    public final Function1 onCheckClick;
    public final Function1 onPositioned;
    public final AudioPlayer audioPlayer;
    /**
     * Animated alpha for the controls bar background. It is ignored in Success, where alpha is
     * forced to 0.0, the reverse of backgroundAlpha.
     */
    public final Animatable borderAlpha;
    /**
     * Reveal flag for the WriteAgain state. While it is false in WriteAgain, a single full-width
     * button replaces the whole controls row.
     */
    public final MutableState isRevealed;
    /**
     * Hint visibility used only while the card is in WriteAgain; in Initial the state's own
     * hintVisible is used instead.
     */
    public final MutableState showHint;
    public final boolean isDisabled;
    /**
     * Shared with the tag click handler and CardHeader, so the header can show the attempt count
     * the tag handler works with.
     */
    public final MutableIntState attemptCount;
    public final StudyAreaCardManager$CollapseWaveformToCard$onFavouriteClickListener$1 onFavouriteClickListener;
    public final boolean isAudioEnabled;
    public final SharedFlow events;
    public final MutableState isFavouriteChecked;
    public final MutableState isMarked;

    /**
     * The parameter order differs from the field order, so callers must pass arguments in this
     * constructor order; swapping two same-typed arguments such as the Animatables or
     * MutableStates would compile but tint or drive the wrong element.
     */
    public TypingMemorizeCardContent2(Function1 onPositioned, MutableState state, Animatable backgroundAlpha,
            Animatable borderAlpha, TypingMemorizeCardData cardData, boolean isDisabled, Integer selectedIndex,
            Function1 onHint, MutableState showHint, AudioPlayer audioPlayer, SoundPlayer soundPlayer,
            Function1 onInputChanged, SharedFlow events, MutableIntState attemptCount, MutableState isRevealed,
            boolean isAudioEnabled, MutableState isFavouriteChecked, MutableState isMarked,
            StudyAreaCardManager$CollapseWaveformToCard$onFavouriteClickListener$1 onFavouriteClickListener,
            Function1 onCheckClick) {
        this.onPositioned = onPositioned;
        this.state = state;
        this.backgroundAlpha = backgroundAlpha;
        this.borderAlpha = borderAlpha;
        this.cardData = cardData;
        this.isDisabled = isDisabled;
        this.selectedIndex = selectedIndex;
        this.onHint = onHint;
        this.showHint = showHint;
        this.audioPlayer = audioPlayer;
        this.soundPlayer = soundPlayer;
        this.onInputChanged = onInputChanged;
        this.events = events;
        this.attemptCount = attemptCount;
        this.isRevealed = isRevealed;
        this.isAudioEnabled = isAudioEnabled;
        this.isFavouriteChecked = isFavouriteChecked;
        this.isMarked = isMarked;
        this.onFavouriteClickListener = onFavouriteClickListener;
        this.onCheckClick = onCheckClick;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        TypingMemorizeCardData cardData = this.cardData;
        // The tag is read once here and shared by CardTag and CardHeader below.
        Tag tag = cardData.tag;
        Function0 onAction = (Function0) arg0;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        // Mark whether the action lambda changed since the last composition
        int dirty = (changed & 6) == 0 ? changed | (composer.F(onAction) ? 4 : 2) : changed;
        // The body runs only when composer.s accepts. The second argument is false only when dirty
        // & 0x13 equals 18. Example: dirty 18 gives false; dirty 2 gives 2 & 0x13 = 2, so true.
        // When s refuses, the else branch calls composer.M instead of building anything.
        if (composer.s(dirty & 1, (dirty & 0x13) != 18)) {
            BiasAlignment topStart = Alignment.Companion.a;
            MeasurePolicy rootPolicy = BoxKt.c(topStart, false);
            int rootKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap rootLocals = composer.q();
            Modifier.Companion baseModifier = Modifier.Companion.d;
            Modifier rootModifier = ComposedModifierKt.c(composer, baseModifier);
            // If k() is null and ComposablesKt.b() returns, throw null raises a
            // NullPointerException, so no node is opened without it. The same guard repeats before
            // every node below.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            // The branch decides between making a new node with nodeFactory and calling
            // composer.r(). After either, the same four setters are applied in the same order:
            // measure policy, locals, key hash, modifier.
            boolean inserting = composer.g();
            NodeFactory nodeFactory = LayoutNode.n0;
            if (inserting) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, rootPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNode.Companion.d;
            Updater.c(composer, rootLocals, setLocals);
            Integer rootHash = rootKeyHash;
            NodeSetter setKeyHash = ComposeUiNode.Companion.f;
            Updater.c(composer, rootHash, setKeyHash);
            Updater.b(composer);
            NodeSetter setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, rootModifier, setModifier);
            Function1 onPositioned = this.onPositioned;
            // The positioned callback wraps onPositioned and is rebuilt only when
            // positionedChanged is true or the stored value is still the empty marker. Otherwise
            // the earlier ByteDispatchFunction is reused.
            boolean positionedChanged = composer.V(onPositioned);
            Object positionedCallback = composer.D();
            Object empty = Composer.Companion.a;
            if (positionedChanged || positionedCallback == empty) {
                positionedCallback = new ByteDispatchFunction(onPositioned, (byte) 21);
                composer.t(positionedCallback);
            }
            // The globally-positioned callback goes on the outer column, not the root box, so
            // positions are reported for the card content column.
            Modifier positionedModifier = OnGloballyPositionedModifierKt.a(baseModifier, (Function1) positionedCallback);
            Arrangement.Vertical top = Arrangement.c;
            BiasAlignment.Horizontal start = Alignment.Companion.m;
            ColumnMeasurePolicy outerColumnPolicy = ColumnKt.a(top, start, composer, 0);
            int outerColumnKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap outerColumnLocals = composer.q();
            Modifier outerColumnModifier = ComposedModifierKt.c(composer, positionedModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            Updater.c(composer, outerColumnPolicy, setMeasurePolicy);
            Updater.c(composer, outerColumnLocals, setLocals);
            // From here on, the key-hash step goes through CompositeKeyHelper.update rather than
            // the inline Updater call used for the root node.
            CompositeKeyHelper.update(outerColumnKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, outerColumnModifier, setModifier);
            StaticProvidableCompositionLocal localColors = ThemeKt.LocalSpeaklyColors;
            // The card background colour comes from the theme local and is read again for the
            // button and bar colours further down.
            long cardBackground = ((SpeaklyColors) composer.n(localColors)).studyArea.typingCard.background;
            MutableState state = this.state;
            // Success always shows the full background (alpha 1.0). Every other state uses
            // backgroundAlpha's current value. Example: in Checking with backgroundAlpha at 0.4,
            // the tint is the card colour at 0.4.
            long fadedBackground = Color.c(state.getValue() instanceof TypingMemorizeCardState.Success ? 1.0F
                    : ((Number) this.backgroundAlpha.d()).floatValue(), cardBackground);
            // The same rectangle shape is reused later for the controls bar background.
            Shape rectangle = RectangleShapeKt.a;
            Modifier backgroundModifier = BackgroundKt.b(baseModifier, fadedBackground, rectangle);
            ColumnMeasurePolicy innerColumnPolicy = ColumnKt.a(top, start, composer, 0);
            int innerColumnKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap innerColumnLocals = composer.q();
            Modifier innerColumnModifier = ComposedModifierKt.c(composer, backgroundModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            Updater.c(composer, innerColumnPolicy, setMeasurePolicy);
            Updater.c(composer, innerColumnLocals, setLocals);
            CompositeKeyHelper.update(innerColumnKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, innerColumnModifier, setModifier);
            SpacerKt.a(composer, SizeKt.h(baseModifier, 6.0F));
            Arrangement.Horizontal horizontalStart = Arrangement.a;
            RowMeasurePolicy headerRowPolicy = RowKt.a(horizontalStart, Alignment.Companion.k, composer, 48);
            int headerRowKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap headerRowLocals = composer.q();
            Modifier headerRowModifier = ComposedModifierKt.c(composer, baseModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            Updater.c(composer, headerRowPolicy, setMeasurePolicy);
            Updater.c(composer, headerRowLocals, setLocals);
            CompositeKeyHelper.update(headerRowKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, headerRowModifier, setModifier);
            SpacerKt.a(composer, SizeKt.s(baseModifier, 6.0F));
            MeasurePolicy tagBoxPolicy = BoxKt.c(topStart, false);
            int tagBoxKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap tagBoxLocals = composer.q();
            Modifier tagBoxModifier = ComposedModifierKt.c(composer, baseModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            Updater.c(composer, tagBoxPolicy, setMeasurePolicy);
            Updater.c(composer, tagBoxLocals, setLocals);
            CompositeKeyHelper.update(tagBoxKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, tagBoxModifier, setModifier);
            // CardTag gets the state value read here plus a StateClickHandler built over both
            // state and attemptCount. That handler is rebuilt only when the state object changes
            // or nothing is stored yet, not when attemptCount changes.
            TypingMemorizeCardState currentState = (TypingMemorizeCardState) state.getValue();
            boolean stateChanged = composer.V(state);
            Object tagClickHandler = composer.D();
            MutableIntState attemptCount = this.attemptCount;
            if (stateChanged || tagClickHandler == empty) {
                tagClickHandler = new StateClickHandler(state, attemptCount, (byte) 1);
                composer.t(tagClickHandler);
            }
            TypingMemorizeCardKt.CardTag(tag, currentState, (Function0) tagClickHandler, composer, 0);
            // The helper closes the tag box opened above; the node count works out only with it
            // doing so. The header box below is then opened inside the header row.
            NodeSpacerHelper.endNodeWithWidthSpacer(composer, baseModifier, 12.0F, composer);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The header box gets this weighted modifier from the row scope, unlike the tag box,
            // which uses baseModifier.
            Modifier weightedModifier = rowScope.a(baseModifier, 1.0F, true);
            MeasurePolicy headerBoxPolicy = BoxKt.c(topStart, false);
            int headerBoxKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap headerBoxLocals = composer.q();
            Modifier headerBoxModifier = ComposedModifierKt.c(composer, weightedModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            Updater.c(composer, headerBoxPolicy, setMeasurePolicy);
            Updater.c(composer, headerBoxLocals, setLocals);
            CompositeKeyHelper.update(headerBoxKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, headerBoxModifier, setModifier);
            TypingMemorizeCardKt.CardHeader(tag, (TypingMemorizeCardState) state.getValue(), attemptCount, composer, 384);
            // Closes the header box; the v call at 291 then closes the header row after the status
            // icon and its trailing spacer.
            composer.v();
            SpacerKt.a(composer, SizeKt.s(baseModifier, 12.0F));
            TypingMemorizeCardKt.StatusIcon((TypingMemorizeCardState) state.getValue(), composer, 0);
            SpacerKt.a(composer, SizeKt.s(baseModifier, 6.0F));
            composer.v();
            // StateIndicator and StateOverlay share one box, with the overlay composed second.
            MeasurePolicy indicatorBoxPolicy = BoxKt.c(topStart, false);
            int indicatorBoxKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap indicatorBoxLocals = composer.q();
            Modifier indicatorBoxModifier = ComposedModifierKt.c(composer, baseModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            Updater.c(composer, indicatorBoxPolicy, setMeasurePolicy);
            Updater.c(composer, indicatorBoxLocals, setLocals);
            CompositeKeyHelper.update(indicatorBoxKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, indicatorBoxModifier, setModifier);
            TypingMemorizeCardKt.StateIndicator((TypingMemorizeCardState) state.getValue(), composer, 6);
            TypingMemorizeCardKt.StateOverlay((TypingMemorizeCardState) state.getValue(), composer, 6);
            composer.v();
            SpacerKt.a(composer, SizeKt.h(baseModifier, 20.0F));
            Modifier textPadding = PaddingKt.h(baseModifier, 16.0F, 0.0F, 2);
            ArrayList texts = cardData.texts;
            boolean inputEnabled;
            // Typing is allowed only in Initial or WriteAgain, and never when isDisabled is true.
            // Example: WriteAgain with isDisabled false enables input; Checking, or any state with
            // isDisabled true, disables it.
            if (!(state.getValue() instanceof TypingMemorizeCardState.Initial)
                    && !(state.getValue() instanceof TypingMemorizeCardState.WriteAgain) || isDisabled) {
                inputEnabled = false;
            } else {
                inputEnabled = true;
            }
            Integer selectedIndex = this.selectedIndex;
            // StudyText always receives a set: one element when selectedIndex is non-null,
            // otherwise EmptySet.
            Set selected = selectedIndex != null ? SetsKt.f(selectedIndex) : EmptySet.d;
            Function1 onHint = this.onHint;
            Function4 textCallback;
            // Both branches open and close a keyed group with their own keys. That keeps the slot
            // layout stable when onHint switches between null and a function. Only the non-null
            // branch builds or reuses a SelectedTextCallback.
            if (onHint == null) {
                composer.W(1353351617);
                composer.Q();
                textCallback = null;
            } else {
                composer.W(1353351618);
                boolean hintChanged = composer.V(onHint);
                Object callback = composer.D();
                if (hintChanged || callback == empty) {
                    callback = new SelectedTextCallback(onHint, (byte) 1);
                    composer.t(callback);
                }
                textCallback = (Function4) callback;
                composer.Q();
            }
            TypingMemorizeCardState hintSource = (TypingMemorizeCardState) state.getValue();
            boolean hintVisible;
            // Initial reads its own hintVisible state. WriteAgain reads the shared showHint. Every
            // other state forces false, so hints never show after checking except in WriteAgain.
            if (hintSource instanceof TypingMemorizeCardState.Initial) {
                Object value = state.getValue();
                hintVisible = (Boolean) ((TypingMemorizeCardState.Initial) value).hintVisible.getValue();
            } else {
                hintVisible = hintSource instanceof TypingMemorizeCardState.WriteAgain
                        ? ((Boolean) showHint.getValue()).booleanValue() : false;
            }
            TypingMemorizeCardState inputsSource = (TypingMemorizeCardState) state.getValue();
            Map inputs;
            // Each state subtype that carries typed inputs supplies its own map. Skipped is absent
            // from this chain, as is any other subtype, so inputs is null for those and StudyText
            // receives no typed text.
            if (inputsSource instanceof TypingMemorizeCardState.Initial) {
                Object value = state.getValue();
                inputs = ((TypingMemorizeCardState.Initial) value).inputs;
            } else if (inputsSource instanceof TypingMemorizeCardState.Checking) {
                Object value = state.getValue();
                inputs = ((TypingMemorizeCardState.Checking) value).inputs;
            } else if (inputsSource instanceof TypingMemorizeCardState.Rechecking) {
                Object value = state.getValue();
                inputs = ((TypingMemorizeCardState.Rechecking) value).inputs;
            } else if (inputsSource instanceof TypingMemorizeCardState.WriteAgain) {
                Object value = state.getValue();
                inputs = ((TypingMemorizeCardState.WriteAgain) value).inputs;
            } else if (inputsSource instanceof TypingMemorizeCardState.OneMistake) {
                Object value = state.getValue();
                inputs = ((TypingMemorizeCardState.OneMistake) value).inputs;
            } else if (inputsSource instanceof TypingMemorizeCardState.Success) {
                Object value = state.getValue();
                inputs = ((TypingMemorizeCardState.Success) value).inputs;
            } else {
                inputs = null;
            }
            // These four flags are derived independently and passed as separate booleans. checking
            // covers both Checking and Rechecking, and finished covers both Success and
            // OneMistake.
            boolean checking = state.getValue() instanceof TypingMemorizeCardState.Checking
                    || state.getValue() instanceof TypingMemorizeCardState.Rechecking;
            boolean skipped = state.getValue() instanceof TypingMemorizeCardState.Skipped;
            boolean writeAgain = state.getValue() instanceof TypingMemorizeCardState.WriteAgain;
            boolean finished = state.getValue() instanceof TypingMemorizeCardState.Success
                    || state.getValue() instanceof TypingMemorizeCardState.OneMistake;
            // The audio action captures state, both players and cardData. It is rebuilt when any
            // of them changes, or when nothing is stored yet.
            boolean audioChanged = composer.V(state);
            AudioPlayer audioPlayer = this.audioPlayer;
            audioChanged = audioChanged | composer.F(audioPlayer);
            SoundPlayer soundPlayer = this.soundPlayer;
            audioChanged = audioChanged | composer.F(soundPlayer) | composer.F(cardData);
            Object audioAction = composer.D();
            if (audioChanged || audioAction == empty) {
                audioAction = new StateAudioAction((byte) 15, state, audioPlayer, soundPlayer, cardData);
                composer.t(audioAction);
            }
            Function0 playAudio = (Function0) audioAction;
            TypingMemorizeCardState resultsSource = (TypingMemorizeCardState) state.getValue();
            Map results;
            // Results exist only after a check: Skipped, Rechecking, WriteAgain, Success and
            // OneMistake. Initial and Checking get null.
            if (resultsSource instanceof TypingMemorizeCardState.Skipped) {
                Object value = state.getValue();
                results = ((TypingMemorizeCardState.Skipped) value).results;
            } else if (resultsSource instanceof TypingMemorizeCardState.Rechecking) {
                Object value = state.getValue();
                results = ((TypingMemorizeCardState.Rechecking) value).results;
            } else if (resultsSource instanceof TypingMemorizeCardState.WriteAgain) {
                Object value = state.getValue();
                results = ((TypingMemorizeCardState.WriteAgain) value).results;
            } else if (resultsSource instanceof TypingMemorizeCardState.Success) {
                Object value = state.getValue();
                results = ((TypingMemorizeCardState.Success) value).results;
            } else if (resultsSource instanceof TypingMemorizeCardState.OneMistake) {
                Object value = state.getValue();
                results = ((TypingMemorizeCardState.OneMistake) value).results;
            } else {
                results = null;
            }
            TypingMemorizeCardState correctionsSource = (TypingMemorizeCardState) state.getValue();
            Map corrections;
            // Corrections come from the same states as results except Skipped, so a skipped card
            // gets results but null corrections.
            if (correctionsSource instanceof TypingMemorizeCardState.Rechecking) {
                Object value = state.getValue();
                corrections = ((TypingMemorizeCardState.Rechecking) value).corrections;
            } else if (correctionsSource instanceof TypingMemorizeCardState.WriteAgain) {
                Object value = state.getValue();
                corrections = ((TypingMemorizeCardState.WriteAgain) value).corrections;
            } else if (correctionsSource instanceof TypingMemorizeCardState.Success) {
                Object value = state.getValue();
                corrections = ((TypingMemorizeCardState.Success) value).corrections;
            } else if (correctionsSource instanceof TypingMemorizeCardState.OneMistake) {
                Object value = state.getValue();
                corrections = ((TypingMemorizeCardState.OneMistake) value).corrections;
            } else {
                corrections = null;
            }
            Map retryInputs;
            // Retry inputs belong only to WriteAgain and are null in every other state.
            if (state.getValue() instanceof TypingMemorizeCardState.WriteAgain) {
                Object value = state.getValue();
                retryInputs = ((TypingMemorizeCardState.WriteAgain) value).retryInputs;
            } else {
                retryInputs = null;
            }
            // The params pack the values derived above in a fixed order: hint flag, inputs, the
            // four state flags, the audio action, results, corrections and retry inputs. The
            // trailing null and 1024 are passed through unchanged.
            InputStudyTextParams params = new InputStudyTextParams(hintVisible, inputs, checking, skipped, writeAgain,
                    finished, playAudio, results, corrections, retryInputs, null, 1024);
            // StudyText also gets inputEnabled, the selection set, the optional text callback,
            // onInputChanged and the events flow. So typing, selection and hint taps all report
            // through the callbacks held in this object.
            SharedCardStudyTextKt.StudyText(textPadding, texts, Arrangement.e, params, null, false, inputEnabled, true,
                    selected, textCallback, onInputChanged, events, composer, 12583302, 48);
            // The helper adds a spacer and hands back the state value, which is cast and given to
            // CardDetails together with cardData.
            TypingMemorizeCardKt.CardDetails(
                    (TypingMemorizeCardState) SpacerValueHelper.heightSpacerThenValue(baseModifier, 20.0F, composer, state),
                    cardData, composer, 0);
            // WriteAgain gets a 58 spacer and every other state 56, so the gap under the details
            // grows slightly when the reveal button or bar follows.
            SpacerKt.a(composer,
                    SizeKt.h(baseModifier, state.getValue() instanceof TypingMemorizeCardState.WriteAgain ? 58.0F : 56.0F));
            // Closes the inner tinted column. The reveal button or the controls bar that follows
            // sits in the outer column, outside the animated background.
            composer.v();
            MutableState isRevealed = this.isRevealed;
            // While WriteAgain is active and isRevealed is still false, a single rounded button
            // replaces the whole controls row. Once isRevealed becomes true, or the state leaves
            // WriteAgain, the else branch draws the normal bar.
            if (state.getValue() instanceof TypingMemorizeCardState.WriteAgain && !(Boolean) isRevealed.getValue()) {
                composer.W(-1526961765);
                Modifier buttonBackground = BackgroundKt.b(PaddingKt.j(SizeKt.f(SizeKt.h(baseModifier, 64.0F), 1.0F),
                        16.0F, 0.0F, 16.0F, 16.0F, 2),
                        ((SpeaklyColors) composer.n(localColors)).studyArea.typingCard.buttonBackground,
                        RoundedCornerShapeKt.a(10.0F));
                // The reveal handler is stored only when the slot is empty and is never rebuilt.
                // It keeps the isRevealed instance seen first for as long as this slot lives.
                Object revealAction = composer.D();
                if (revealAction == empty) {
                    revealAction = new StateClearAction(isRevealed, (byte) 1);
                    composer.t(revealAction);
                }
                Modifier clickableButton = ClickableKt.b(15, buttonBackground, null, (Function0) revealAction, false);
                MeasurePolicy buttonPolicy = BoxKt.c(topStart, false);
                int buttonKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap buttonLocals = composer.q();
                Modifier buttonModifier = ComposedModifierKt.c(composer, clickableButton);
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                if (composer.g()) {
                    composer.L(nodeFactory);
                } else {
                    composer.r();
                }
                Updater.c(composer, buttonPolicy, setMeasurePolicy);
                Updater.c(composer, buttonLocals, setLocals);
                CompositeKeyHelper.update(buttonKeyHash, composer, setKeyHash, composer);
                Updater.c(composer, buttonModifier, setModifier);
                // The label comes from a string resource by id, drawn at size 15 in the theme
                // font, using the theme's button text colour and centred in the box.
                String label = StringsKt.stringResource(2132017694, new Object[0], composer);
                FontFamily fontFamily = ThemeKt.getFontFamily();
                long fontSize = TextUnitKt.d(15);
                long textColor = ((SpeaklyColors) composer.n(localColors)).studyArea.typingCard.buttonText;
                BiasAlignment center = Alignment.Companion.e;
                TextKt.b(label, BoxScopeInstance.a.a(baseModifier, center), textColor, null, fontSize, null, fontFamily,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                composer.v();
                composer.Q();
            } else {
                composer.W(-1525596122);
                Modifier fullWidth = SizeKt.f(baseModifier, 1.0F);
                long barBackground = ((SpeaklyColors) composer.n(localColors)).studyArea.typingCard.background;
                // Success makes the bar background fully transparent (alpha 0.0). Other states
                // follow borderAlpha, so the bar fades in step with that animation.
                Modifier barModifier = BackgroundKt.b(fullWidth,
                        Color.c(state.getValue() instanceof TypingMemorizeCardState.Success ? 0.0F
                        : ((Number) borderAlpha.d()).floatValue(), barBackground), rectangle);
                // The bar's clickable flag is on only in WriteAgain. Its click handler and
                // interaction source are each stored once, when the slot is empty, and reused
                // afterwards.
                boolean barClickable = state.getValue() instanceof TypingMemorizeCardState.WriteAgain;
                Object rememberedSource = composer.D();
                if (rememberedSource == empty) {
                    rememberedSource = InteractionSourceKt.a();
                    composer.t(rememberedSource);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
                Object barClick = composer.D();
                if (barClick == empty) {
                    barClick = new AppSingletonFactory((byte) 4);
                    composer.t(barClick);
                }
                Modifier paddedBar = PaddingKt.f(ClickableKt.a(barModifier, interactionSource, null, barClickable, null,
                        (Function0) barClick, 24), 8.0F);
                RowMeasurePolicy controlsPolicy = RowKt.a(horizontalStart, Alignment.Companion.j, composer, 0);
                int controlsKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap controlsLocals = composer.q();
                Modifier controlsModifier = ComposedModifierKt.c(composer, paddedBar);
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                if (composer.g()) {
                    composer.L(nodeFactory);
                } else {
                    composer.r();
                }
                Updater.c(composer, controlsPolicy, setMeasurePolicy);
                Updater.c(composer, controlsLocals, setLocals);
                CompositeKeyHelper.update(controlsKeyHash, composer, setKeyHash, composer);
                Updater.c(composer, controlsModifier, setModifier);
                // Initial shows an active hint toggle reflecting its own hintVisible. The toggle
                // captures soundPlayer and state and is rebuilt when either changes.
                if (state.getValue() instanceof TypingMemorizeCardState.Initial) {
                    composer.W(331194621);
                    Object value = state.getValue();
                    boolean initialHintVisible = (Boolean) ((TypingMemorizeCardState.Initial) value).hintVisible.getValue();
                    boolean hintChanged = composer.F(soundPlayer) | composer.V(state);
                    Object hintToggle = composer.D();
                    if (hintChanged || hintToggle == empty) {
                        hintToggle = new DispatchFunction3(soundPlayer, state, (byte) 18);
                        composer.t(hintToggle);
                    }
                    TypingMemorizeCardControlsKt.HintButton(initialHintVisible, false, (Function0) hintToggle, composer, 48);
                    composer.Q();
                } else {
                    composer.W(331804856);
                    composer.Q();
                }
                // Checking shows the hint button with fixed false and true flags and a handler
                // created once. It stands in for the Initial toggle while an answer is being
                // checked.
                if (state.getValue() instanceof TypingMemorizeCardState.Checking) {
                    composer.W(331901731);
                    Object noAction = composer.D();
                    if (noAction == empty) {
                        noAction = new AppSingletonFactory((byte) 5);
                        composer.t(noAction);
                    }
                    TypingMemorizeCardControlsKt.HintButton(false, true, (Function0) noAction, composer, 438);
                    composer.Q();
                } else {
                    composer.W(332137176);
                    composer.Q();
                }
                // The action menu appears in every state except Rechecking. It receives only the
                // onAction-related bits of dirty (mask 0xe).
                if (!(state.getValue() instanceof TypingMemorizeCardState.Rechecking)) {
                    composer.W(332232501);
                    SharedCardUtilsKt.ActionMenuButton(onAction, composer, dirty & 0xe);
                    composer.Q();
                } else {
                    composer.W(332327640);
                    composer.Q();
                }
                // The audio button appears for Checking, Rechecking, WriteAgain, Skipped, Success
                // and OneMistake. It is hidden in Initial and in any other state. It reads the
                // state's own audio state, and its play action is keyed on audioPlayer and
                // cardData.
                if (!(state.getValue() instanceof TypingMemorizeCardState.Checking)
                        && !(state.getValue() instanceof TypingMemorizeCardState.Rechecking)
                        && !(state.getValue() instanceof TypingMemorizeCardState.WriteAgain)
                        && !(state.getValue() instanceof TypingMemorizeCardState.Skipped)
                        && !(state.getValue() instanceof TypingMemorizeCardState.Success)
                        && !(state.getValue() instanceof TypingMemorizeCardState.OneMistake)) {
                    composer.W(333161912);
                    composer.Q();
                } else {
                    composer.W(332727540);
                    TypingMemorizeCardState audioCardState = (TypingMemorizeCardState) state.getValue();
                    AudioState audioState = (AudioState) ((TypingMemorizeCardState) state.getValue()).getAudioState()
                            .getValue();
                    boolean playChanged = composer.F(audioPlayer) | composer.F(cardData);
                    Object playAction = composer.D();
                    if (playChanged || playAction == empty) {
                        playAction = new DispatchFunction3(audioPlayer, cardData, (byte) 19);
                        composer.t(playAction);
                    }
                    Function0 onPlay = (Function0) playAction;
                    TypingMemorizeCardControlsKt.AudioButton(audioCardState, audioState, isAudioEnabled, onPlay,
                            composer, 0);
                    composer.Q();
                }
                // The extra-info toggle needs both non-null cardData.extraInfo and a post-check
                // state: WriteAgain, Skipped, Success or OneMistake. Its handler writes
                // isFavouriteChecked and is rebuilt when that state object changes.
                if (cardData.extraInfo != null && (state.getValue() instanceof TypingMemorizeCardState.WriteAgain
                        || state.getValue() instanceof TypingMemorizeCardState.Skipped
                        || state.getValue() instanceof TypingMemorizeCardState.Success
                        || state.getValue() instanceof TypingMemorizeCardState.OneMistake)) {
                    composer.W(333462643);
                    MutableState isFavouriteChecked = this.isFavouriteChecked;
                    boolean checked = (Boolean) isFavouriteChecked.getValue();
                    boolean checkedChanged = composer.V(isFavouriteChecked);
                    Object toggleAction = composer.D();
                    if (checkedChanged || toggleAction == empty) {
                        toggleAction = new StateClearAction(isFavouriteChecked, (byte) 2);
                        composer.t(toggleAction);
                    }
                    TypingMemorizeCardControlsKt.ExtraInfoButton(0, composer, (Function0) toggleAction, checked);
                    composer.Q();
                } else {
                    composer.W(333713464);
                    composer.Q();
                }
                // The favourite button uses the same four post-check states. Its handler captures
                // isMarked and the listener but is rebuilt only when the listener changes, so a
                // new isMarked instance alone does not replace it.
                if (!(state.getValue() instanceof TypingMemorizeCardState.WriteAgain)
                        && !(state.getValue() instanceof TypingMemorizeCardState.Skipped)
                        && !(state.getValue() instanceof TypingMemorizeCardState.Success)
                        && !(state.getValue() instanceof TypingMemorizeCardState.OneMistake)) {
                    composer.W(334442584);
                    composer.Q();
                } else {
                    composer.W(333994758);
                    State isMarked = this.isMarked;
                    boolean marked = (Boolean) isMarked.getValue();
                    StudyAreaCardManager$CollapseWaveformToCard$onFavouriteClickListener$1 listener = onFavouriteClickListener;
                    boolean listenerChanged = composer.F(listener);
                    Object favouriteAction = composer.D();
                    if (listenerChanged || favouriteAction == empty) {
                        favouriteAction = new DispatchFunction3(isMarked, listener, (byte) 20);
                        composer.t(favouriteAction);
                    }
                    TypingMemorizeCardControlsKt.FavouriteButton(0, composer, (Function0) favouriteAction, marked);
                    composer.Q();
                }
                // The spacer gets the same weighted modifier as the header box, placed before the
                // action button so that button comes last in the row.
                SpacerKt.a(composer, rowScope.a(baseModifier, 1.0F, true));
                // The main action button is shown in every state but Rechecking. Its handler
                // captures state, both players, onCheckClick and cardData and is rebuilt when any
                // of them changes.
                if (!(state.getValue() instanceof TypingMemorizeCardState.Rechecking)) {
                    composer.W(334650966);
                    TypingMemorizeCardState buttonState = (TypingMemorizeCardState) state.getValue();
                    boolean checkChanged = composer.V(state) | composer.F(audioPlayer);
                    Function1 onCheckClick = this.onCheckClick;
                    checkChanged = checkChanged | composer.V(onCheckClick) | composer.F(soundPlayer)
                            | composer.F(cardData);
                    Object checkAction = composer.D();
                    if (checkChanged || checkAction == empty) {
                        CheckActionLambda action = new CheckActionLambda(state, audioPlayer, onCheckClick, soundPlayer,
                                cardData, (byte) 3);
                        composer.t(action);
                        checkAction = action;
                    }
                    TypingMemorizeCardControlsKt.ActionButton(buttonState, (Function0) checkAction, composer, 0);
                    composer.Q();
                } else {
                    composer.W(336528760);
                    composer.Q();
                }
                // Closes the controls row; the Q call after it ends the keyed group for this
                // branch.
                composer.v();
                composer.Q();
            }
            // Closes the outer column. The success overlay after it is a child of the root box,
            // drawn over the whole card instead of inside the column.
            composer.v();
            // SuccessOverlay is composed only while the state is Success. The other branch still
            // opens and closes its own keyed group so the slot structure stays balanced.
            if (state.getValue() instanceof TypingMemorizeCardState.Success) {
                composer.W(-338358356);
                TypingMemorizeCardKt.SuccessOverlay((TypingMemorizeCardState) state.getValue(), composer, 0);
                composer.Q();
            } else {
                composer.W(-338283398);
                composer.Q();
            }
            // Closes the root box, the last node opened in this method.
            composer.v();
        } else {
            // Reached when composer.s refuses. No nodes or groups are opened in this case, and the
            // method still returns Unit.INSTANCE.
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
