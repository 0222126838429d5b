/*
 * Builds the body of two different Compose screens from one Function3, with the branch fixed by
 * the constructor that made the instance: a multiple-choice memorize card (tag row, prompt,
 * answers and a control row) or a streak-recovery panel (clickable box with a back row, a
 * crossfading resource view and a popup). Both constructors fill the same eleven shared fields,
 * and invoke casts each field back to the type its branch expects, so a field's meaning depends on
 * mode. Each branch nests layout nodes in a fixed order and caches its click callbacks in the
 * composer. A new callback is built when a key check reports a change, where the branch makes one,
 * or when the value read back equals the composer's empty marker. The shared MutableState objects
 * are how the child lambdas, the buttons and the popup see each other's changes.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklyui.composables.ButtonsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardAnswersKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardState;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardUtilsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager$CollapseWaveformToCard$10$onFavouriteClickListener$1;
import com.dalrivan.speakly.feature.studyarea.ui.card.Tag;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Instances never change after construction: every field is final and invoke only reads them, so
 * repeated calls see the same captured values.
 */
public final class CardContentLambda implements Function3 {
    // 0: multiple-choice memorize card content, 1: streak recovery content
    public final byte mode;
    /**
     * Mode 0: the MultipleChoiceMemorizeCardState holder read by the badge, icon, overlay, label,
     * answers and the control-row buttons; mode 1: a Boolean state handed to the box click action
     * and required true before the popup shows.
     */
    public final MutableState snappedToCard;
    /**
     * Mode 0: the Boolean details flag read by the toggle button and captured by the answer click
     * action; mode 1: a state read as a nullable Rect, captured by the position callback and
     * required non-null before the popup shows.
     */
    public final MutableState expanded;
    /**
     * Mode 0: the MultipleChoiceMemorizeCardData holding tag, prompt and details; mode 1: the
     * Resource passed to the crossfade and checked for Resource.Success.
     */
    public final Object consumed;
    /**
     * Mode 0: the selected answer Integer passed straight to Answers; mode 1: the back callback.
     */
    public final Object lockedDelegate;
    /**
     * Mode 0: the Boolean favourite flag shown by FavouriteButton and captured by its click
     * action; mode 1: handed unread to ResourceStateLambda.
     */
    public final MutableState transformApplied;
    /**
     * Mode 0: the Function1 answer-selection callback; mode 1: the first of the four Function0
     * actions given to ResourceStateLambda.
     */
    public final Function fs4;
    /**
     * Mode 0: the Function1 continue callback wrapped by the continue click action; mode 1: the
     * second action for ResourceStateLambda.
     */
    public final Function forEachValue;
    /**
     * Mode 0: the AudioPlayer shared by the answer, play and continue actions; mode 1: the streak
     * action, given to both ResourceStateLambda and StreakInfoContent.
     */
    public final Object persistentCompositionLocalMap;
    /**
     * Mode 0: the SoundPlayer used by the answer action; mode 1: the fourth action for
     * ResourceStateLambda.
     */
    public final Object consume;
    /**
     * Mode 0: a MutableIntState shared by the tag action and TagContent; mode 1: the Rect state
     * read for popup visibility, captured by the offset lambda and also given to
     * ResourceStateLambda.
     */
    public final MutableState forEachExpandable;
    /**
     * Mode 0: the favourite click listener; mode 1: the MutableState shared by the offset lambda
     * and StreakInfoContent.
     */
    public final Object localDispatcher;

    /**
     * Mode-1 constructor for the streak-recovery panel; its argument order differs from the mode-0
     * constructor, so each position must match the field it fills, for example the Resource lands
     * in consumed and the back callback in lockedDelegate.
     */
    public CardContentLambda(MutableState snappedToCard, MutableState expanded, Resource consumed,
            Function0 lockedDelegate, MutableState transformApplied, Function0 fs4, Function0 forEachValue,
            Function0 persistentCompositionLocalMap, Function0 consume, MutableState forEachExpandable,
            MutableState localDispatcher) {
        // Only zero selects the card branch; this constructor stores 1, and any non-zero value
        // reaches the default branch.
        mode = 1;
        this.snappedToCard = snappedToCard;
        this.expanded = expanded;
        this.consumed = consumed;
        this.lockedDelegate = lockedDelegate;
        this.transformApplied = transformApplied;
        this.fs4 = fs4;
        this.forEachValue = forEachValue;
        this.persistentCompositionLocalMap = persistentCompositionLocalMap;
        this.consume = consume;
        this.forEachExpandable = forEachExpandable;
        this.localDispatcher = localDispatcher;
    }

    /**
     * Takes the branch's argument, the Composer and a boxed int of change flags, and returns
     * Unit.INSTANCE from both branches whether it emitted content or skipped.
     */
    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        // The node setters and the layout node factory are read once up front, so every nested
        // node in either branch uses the same instances.
        ComposeLambdaDispatcher2 setMeasurePolicy = ComposeUiNode.Companion.e;
        LayoutNodeFactory nodeFactory = LayoutNode.n0;
        BiasAlignment boxAlignment = Alignment.Companion.a;
        // Compared with every value read back through composer.D(); equality sends the branch into
        // building a new callback and passing it to composer.t.
        Object empty = Composer.Companion.a;
        Modifier.Companion modifierCompanion = Modifier.Companion.d;
        // Fields are copied to locals so each branch can cast them to its own types.
        Object localDispatcher = this.localDispatcher;
        Object consume = this.consume;
        Object persistentCompositionLocalMap = this.persistentCompositionLocalMap;
        Function forEachValue = this.forEachValue;
        Function fs4 = this.fs4;
        Object lockedDelegate = this.lockedDelegate;
        Object consumed = this.consumed;
        // Only two arms: mode 0 builds the card, every other value builds the streak panel.
        switch (mode) {
            case 0:
                {
                    // Each cast assumes the mode-0 constructor filled the fields; a mode-1
                    // instance never reaches here because its mode is 1.
                    MultipleChoiceMemorizeCardData data = (MultipleChoiceMemorizeCardData) consumed;
                    Tag tag = data.tag;
                    Integer selection = (Integer) lockedDelegate;
                    Function1 onSelect = (Function1) fs4;
                    AudioPlayer player = (AudioPlayer) persistentCompositionLocalMap;
                    SoundPlayer soundPlayer = (SoundPlayer) consume;
                    // The field is declared MutableState, but the mode-0 constructor only accepts
                    // a MutableIntState, so this cast matches what was stored.
                    MutableIntState intState = (MutableIntState) forEachExpandable;
                    StudyAreaCardManager$CollapseWaveformToCard$10$onFavouriteClickListener$1 favouriteListener = (StudyAreaCardManager$CollapseWaveformToCard$10$onFavouriteClickListener$1) localDispatcher;
                    Function1 onContinue = (Function1) forEachValue;
                    // Here the first invoke argument is the close callback, unlike mode 1 where it
                    // is a ColumnScope.
                    Function0 onClose = (Function0) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Calling getClass on a null onClose throws a NullPointerException before any
                    // UI is emitted.
                    onClose.getClass();
                    // Example: with changed 0, (0 & 6) == 0, so 4 is added if composer.F(onClose)
                    // returns true and 2 otherwise; a caller that already set 2 or 4 skips the
                    // check.
                    if ((changed & 6) == 0) {
                        changed |= composer.F(onClose) ? 4 : 2;
                    }
                    // Example: changed 18 gives (18 & 0x13) == 18, so false is the second
                    // argument; changed 20 gives 16, so true is passed. When composer.s returns
                    // false the else branch calls composer.M() and nothing below is emitted.
                    if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                        // Outer column; the setup that follows repeats for every nested node: read
                        // the hash, local map and composed modifier, take the composer.g() path
                        // with the node factory or call composer.r(), then write policy, map, key
                        // hash and modifier in that order.
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                        int hashCode = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap map = composer.q();
                        Modifier modifier = ComposedModifierKt.c(composer, modifierCompanion);
                        ComposeUiNode.b.getClass();
                        // If ComposablesKt.b() returns normally, throw null raises a
                        // NullPointerException, so no code past this check runs when composer.k()
                        // is null.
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
                        Updater.c(composer, policy, setMeasurePolicy);
                        ComposeLambdaDispatcher2 setLocalMap = ComposeUiNode.Companion.d;
                        Updater.c(composer, map, setLocalMap);
                        // The int hash is boxed to Integer for Updater.c; the nested nodes pass
                        // the raw int to AppUtils.updateComposer instead.
                        Integer compoundKey = hashCode;
                        ComposeLambdaDispatcher2 setKeyHash = ComposeUiNode.Companion.f;
                        Updater.c(composer, compoundKey, setKeyHash);
                        Updater.b(composer);
                        ComposeLambdaDispatcher2 setModifier = ComposeUiNode.Companion.c;
                        Updater.c(composer, modifier, setModifier);
                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, 6.0F));
                        // The same horizontal arrangement is reused for the control row further
                        // down.
                        Arrangement.Horizontal rowArrangement = Arrangement.a;
                        RowMeasurePolicy policy1 = RowKt.a(rowArrangement, Alignment.Companion.k, composer, 48);
                        int hashCode1 = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap map1 = composer.q();
                        Modifier modifier1 = ComposedModifierKt.c(composer, modifierCompanion);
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
                        Updater.c(composer, policy1, setMeasurePolicy);
                        Updater.c(composer, map1, setLocalMap);
                        AppUtils.updateComposer(hashCode1, composer, setKeyHash, composer);
                        Updater.c(composer, modifier1, setModifier);
                        SpacerKt.a(composer, SizeKt.s(modifierCompanion, 6.0F));
                        MeasurePolicy policy2 = BoxKt.c(boxAlignment, false);
                        int hashCode2 = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap map2 = composer.q();
                        Modifier modifier2 = ComposedModifierKt.c(composer, modifierCompanion);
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
                        Updater.c(composer, policy2, setMeasurePolicy);
                        Updater.c(composer, map2, setLocalMap);
                        AppUtils.updateComposer(hashCode2, composer, setKeyHash, composer);
                        Updater.c(composer, modifier2, setModifier);
                        // Read through cardState at each use rather than once, so each badge child
                        // passes whatever value the state holds at its own call.
                        MutableState cardState = this.snappedToCard;
                        MultipleChoiceMemorizeCardState value = (MultipleChoiceMemorizeCardState) cardState.getValue();
                        boolean cardStateChanged = composer.V(cardState);
                        Object onTagClick = composer.D();
                        if (cardStateChanged || onTagClick == empty) {
                            // Only cardState is checked as a key; intState is captured whenever
                            // the action is built.
                            onTagClick = new CardStateAction(cardState, intState, (byte) 0);
                            composer.t(onTagClick);
                        }
                        // TagBadge receives the value read before the cache check, while StateIcon
                        // and StateOverlay read cardState again at their call.
                        MultipleChoiceMemorizeCardKt.TagBadge(tag, value, (Function0) onTagClick, composer, 0);
                        MultipleChoiceMemorizeCardKt.StateIcon((MultipleChoiceMemorizeCardState) cardState.getValue(), composer, 0);
                        MultipleChoiceMemorizeCardKt.StateOverlay((MultipleChoiceMemorizeCardState) cardState.getValue(), composer, 0);
                        composer.v();
                        SpacerKt.a(composer, SizeKt.s(modifierCompanion, 12.0F));
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // A weight of 1 with fill true gives the tag content box all row width
                        // left after the fixed 6, 12, 12 and 6 spacers, the badge box and the
                        // trailing icon.
                        Modifier modifier3 = rowScope.weight(modifierCompanion, 1.0F, true);
                        MeasurePolicy policy3 = BoxKt.c(boxAlignment, false);
                        int hashCode3 = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap map3 = composer.q();
                        Modifier modifier4 = ComposedModifierKt.c(composer, modifier3);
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
                        Updater.c(composer, policy3, setMeasurePolicy);
                        Updater.c(composer, map3, setLocalMap);
                        AppUtils.updateComposer(hashCode3, composer, setKeyHash, composer);
                        Updater.c(composer, modifier4, setModifier);
                        // TagContent gets the same MutableIntState the tag action was built with,
                        // so both see one object.
                        MultipleChoiceMemorizeCardKt.TagContent(tag, (MultipleChoiceMemorizeCardState) cardState.getValue(), intState,
                                composer, 384);
                        MultipleChoiceMemorizeCardKt.StateLabel((MultipleChoiceMemorizeCardState) cardState.getValue(), composer, 0);
                        composer.v();
                        SpacerKt.a(composer, SizeKt.s(modifierCompanion, 12.0F));
                        MultipleChoiceMemorizeCardKt.TrailingIcon((MultipleChoiceMemorizeCardState) cardState.getValue(), composer, 0);
                        SpacerKt.a(composer, SizeKt.s(modifierCompanion, 6.0F));
                        composer.v();
                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, 36.0F));
                        MultipleChoiceMemorizeCardKt.Prompt(data.prompt, composer, 0);
                        // CardSpacerUtils.spacerAndValue takes cardState and the 36 size; its
                        // result, cast to the card state type, is the state that Answers receives.
                        MultipleChoiceMemorizeCardState currentState = (MultipleChoiceMemorizeCardState) CardSpacerUtils.spacerAndValue(modifierCompanion, 36.0F,
                                composer, cardState);
                        // The bitwise | evaluates every composer check on every pass, unlike ||,
                        // so the number and order of checks stay the same whatever the results.
                        boolean answerKeysChanged = composer.F(player) | composer.F(data) | composer.V(cardState) | composer.F(soundPlayer);
                        MutableState expanded = this.expanded;
                        boolean answerChanged = answerKeysChanged | composer.V(expanded);
                        Object onAnswer = composer.D();
                        if (answerChanged || onAnswer == empty) {
                            onAnswer = new AnswerClickLambda(player, data, cardState, soundPlayer, expanded, (byte) 6);
                            composer.t(onAnswer);
                        }
                        Function1 answerCallback = (Function1) onAnswer;
                        // stateHolder is the same object as cardState, typed as State for the
                        // reads in the control row.
                        State stateHolder = cardState;
                        MultipleChoiceMemorizeCardAnswersKt.Answers(data, currentState, selection, onSelect, answerCallback, composer, 0);
                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, 16.0F));
                        // Control row holding close, play, the optional toggle, favourite, a
                        // weighted spacer and continue, in that order.
                        Modifier modifier5 = PaddingKt.h(modifierCompanion, 16.0F, 0.0F, 2);
                        RowMeasurePolicy policy4 = RowKt.a(rowArrangement, Alignment.Companion.j, composer, 0);
                        int hashCode4 = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap map4 = composer.q();
                        Modifier modifier6 = ComposedModifierKt.c(composer, modifier5);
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
                        Updater.c(composer, policy4, setMeasurePolicy);
                        Updater.c(composer, map4, setLocalMap);
                        AppUtils.updateComposer(hashCode4, composer, setKeyHash, composer);
                        Updater.c(composer, modifier6, setModifier);
                        // Masking with 0xe keeps only bits 1 through 3 of changed; example:
                        // changed 22 gives 22 & 0xe = 6, so CloseButton receives 6.
                        SharedCardUtilsKt.CloseButton(onClose, composer, changed & 0xe);
                        MultipleChoiceMemorizeCardState value1 = (MultipleChoiceMemorizeCardState) stateHolder.getValue();
                        boolean playKeysChanged = composer.F(player) | composer.F(data);
                        Object onPlay = composer.D();
                        // Keyed on player and data only; the card state is not captured by this
                        // action.
                        if (playKeysChanged || onPlay == empty) {
                            onPlay = new PairCallbackLambda(player, data, (byte) 17);
                            composer.t(onPlay);
                        }
                        MultipleChoiceMemorizeCardControlsKt.PlayButton(value1, (Function0) onPlay, composer, 0);
                        // The toggle is emitted only when data.details is non-null; both paths
                        // call composer.W with their own constant and then composer.Q, so the pair
                        // of calls is made either way.
                        if (data.details != null) {
                            composer.W(844360975);
                            MultipleChoiceMemorizeCardState value2 = (MultipleChoiceMemorizeCardState) stateHolder.getValue();
                            boolean expandedValue = (Boolean) expanded.getValue();
                            boolean expandedChanged = composer.V(expanded);
                            Object onToggle = composer.D();
                            // Keyed on expanded alone; StateToggleLambda captures the same state
                            // object the answer action received.
                            if (expandedChanged || onToggle == empty) {
                                onToggle = new StateToggleLambda(expanded, (byte) 20);
                                composer.t(onToggle);
                            }
                            MultipleChoiceMemorizeCardControlsKt.ToggleButton(value2, expandedValue, (Function0) onToggle, composer, 0);
                            composer.Q();
                        } else {
                            composer.W(844519540);
                            composer.Q();
                        }
                        // A second value2 is legal here because the first one's scope ended with
                        // the if block.
                        MultipleChoiceMemorizeCardState value2 = (MultipleChoiceMemorizeCardState) stateHolder.getValue();
                        State transformApplied = this.transformApplied;
                        boolean favourite = (Boolean) transformApplied.getValue();
                        boolean listenerChanged = composer.F(favouriteListener);
                        Object onFavourite = composer.D();
                        // Keyed only on favouriteListener; transformApplied is captured when the
                        // action is built, and FavouriteButton gets its current Boolean
                        // separately.
                        if (listenerChanged || onFavourite == empty) {
                            onFavourite = new PairCallbackLambda(transformApplied, favouriteListener, (byte) 16);
                            composer.t(onFavourite);
                        }
                        MultipleChoiceMemorizeCardControlsKt.FavouriteButton(value2, favourite, (Function0) onFavourite, composer, 0);
                        // A weighted spacer with fill true absorbs the free width, pushing the
                        // continue button to the row's end.
                        SpacerKt.a(composer, rowScope.weight(modifierCompanion, 1.0F, true));
                        MultipleChoiceMemorizeCardState value3 = (MultipleChoiceMemorizeCardState) stateHolder.getValue();
                        // onContinue is checked with composer.V while player uses composer.F; all
                        // three checks run each pass.
                        boolean continueKeysChanged = composer.V(stateHolder) | composer.F(player) | composer.V(onContinue);
                        Object onContinueClick = composer.D();
                        if (continueKeysChanged || onContinueClick == empty) {
                            onContinueClick = new TripleCallbackLambda(stateHolder, player, onContinue, (byte) 20);
                            composer.t(onContinueClick);
                        }
                        // ContinueButton gets the state value read before its action's cache
                        // check, plus the action wrapping stateHolder, player and onContinue.
                        MultipleChoiceMemorizeCardControlsKt.ContinueButton(value3, (Function0) onContinueClick, composer, 0);
                        SpacerUtils.spacerWithSize(composer, modifierCompanion, 16.0F, composer);
                    } else {
                        // Taken when composer.s returned false; no node or callback above is
                        // touched.
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The casts assume the mode-1 constructor's types; the four Function0 actions
                    // come from the fields it filled with its fs4, forEachValue,
                    // persistentCompositionLocalMap and consume arguments.
                    Resource resource = (Resource) consumed;
                    Function0 onBack = (Function0) lockedDelegate;
                    Function0 primaryAction = (Function0) fs4;
                    Function0 secondaryAction = (Function0) forEachValue;
                    Function0 streakAction = (Function0) persistentCompositionLocalMap;
                    Function0 extraAction = (Function0) consume;
                    MutableState infoState = (MutableState) localDispatcher;
                    // The first invoke argument is a ColumnScope here; AnimatedVisibilityKt.c is
                    // later called on it.
                    ColumnScope scope = (ColumnScope) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // A null scope throws a NullPointerException here, before any node exists.
                    scope.getClass();
                    // Same flag rule as the card branch, but scope is checked with composer.V
                    // rather than composer.F.
                    if ((changed & 6) == 0) {
                        changed |= composer.V(scope) ? 4 : 2;
                    }
                    if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                        Modifier modifier = SizeKt.d(modifierCompanion, 1.0F);
                        // Built only when the value read back equals the empty marker; with no key
                        // check, later compositions keep the first action even if snappedToCard
                        // were a different object.
                        Object onClick = composer.D();
                        MutableState snappedToCard = this.snappedToCard;
                        if (onClick == empty) {
                            onClick = new StateResetAction2(snappedToCard, (byte) 10);
                            composer.t(onClick);
                        }
                        // The modifier from ClickableKt.a carries onClick on the outer box, whose
                        // size comes from SizeKt.d with 1.0F, so the action built over
                        // snappedToCard is attached to the whole box.
                        Modifier modifier1 = ClickableKt.a(modifier, null, null, false, null, (Function0) onClick, 28);
                        Object onPositioned = composer.D();
                        MutableState expanded = this.expanded;
                        if (onPositioned == empty) {
                            // StateSetterLambda captures expanded and is the Function1 given to
                            // OnGloballyPositionedModifierKt.a; like the click action it is built
                            // once with no key check.
                            onPositioned = new StateSetterLambda(expanded, (byte) 16);
                            composer.t(onPositioned);
                        }
                        Modifier modifier2 = OnGloballyPositionedModifierKt.a(modifier1, (Function1) onPositioned);
                        MeasurePolicy policy = BoxKt.c(boxAlignment, false);
                        int hashCode = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap map = composer.q();
                        Modifier modifier3 = ComposedModifierKt.c(composer, modifier2);
                        ComposeUiNode.b.getClass();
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
                        Updater.c(composer, policy, setMeasurePolicy);
                        ComposeLambdaDispatcher2 setLocalMap = ComposeUiNode.Companion.d;
                        Updater.c(composer, map, setLocalMap);
                        Integer compoundKey = hashCode;
                        ComposeLambdaDispatcher2 setKeyHash = ComposeUiNode.Companion.f;
                        Updater.c(composer, compoundKey, setKeyHash);
                        Updater.b(composer);
                        ComposeLambdaDispatcher2 setModifier = ComposeUiNode.Companion.c;
                        Updater.c(composer, modifier3, setModifier);
                        // Column inside the clickable box, holding the back row and the crossfade.
                        ColumnMeasurePolicy policy1 = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                        int hashCode1 = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap map1 = composer.q();
                        Modifier modifier4 = ComposedModifierKt.c(composer, modifierCompanion);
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
                        Updater.c(composer, policy1, setMeasurePolicy);
                        Updater.c(composer, map1, setLocalMap);
                        AppUtils.updateComposer(hashCode1, composer, setKeyHash, composer);
                        Updater.c(composer, modifier4, setModifier);
                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, 24.0F));
                        // Top row: a 16 spacer, the back button, then a weighted spacer that takes
                        // the rest of the width.
                        RowMeasurePolicy policy2 = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
                        int hashCode2 = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap map2 = composer.q();
                        Modifier modifier5 = ComposedModifierKt.c(composer, modifierCompanion);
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
                        Updater.c(composer, policy2, setMeasurePolicy);
                        Updater.c(composer, map2, setLocalMap);
                        AppUtils.updateComposer(hashCode2, composer, setKeyHash, composer);
                        Updater.c(composer, modifier5, setModifier);
                        SpacerKt.a(composer, SizeKt.s(modifierCompanion, 16.0F));
                        boolean onBackChanged = composer.V(onBack);
                        Object onBackClick = composer.D();
                        // Keyed on onBack, so a new back callback from the caller rebuilds the
                        // wrapper, unlike the click and position callbacks above.
                        if (onBackChanged || onBackClick == empty) {
                            onBackClick = new CallbackWrapperLambda(onBack, (byte) 25);
                            composer.t(onBackClick);
                        }
                        ButtonsKt.BackButton(null, 0L, 0L, 0, (Function0) onBackClick, composer, 0, 15);
                        SpacerKt.a(composer, RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true));
                        composer.v();
                        MutableState shownState;
                        MutableState boundsState;
                        // shownState and boundsState are assigned inside the argument list, so
                        // they alias snappedToCard and forEachExpandable for the visibility test
                        // and offset lambda below. ResourceStateLambda receives transformApplied,
                        // the resource, all four actions and these two states, and is wrapped with
                        // ComposableLambdaKt.b under the label StreakRecoveryContent.
                        CrossfadeKt.b(resource, null, AnimationSpecKt.e(300, 0, EasingKt.a, 2), "StreakRecoveryContent",
                                ComposableLambdaKt.b(-131260598,
                                new ResourceStateLambda(this.transformApplied, resource, primaryAction, secondaryAction,
                                streakAction, extraAction, shownState = snappedToCard,
                                boundsState = forEachExpandable, (byte) 1), composer), composer, 27648, 2);
                        composer.v();
                        // All four conditions must hold; example: shownState true and both Rect
                        // states set, but a resource that is not a Resource.Success, gives false.
                        // The && stops at the first false, so later states are not read then.
                        boolean visible = (Boolean) shownState.getValue() && (Rect) boundsState.getValue() != null
                                && (Rect) expanded.getValue() != null && resource instanceof Resource.Success;
                        // Enter and exit both pass 150 as the first argument to AnimationSpecKt.e,
                        // half the 300 used for the crossfade.
                        EnterTransition transition = EnterExitTransitionKt.d(AnimationSpecKt.e(150, 0, null, 6), 2);
                        ExitTransition transition1 = EnterExitTransitionKt.e(AnimationSpecKt.e(150, 0, null, 6), 2);
                        Object offset = composer.D();
                        if (offset == empty) {
                            // Built once with no key check; it captures boundsState, expanded and
                            // infoState and is the Function1 given to OffsetKt.b.
                            offset = new OffsetLambda(boundsState, expanded, infoState, (byte) 1);
                            composer.t(offset);
                        }
                        // changed & 0xe keeps the scope bits and ORs in 0x186c00; example: changed
                        // 4 gives 0x186c04. StreakInfoContent shares shownState, infoState, the
                        // resource and streakAction with the crossfaded content.
                        AnimatedVisibilityKt.c(scope, visible, OffsetKt.b(modifierCompanion, (Function1) offset), transition, transition1, null,
                                ComposableLambdaKt.b(1910626115, new StreakInfoContent(shownState, infoState, resource, streakAction, (byte) 1),
                                composer), composer, changed & 0xe | 0x186c00, 16);
                        composer.v();
                    } else {
                        // Taken when composer.s returned false; neither callbacks nor nodes are
                        // touched.
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode-0 constructor for the memorize card; it reuses the shared fields, storing the data in
     * consumed, the selected Integer in lockedDelegate and the continue Function1 in forEachValue.
     */
    public CardContentLambda(MultipleChoiceMemorizeCardData consumed, MutableState snappedToCard, Integer lockedDelegate,
            Function1 fs4, AudioPlayer persistentCompositionLocalMap, SoundPlayer consume, MutableState expanded,
            MutableIntState forEachExpandable, MutableState transformApplied,
            StudyAreaCardManager$CollapseWaveformToCard$10$onFavouriteClickListener$1 localDispatcher,
            Function1 forEachValue) {
        // Zero is the only mode value that reaches the card branch.
        mode = 0;
        this.consumed = consumed;
        this.snappedToCard = snappedToCard;
        this.lockedDelegate = lockedDelegate;
        this.fs4 = fs4;
        this.persistentCompositionLocalMap = persistentCompositionLocalMap;
        this.consume = consume;
        this.expanded = expanded;
        this.forEachExpandable = forEachExpandable;
        this.transformApplied = transformApplied;
        this.localDispatcher = localDispatcher;
        this.forEachValue = forEachValue;
    }
}
