/*
 * Builds one of two bottom-sheet bodies, chosen by $r8$classId, as a function of a ColumnScope, a
 * composer and a changed int. Variant 0 lays out the change-level sheet: a box holding a column of
 * header, three study-level items, an optional warning, a button and a footer, then a height
 * effect and an overlay placed using the bottom window inset. Variant 1 crossfades streak recovery
 * content driven by a Resource. Both variants share the same ten fields, each constructor filling
 * them with its own types, and both fall back to a single M call when the s check on the changed
 * int fails.
 */
package unnamed;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.speaklymodel.StudyLevel;
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelCase;
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SheetContentLambda4 implements Function3 {
    /**
     * Holds 0 for the change-level constructor and 1 for streak recovery; invoke sends every
     * nonzero value to the streak recovery branch.
     */
    public final byte $r8$classId;
    /**
     * Typed Object because the two variants store different types here. The cast in each invoke
     * branch must match the constructor that set the field, or a ClassCastException follows.
     */
    public final Object changeCase;
    public final Object density;
    public final Object levelSelected;
    public final Object levelState;
    public final Object onLevelSelected;
    public final Function0 onDismiss;
    /**
     * sheetHeight and sheetOffset are MutableState in both variants; in streak recovery they carry
     * the extra and content states that are handed to FlashcardsComposables.
     */
    public final MutableState sheetHeight;
    public final MutableState sheetOffset;
    public final Object sheetState;
    public final Object showSheet;

    // Content of the change-level sheet
    public SheetContentLambda4(Density density, MutableState sheetOffset, Function0 onDismiss, MutableState sheetHeight,
            ChangeLevelCase changeCase, SheetState sheetState, MutableState levelSelected, Function1 onLevelSelected,
            MutableState levelState, MutableState showSheet) {
        // Fixed at 0 so that invoke takes the change-level branch.
        this.$r8$classId = 0;
        this.density = density;
        this.sheetOffset = sheetOffset;
        this.onDismiss = onDismiss;
        this.sheetHeight = sheetHeight;
        this.changeCase = changeCase;
        this.sheetState = sheetState;
        this.levelSelected = levelSelected;
        this.onLevelSelected = onLevelSelected;
        this.levelState = levelState;
        this.showSheet = showSheet;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Read once before the switch so both variants test the same changed bits.
        int intValue = ((Number) changedArg).intValue();
        switch (this.$r8$classId) {
            case 0: {
                Density densityValue = (Density) this.density;
                ChangeLevelCase changeLevelCase = (ChangeLevelCase) this.changeCase;
                SheetState state = (SheetState) this.sheetState;
                MutableState levelSelectedState = (MutableState) this.levelSelected;
                Function1 onLevelSelectedFunction = (Function1) this.onLevelSelected;
                MutableState levelStateValue = (MutableState) this.levelState;
                MutableState showSheetState = (MutableState) this.showSheet;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // getClass() throws NullPointerException for a null scope, so a missing
                // ColumnScope fails here before anything is emitted.
                columnScope.getClass();
                // The second argument is true unless bits 0 and 4 read exactly 16; for example, 18
                // gives false, while 17 or 0 gives true.
                if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                    MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
                    // The composer's o() value is reduced to an int hash, which is later written
                    // as an Integer through the f setter.
                    int hashCode = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier.Companion companion = Modifier.Companion.d;
                    Modifier boxModifier = ComposedModifierKt.c(composer, companion);
                    ComposeUiNode.b.getClass();
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    boolean inserting = composer.g();
                    // The column below repeats the same sequence of the k() null check, the J call
                    // and the g()-chosen L or r call; both nodes share nodeConstructor and the
                    // four setters.
                    LayoutNodeConstructor nodeConstructor = LayoutNode.n0;
                    if (inserting) {
                        composer.L(nodeConstructor);
                    } else {
                        composer.r();
                    }
                    ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
                    // The measure policy, local map, hash and modifier are written in that order,
                    // with Updater.b between the hash and the modifier; the column keeps this
                    // order through ComposeUpdateHelper.
                    Updater.c(composer, boxPolicy, setMeasurePolicy);
                    ComposeUiNodeSetter setLocalMap = ComposeUiNode.Companion.d;
                    Updater.c(composer, localMap, setLocalMap);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposeUiNodeSetter setter = ComposeUiNode.Companion.f;
                    Updater.c(composer, valueOf, setter);
                    Updater.b(composer);
                    ComposeUiNodeSetter setModifier = ComposeUiNode.Companion.c;
                    Updater.c(composer, boxModifier, setModifier);
                    Modifier fillModifier = SizeKt.f(companion, 1.0f);
                    boolean densityChanged = composer.V(densityValue);
                    Object heightCallback = composer.D();
                    MutableState mutableState = this.sheetHeight;
                    Object empty = Composer.Companion.a;
                    // The callback is rebuilt only when the V check on the density is true or the
                    // slot still holds Composer.Companion.a; otherwise the stored MagnifierLambda
                    // is reused, together with its sheetHeight state.
                    if (densityChanged || heightCallback == empty) {
                        heightCallback = new MagnifierLambda(densityValue, mutableState, (byte) 0);
                        composer.t(heightCallback);
                    }
                    Modifier columnModifier = OnGloballyPositionedModifierKt.a(fillModifier, (Function1) heightCallback);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int hashCode2 = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap2 = composer.q();
                    Modifier composedColumnModifier = ComposedModifierKt.c(composer, columnModifier);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(nodeConstructor);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Updater.c(composer, localMap2, setLocalMap);
                    ComposeUpdateHelper.updateComposer(hashCode2, composer, setter, composer);
                    Updater.c(composer, composedColumnModifier, setModifier);
                    SpacerKt.a(composer, SizeKt.h(companion, 20.0f));
                    // The header receives the sheet state and the selected-level state directly,
                    // while the three items below receive remembered StudySelectionAction
                    // callbacks.
                    ChangeLevelUiKt.ChangeLevelHeader(changeLevelCase, state, levelSelectedState, composer, 0);
                    SpacerKt.a(composer, SizeKt.h(companion, 24.0f));
                    StudyLevel studyLevel = StudyLevel.Beginner;
                    boolean changed2 = composer.V(onLevelSelectedFunction);
                    Object beginnerAction = composer.D();
                    // Each StudySelectionAction is checked only against onLevelSelectedFunction
                    // and carries its level as byte 0, 1 or 2, for Beginner, Intermediate and
                    // Advanced in that order.
                    if (changed2 || beginnerAction == empty) {
                        beginnerAction = new StudySelectionAction(levelStateValue, onLevelSelectedFunction, (byte) 0);
                        composer.t(beginnerAction);
                    }
                    ChangeLevelUiKt.StudyLevelItem(studyLevel, (Function0) beginnerAction, composer, 6);
                    SpacerKt.a(composer, SizeKt.h(companion, 12.0f));
                    StudyLevel studyLevel2 = StudyLevel.Intermediate;
                    boolean changed3 = composer.V(onLevelSelectedFunction);
                    Object intermediateAction = composer.D();
                    if (changed3 || intermediateAction == empty) {
                        intermediateAction = new StudySelectionAction(levelStateValue, onLevelSelectedFunction, (byte) 1);
                        composer.t(intermediateAction);
                    }
                    ChangeLevelUiKt.StudyLevelItem(studyLevel2, (Function0) intermediateAction, composer, 6);
                    SpacerKt.a(composer, SizeKt.h(companion, 12.0f));
                    StudyLevel studyLevel3 = StudyLevel.Advanced;
                    boolean changed4 = composer.V(onLevelSelectedFunction);
                    Object advancedAction = composer.D();
                    if (changed4 || advancedAction == empty) {
                        advancedAction = new StudySelectionAction(levelStateValue, onLevelSelectedFunction, (byte) 2);
                        composer.t(advancedAction);
                    }
                    ChangeLevelUiKt.StudyLevelItem(studyLevel3, (Function0) advancedAction, composer, 6);
                    SpacerKt.a(composer, SizeKt.h(companion, 12.0f));
                    // ChangeLevelWarning appears only for ChangeLevelCase.Change; any other case
                    // emits just an empty W/Q pair.
                    if (changeLevelCase.equals(ChangeLevelCase.Change.INSTANCE)) {
                        composer.W(1133729534);
                        ChangeLevelUiKt.ChangeLevelWarning(composer, 0);
                        composer.Q();
                    } else {
                        composer.W(1133778545);
                        composer.Q();
                    }
                    SpacerKt.a(composer, SizeKt.h(companion, 12.0f));
                    // No value is checked here, so the DismissAction over showSheetState is
                    // created on the first pass and reused after that.
                    Object dismissAction = composer.D();
                    if (dismissAction == empty) {
                        dismissAction = new DismissAction(showSheetState, (byte) 8);
                        composer.t(dismissAction);
                    }
                    // The button receives the DismissAction built above, whereas this.onDismiss is
                    // passed only to ChangeLevelOverlay.
                    ChangeLevelUiKt.ChangeLevelButton(changeLevelCase, (Function0) dismissAction, composer, 48);
                    SpacerKt.a(composer, SizeKt.h(companion, 16.0f));
                    ChangeLevelUiKt.ChangeLevelFooter(changeLevelCase, composer, 0);
                    SpacerKt.a(composer, SizeKt.h(companion, 32.0f));
                    // This is the first of the two v() calls: it comes after the column's last
                    // child, and the second comes after the overlay, one for each node opened
                    // above.
                    composer.v();
                    // sheetHeight is the state given to MagnifierLambda above; its Dp is unwrapped
                    // to a float and handed, together with sheetOffset, to SheetHeightEffect.
                    float height = ((Dp) mutableState.getValue()).d;
                    MutableState offsetState = this.sheetOffset;
                    ChangeLevelUiKt.SheetHeightEffect(offsetState, height, composer, 0);
                    Density localDensity = (Density) composer.n(CompositionLocalsKt.h);
                    // The inset value from WindowInsets_androidKt is converted from pixels to dp
                    // by pxToDp, then used both inside the overlay's OffsetKt.d modifier and as a
                    // separate argument.
                    float bottomInset = ComposeExtKt.pxToDp(composer, WindowInsets_androidKt.b(composer).e().d);
                    BiasAlignment alignment = Alignment.Companion.h;
                    // The overlay's modifier starts from the box alignment, and the overlay shares
                    // offsetState with SheetHeightEffect and receives onDismiss.
                    ChangeLevelUiKt.ChangeLevelOverlay(offsetState, OffsetKt.d(BoxScopeInstance.a.a(companion, alignment), 0.0f, bottomInset, 1), bottomInset, this.onDismiss, composer, 0);
                    composer.v();
                } else {
                    // When the check fails, only composer.M() runs; none of the nodes, remembered
                    // callbacks or effects above are reached.
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this variant, density holds the Resource; levelSelected, levelState and
                // showSheet hold the three actions; changeCase holds the int state; and sheetState
                // and onLevelSelected hold the two float states.
                Resource resource = (Resource) this.density;
                Function0 firstAction = (Function0) this.levelSelected;
                Function0 secondAction = (Function0) this.levelState;
                Function0 thirdAction = (Function0) this.showSheet;
                MutableIntState intState = (MutableIntState) this.changeCase;
                MutableFloatState firstFloatState = (MutableFloatState) this.sheetState;
                MutableFloatState secondFloatState = (MutableFloatState) this.onLevelSelected;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                columnScope.getClass();
                if (composer2.s(intValue & 1, (intValue & 0x11) != 16)) {
                    // The Resource is the Crossfade target, labelled StreakRecoveryContent. The
                    // content is a FlashcardsComposables built on each pass with every stored
                    // state and action, and wrapped by ComposableLambdaKt.b with a constant.
                    CrossfadeKt.b(resource, null, AnimationSpecKt.e(300, 0, EasingKt.a, 2), "StreakRecoveryContent", ComposableLambdaKt.b(940871170, new FlashcardsComposables(this.sheetOffset, this.onDismiss, firstAction, secondAction, thirdAction, intState, this.sheetHeight, firstFloatState, secondFloatState), composer2), composer2, 27648, 2);
                } else {
                    composer2.M();
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Content of the streak recovery sheet; the same fields hold its states and actions
    public SheetContentLambda4(Resource resource, MutableState contentState, Function0 onDismiss, Function0 firstAction,
            Function0 secondAction, Function0 thirdAction, MutableIntState intState, MutableState extraState,
            MutableFloatState firstFloatState, MutableFloatState secondFloatState) {
        // Setting 1 sends invoke to the default branch; the field each argument lands in must
        // match the casts made there.
        this.$r8$classId = 1;
        this.density = resource;
        this.sheetOffset = contentState;
        this.onDismiss = onDismiss;
        this.levelSelected = firstAction;
        this.levelState = secondAction;
        this.showSheet = thirdAction;
        this.changeCase = intState;
        this.sheetHeight = extraState;
        this.sheetState = firstFloatState;
        this.onLevelSelected = secondFloatState;
    }
}
