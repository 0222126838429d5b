/*
 * Supplies the composable body for two different screens through one Function3, picking the branch
 * from a variant byte that each constructor fixes. Variant 0 reads the current PracticeState,
 * takes the step's translation and the word translations from a LiveSituationFull, builds or
 * reuses listen, finish and tooltip callbacks, and passes them all to PracticeControls. Variant 1
 * lays out a clickable box holding a column with a close-button row and a crossfade over a
 * Resource, then adds an animated tooltip whose offset handler is given two bounds states. Both
 * variants share the twelve fields after variant, but those fields hold different objects in each
 * variant, so every field is cast according to the branch that reads it.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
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
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.vr.VrMatchResult;
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull;
import com.dalrivan.speakly.core.speaklyui.composables.ButtonsKt;
import com.dalrivan.speakly.feature.livesituation.PracticeState;
import com.dalrivan.speakly.feature.livesituation.Step;
import com.dalrivan.speakly.feature.livesituation.ui.LsTooltipInfo;
import com.dalrivan.speakly.feature.livesituation.ui.PracticeControlsKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * invoke ignores its first and third arguments in variant 0, while variant 1 uses all three: a
 * ColumnScope, the Composer and an Integer.
 */
public final class LiveSituationStepContent implements Function3 {
    // 0: practice controls of a step, 1: streak recovery column
    public final byte variant;
    /**
     * Holds the PracticeState in variant 0 and the Boolean tooltip-visible state in variant 1, and
     * is read with getValue on each invocation in both.
     */
    public final MutableState practiceState;
    /**
     * Holds the LsTooltipInfo state in variant 0 and the container's Rect state in variant 1,
     * where it is also read as boundsState in the visibility test.
     */
    public final MutableState tooltipInfo;
    /**
     * LiveSituationFull in variant 0, Resource in variant 1; typed Object so one field can carry
     * either.
     */
    public final Object liveSituation;
    /**
     * A Function1 result handler in variant 0, a Density in variant 1, where it is the change key
     * for the tooltip offset callback.
     */
    public final Object onPracticeResult;
    /**
     * Passed on as the retry callback in variant 0; in variant 1 it carries the close callback,
     * which the close button's ForwardingAction wraps.
     */
    public final Function0 onRetry;
    /**
     * AudioPlayer in variant 0, the content MutableState handed to the crossfade content in
     * variant 1.
     */
    public final Object audioPlayer;
    public final Function0 onNext;
    public final Function0 onListen;
    public final Function0 onSkip;
    public final Function0 onFinishPlan;
    /**
     * The Step value in variant 0, where both its ordinal and its index are used; in variant 1 it
     * is the target-bounds Rect state.
     */
    public final Object step;
    /**
     * A MutableIntState compared with the step's index in variant 0; in variant 1 the overlay
     * state shared by the offset handler and the tooltip content.
     */
    public final MutableState lastFinishedStep;

    /**
     * Builds variant 1. Its parameters land in fields named for variant 0, e.g. tooltipVisible
     * goes to practiceState and density to onPracticeResult, so go by the assignments below rather
     * than the field names.
     */
    public LiveSituationStepContent(MutableState tooltipVisible, MutableState containerBounds, Resource resource,
            Density density, Function0 onClose, MutableState contentState, Function0 onNext, Function0 onListen,
            Function0 onSkip, Function0 onFinishPlan, MutableState targetBounds, MutableState overlayState) {
        variant = 1;
        this.practiceState = tooltipVisible;
        this.tooltipInfo = containerBounds;
        liveSituation = resource;
        onPracticeResult = density;
        this.onRetry = onClose;
        audioPlayer = contentState;
        this.onNext = onNext;
        this.onListen = onListen;
        this.onSkip = onSkip;
        this.onFinishPlan = onFinishPlan;
        step = targetBounds;
        lastFinishedStep = overlayState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte variant = this.variant;
        // Every cached action below is built anew when composer.D() returns this sentinel or when
        // its change checks report true; otherwise the object stored earlier is reused.
        Object empty = Composer.Companion.a;
        Modifier.Companion modifierCompanion = Modifier.Companion.d;
        Object stepValue = step;
        Object playerValue = audioPlayer;
        Object resultValue = onPracticeResult;
        Object situationValue = liveSituation;
        // Any variant other than 0 takes the default branch, which expects the objects stored by
        // the first constructor.
        switch (variant) {
            case 0:
                {
                    LiveSituationFull full = (LiveSituationFull) situationValue;
                    Function1 resultHandler = (Function1) resultValue;
                    AudioPlayer player = (AudioPlayer) playerValue;
                    Step currentStep = (Step) stepValue;
                    // The same field holds a plain MutableState in variant 1, so this cast is
                    // valid only for objects built by the second constructor.
                    IntState finishedStep = (MutableIntState) lastFinishedStep;
                    Composer composer = (Composer) o1;
                    State practiceState = this.practiceState;
                    PracticeState state = (PracticeState) practiceState.getValue();
                    // Only TryAgain and EndOfStep supply a match result; any other PracticeState
                    // subtype passes null to PracticeControls.
                    VrMatchResult matchResult = state instanceof PracticeState.TryAgain ? ((PracticeState.TryAgain) state).matchResult
                            : state instanceof PracticeState.EndOfStep ? ((PracticeState.EndOfStep) state).matchResult : null;
                    // The translation is looked up by the step held in the state, not by the step
                    // field, so the two can differ; the state's step index has to fall within the
                    // conversation list.
                    Step practiceStep = ((PracticeState) practiceState.getValue()).getStep();
                    PracticeState currentState = (PracticeState) practiceState.getValue();
                    String textTranslation = ((LiveSituationFull.ConversationItem) full.getConversation().get(practiceStep.index))
                            .getTextTranslation();
                    Map<String, List<List<String>>> wordTranslations = full.getWordTranslations();
                    // The listen action is rebuilt when the change check on the player or on
                    // onListen reports true, so the PlayerStepAction always wraps the current pair
                    // together with finishedStep.
                    boolean playerChanged = composer.F(player);
                    Function0 onListen = this.onListen;
                    boolean listenChanged = playerChanged | composer.V(onListen);
                    Object listenAction = composer.D();
                    if (listenChanged || listenAction == empty) {
                        listenAction = new PlayerStepAction(player, onListen, finishedStep, (byte) 19);
                        composer.t(listenAction);
                    }
                    Function0 onListenAction = (Function0) listenAction;
                    // The finish action is keyed on the step's ordinal, the player and the
                    // situation; a change to any of them builds a new StepFinishAction that
                    // captures the new values.
                    boolean stepChanged = composer.d(currentStep.ordinal()) | composer.F(player) | composer.F(full);
                    Object finishAction = composer.D();
                    if (stepChanged || finishAction == empty) {
                        finishAction = new StepFinishAction(currentStep, player, full, finishedStep, (byte) 11);
                        composer.t(finishAction);
                    }
                    Function0 onFinish = (Function0) finishAction;
                    // Compares the result of the MutableIntState's e() with this step's index;
                    // e.g. both equal to 3 gives true, which PracticeControls receives as a flag.
                    boolean isCurrentStep = finishedStep.e() == currentStep.index;
                    MutableState tooltipInfo = this.tooltipInfo;
                    LsTooltipInfo currentTooltip = (LsTooltipInfo) tooltipInfo.getValue();
                    LsTooltipInfo latestTooltip;
                    Integer wordIndex;
                    // A word index is passed only for a tooltip with messageIndex -1: messageIndex
                    // -1 with wordIndex 4 passes 4, messageIndex 2 passes null, and so does having
                    // no tooltip at all.
                    if (currentTooltip != null && currentTooltip.messageIndex == -1
                            && (latestTooltip = (LsTooltipInfo) tooltipInfo.getValue()) != null) {
                        wordIndex = latestTooltip.wordIndex;
                    } else {
                        wordIndex = null;
                    }
                    // The show and hide tooltip handlers have no change keys, so they are built
                    // only when the sentinel comes back and keep the tooltipInfo state they first
                    // captured.
                    Object showTooltipValue = composer.D();
                    if (showTooltipValue == empty) {
                        showTooltipValue = new TooltipShowHandler(tooltipInfo, (byte) 0);
                        composer.t(showTooltipValue);
                    }
                    Function4 onShowTooltip = (Function4) showTooltipValue;
                    Object hideTooltipValue = composer.D();
                    if (hideTooltipValue == empty) {
                        hideTooltipValue = new TooltipDismissAction(tooltipInfo, (byte) 8);
                        composer.t(hideTooltipValue);
                    }
                    Function0 onHideTooltip = (Function0) hideTooltipValue;
                    Modifier modifier = PaddingKt.f(modifierCompanion, 16.0F);
                    // onRetry, onNext, onSkip and onFinishPlan pass through unchanged, while
                    // listen and finish go in as the wrapped actions built above.
                    PracticeControlsKt.PracticeControls(
                            currentState,
                            textTranslation,
                            matchResult,
                            wordTranslations,
                            this.onRetry,
                            resultHandler,
                            onNext,
                            onListenAction,
                            this.onSkip,
                            onFinishPlan,
                            onFinish,
                            isCurrentStep,
                            wordIndex,
                            onShowTooltip,
                            onHideTooltip,
                            modifier,
                            composer,
                            0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every cast here relies on the mapping done by the first constructor; for
                    // example, this Density arrived in the onPracticeResult field.
                    Resource resource = (Resource) situationValue;
                    Density density = (Density) resultValue;
                    MutableState contentState = (MutableState) playerValue;
                    MutableState targetBounds = (MutableState) stepValue;
                    ColumnScope scope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if ((changed & 6) == 0) {
                        changed |= composer.V(scope) ? 4 : 2;
                    }
                    // When composer.s returns false, the whole layout is skipped and composer.M
                    // runs instead; both paths return Unit.
                    if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                        Modifier fullWidth = SizeKt.d(modifierCompanion, 1.0F);
                        Object clickAction = composer.D();
                        MutableState tooltipVisible = this.practiceState;
                        if (clickAction == empty) {
                            clickAction = new StateClickAction(tooltipVisible, (byte) 6);
                            composer.t(clickAction);
                        }
                        // A click anywhere on the full-width box runs a StateClickAction over
                        // tooltipVisible, the same state that gates the tooltip further down.
                        Modifier clickable = ClickableKt.a(fullWidth, null, null, false, null, (Function0) clickAction, 28);
                        Object boundsCallback = composer.D();
                        MutableState containerBounds = this.tooltipInfo;
                        if (boundsCallback == empty) {
                            boundsCallback = new BoundsCaptureHandler(containerBounds, (byte) 12);
                            composer.t(boundsCallback);
                        }
                        // BoundsCaptureHandler is given containerBounds, one of the two Rect
                        // states that must be non-null before the tooltip is shown.
                        Modifier positioned = OnGloballyPositionedModifierKt.a(clickable, (Function1) boundsCallback);

                        // Box node
                        MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
                        int boxKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap boxLocals = composer.q();
                        Modifier boxModifier = ComposedModifierKt.c(composer, positioned);
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        boolean inserting = composer.g();
                        LayoutNodeFactory nodeFactory = LayoutNode.n0;
                        if (inserting) {
                            composer.L(nodeFactory);
                        } else {
                            composer.r();
                        }
                        // Each node sets its measure policy, locals, key hash and modifier in this
                        // order; the column and the row repeat the same sequence with the setters
                        // fetched here.
                        NodePropertySetter setMeasurePolicy = ComposeUiNode.Companion.e;
                        Updater.c(composer, boxPolicy, setMeasurePolicy);
                        NodePropertySetter setLocals = ComposeUiNode.Companion.d;
                        Updater.c(composer, boxLocals, setLocals);
                        Integer boxHash = boxKeyHash;
                        NodePropertySetter setKeyHash = ComposeUiNode.Companion.f;
                        Updater.c(composer, boxHash, setKeyHash);
                        Updater.b(composer);
                        NodePropertySetter setModifier = ComposeUiNode.Companion.c;
                        Updater.c(composer, boxModifier, setModifier);

                        // Column node
                        Arrangement.Vertical top = Arrangement.c;
                        // boundsState is the containerBounds object itself, read as a plain State
                        // in the visibility test and passed to the offset handler.
                        State boundsState = containerBounds;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, Alignment.Companion.m, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap columnLocals = composer.q();
                        Modifier columnModifier = ComposedModifierKt.c(composer, modifierCompanion);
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
                        Updater.c(composer, columnPolicy, setMeasurePolicy);
                        Updater.c(composer, columnLocals, setLocals);
                        ComposeNodeUtils.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, columnModifier, setModifier);
                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, 24.0F));

                        // Row node with the button aligned to the end
                        RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap rowLocals = composer.q();
                        Modifier rowModifier = ComposedModifierKt.c(composer, modifierCompanion);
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
                        Updater.c(composer, rowPolicy, setMeasurePolicy);
                        Updater.c(composer, rowLocals, setLocals);
                        ComposeNodeUtils.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, rowModifier, setModifier);
                        RowScopeInstance rowScope = RowScopeInstance.a;
                        // showTooltip starts true and is cleared only by the test that runs after
                        // the column is closed.
                        boolean showTooltip = true;
                        SpacerKt.a(composer, rowScope.a(modifierCompanion, 1.0F, true));
                        Function0 dismissCallback = this.onRetry;
                        boolean dismissChanged = composer.V(dismissCallback);
                        Object dismissAction = composer.D();
                        // Rebuilt whenever the close callback changes, so the button never invokes
                        // an outdated callback.
                        if (dismissChanged || dismissAction == empty) {
                            dismissAction = new ForwardingAction(dismissCallback, (byte) 21);
                            composer.t(dismissAction);
                        }
                        ButtonsKt.CloseButton(null, 0L, 0L, 0, (Function0) dismissAction, composer, 0, 15);
                        SpacerKt.a(composer, SizeKt.s(modifierCompanion, 16.0F));
                        // First of three v() calls, matching the row; the next two match the
                        // column and then the box, so any added node needs its own opening and
                        // closing pair.
                        composer.v();

                        TweenSpec crossfadeSpec = AnimationSpecKt.e(300, 0, EasingKt.a, 2);
                        Resource currentResource = resource;
                        Function0 onSkip = this.onSkip;
                        // The content lambda is given the same tooltipVisible and targetBounds
                        // states as the overlay, so the crossfaded content and the tooltip share
                        // them.
                        StreakRecoveryContentLambda content = new StreakRecoveryContentLambda(contentState, currentResource,
                                onNext, this.onListen, onSkip, onFinishPlan, tooltipVisible, targetBounds, (byte) 0);
                        CrossfadeKt.b(currentResource, null, crossfadeSpec, "StreakRecoveryContent",
                                ComposableLambdaKt.b(-1766549953, content, composer), composer, 27648, 2);
                        // Second v(), matching the column; the tooltip below is therefore composed
                        // after the column inside the box.
                        composer.v();

                        // The tooltip is shown only once both bounds are known and the content has loaded
                        if (!(Boolean) tooltipVisible.getValue() || (Rect) targetBounds.getValue() == null
                                || (Rect) boundsState.getValue() == null || !(currentResource instanceof Resource.Success)) {
                            // Any one failing condition is enough: with tooltipVisible true and
                            // both Rects set, a resource other than Resource.Success still leaves
                            // the flag false.
                            showTooltip = false;
                        }
                        // Enter and exit are built from identical specs, so showing and hiding use
                        // the same timing.
                        EnterTransition enter = EnterExitTransitionKt.d(AnimationSpecKt.e(150, 0, null, 6), 2);
                        ExitTransition exit = EnterExitTransitionKt.e(AnimationSpecKt.e(150, 0, null, 6), 2);
                        boolean densityChanged = composer.V(density);
                        Object offsetCallback = composer.D();
                        MutableState overlayState = lastFinishedStep;
                        // Rebuilt only when density changes; between rebuilds it keeps the
                        // MutableState objects it captured, not their values at this point.
                        if (densityChanged || offsetCallback == empty) {
                            TooltipOffsetHandler offsetHandler = new TooltipOffsetHandler(density, targetBounds, boundsState,
                                    overlayState, (byte) 13);
                            composer.t(offsetHandler);
                            offsetCallback = offsetHandler;
                        }
                        // The content lambda is given tooltipVisible, the overlay state, this
                        // pass's resource and onSkip.
                        AnimatedVisibilityKt.c(scope, showTooltip, OffsetKt.b(modifierCompanion, (Function1) offsetCallback), enter,
                                exit, null,
                                ComposableLambdaKt.b(921348536,
                                        new StreakRecoveryTooltipLambda(tooltipVisible, overlayState, currentResource, onSkip,
                                                (byte) 0),
                                        composer),
                                composer, changed & 0xe | 0x186c00, 16);
                        // Third v(), matching the box opened first.
                        composer.v();
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 0; here the parameter names match the fields they fill.
     */
    public LiveSituationStepContent(LiveSituationFull full, Function0 onRetry, Function1 onPracticeResult, Function0 onNext,
            AudioPlayer player, Function0 onListen, Function0 onSkip, Function0 onFinishPlan, Step step,
            MutableState practiceState, MutableIntState lastFinishedStep, MutableState tooltipInfo) {
        variant = 0;
        liveSituation = full;
        this.onRetry = onRetry;
        this.onPracticeResult = onPracticeResult;
        this.onNext = onNext;
        audioPlayer = player;
        this.onListen = onListen;
        this.onSkip = onSkip;
        this.onFinishPlan = onFinishPlan;
        this.step = step;
        this.practiceState = practiceState;
        this.lastFinishedStep = lastFinishedStep;
        this.tooltipInfo = tooltipInfo;
    }
}
