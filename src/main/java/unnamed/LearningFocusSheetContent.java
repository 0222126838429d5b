/*
 * Builds the body of the learning-focus bottom sheet as column content. Inside a scrolling column
 * it places a top bar with close and confirm actions, a title, and option rows for multiple
 * choice, typing and combined. A divider, a setting toggle and a closing hint text follow. Each
 * callback is cached in the composer slots and rebuilt only when a captured input reports a change
 * or the slot holds the empty marker. One dismiss action is shared by the back handler, the close
 * button, the confirm action and the locked-option click. It is built from the coroutine scope,
 * the sheet state and the visibility flag. The choice seen on first composition is kept, so in the
 * ChangeChoice case confirm is enabled only for a different choice.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.LearningFocusColors;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusCase;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusUiKt;
import com.dalrivan.speakly.feature.learningfocus.SheetDismissAction;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class LearningFocusSheetContent implements Function3 {
    public final LearningFocusCase learningFocusCase;
    public final LearningFocusChoice selectedChoice;
    public final SheetState sheetState;
    /**
     * Sheet visibility flag. Its value is the enabling argument for the back handler, and the
     * state object itself is captured by the dismiss action.
     */
    public final MutableState sheetVisible;
    /**
     * Called for a click on a locked option. It is wrapped together with dismissSheet, and the
     * wrapper is rebuilt when either of them changes.
     */
    public final Function1 onLockedOptionClicked;
    /**
     * When true, the displayed selection is forced to MULTIPLE_CHOICE. The typing and combined
     * rows then receive true as their fourth argument and use callbacks built with this flag.
     */
    public final boolean typingLocked;
    public final Function0 onDismiss;
    /**
     * Both confirm callbacks are captured by the confirm action, together with the case and the
     * dismiss action.
     */
    public final Function0 onConfirm;
    public final Function0 onConfirmChange;
    public final Function1 onChoiceSelected;
    /**
     * Passed straight to LearningFocusSetting with onToggleChanged, without a cached wrapper.
     */
    public final boolean toggleChecked;
    public final Function1 onToggleChanged;

    public LearningFocusSheetContent(LearningFocusCase learningFocusCase, LearningFocusChoice selectedChoice, SheetState sheetState, MutableState sheetVisible, Function1 onLockedOptionClicked, boolean typingLocked, Function0 onDismiss, Function0 onConfirm, Function0 onConfirmChange, Function1 onChoiceSelected, boolean toggleChecked, Function1 onToggleChanged) {
        this.learningFocusCase = learningFocusCase;
        this.selectedChoice = selectedChoice;
        this.sheetState = sheetState;
        this.sheetVisible = sheetVisible;
        this.onLockedOptionClicked = onLockedOptionClicked;
        this.typingLocked = typingLocked;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onConfirmChange = onConfirmChange;
        this.onChoiceSelected = onChoiceSelected;
        this.toggleChecked = toggleChecked;
        this.onToggleChanged = onToggleChanged;
    }

    /**
     * Called with the column scope, the composer and an int of change flags. getClass on the scope
     * throws if it is null. The method returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        ((ColumnScope) scopeArg).getClass();
        // The second argument is false only when bit 4 is set and bit 0 is clear; for example, 16
        // and 48 give false, while 17 and 0 give true. The result of s decides whether the body
        // runs or the else branch calls M.
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
            LearningFocusColors colors = ((SpeaklyColors) composer.n(ThemeKt.LocalSpeaklyColors)).learningFocus;
            // On first composition the slot holds the empty marker, so the current selectedChoice
            // is stored. Later compositions keep reading that stored value, so initialChoice stays
            // the choice the sheet opened with.
            Object rememberedChoice = composer.D();
            LearningFocusChoice learningFocusChoice = this.selectedChoice;
            Object empty = Composer.Companion.a;
            if (rememberedChoice == empty) {
                composer.t(learningFocusChoice);
                rememberedChoice = learningFocusChoice;
            }
            LearningFocusChoice initialChoice = (LearningFocusChoice) rememberedChoice;
            boolean changed = true;
            LearningFocusCase learningFocusCase = this.learningFocusCase;
            // Outside ChangeChoice, any non-null choice enables confirm.
            boolean canConfirm = learningFocusChoice != null;
            // When changing an existing choice, confirming needs a choice other than the one the sheet opened with
            if (learningFocusCase == LearningFocusCase.ChangeChoice) {
                // For example, if the sheet opened with TYPING, selecting TYPING again or having
                // no choice leaves confirm disabled, while selecting COMBINED enables it.
                if (learningFocusChoice == null || learningFocusChoice == initialChoice) {
                    changed = false;
                }
                canConfirm = changed;
            }
            // The coroutine scope is created through EffectsKt.i with an empty context only when
            // its slot is empty. Afterwards the same scope is reused, and the dismiss action
            // captures it.
            Object rememberedScope = composer.D();
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.i(EmptyCoroutineContext.d, composer);
                composer.t(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            boolean scopeChanged = composer.F(coroutineScope);
            SheetState sheetState = this.sheetState;
            // The checks are joined with | rather than ||, so every V call runs on each
            // composition whatever the earlier results were.
            boolean sheetChanged = scopeChanged | composer.V(sheetState);
            MutableState mutableState = this.sheetVisible;
            boolean dismissInputsChanged = sheetChanged | composer.V(mutableState);
            Object rememberedDismiss = composer.D();
            if (dismissInputsChanged || rememberedDismiss == empty) {
                rememberedDismiss = new SheetDismissAction(coroutineScope, sheetState, mutableState);
                composer.t(rememberedDismiss);
            }
            // This single dismiss function feeds the locked-click handler, the back action, the
            // close action and the confirm action. Each of them lists it among its change checks.
            Function1 dismissSheet = (Function1) rememberedDismiss;
            Function1 onLockedOptionClicked = this.onLockedOptionClicked;
            boolean lockedClickChanged = composer.V(onLockedOptionClicked) | composer.V(dismissSheet);
            Object rememberedLockedClick = composer.D();
            if (lockedClickChanged || rememberedLockedClick == empty) {
                // Kind 2 selects the AnnouncementClickHandler behaviour used here. The handler
                // captures onLockedOptionClicked and dismissSheet.
                rememberedLockedClick = new AnnouncementClickHandler(onLockedOptionClicked, dismissSheet, (byte) 2);
                composer.t(rememberedLockedClick);
            }
            Function1 lockedOptionClick = (Function1) rememberedLockedClick;
            boolean typingLocked = this.typingLocked;
            // With typing locked only multiple choice can be shown as selected
            LearningFocusChoice shownChoice = typingLocked ? LearningFocusChoice.MULTIPLE_CHOICE : learningFocusChoice;
            // The visibility state is unboxed directly; a null value would throw
            // NullPointerException.
            boolean backEnabled = (Boolean) mutableState.getValue();
            boolean dismissChanged = composer.V(dismissSheet);
            Function0 onDismiss = this.onDismiss;
            boolean backChanged = dismissChanged | composer.V(onDismiss);
            Object rememberedBack = composer.D();
            if (backChanged || rememberedBack == empty) {
                // The back action and the close action both capture dismissSheet and onDismiss,
                // but use kinds 7 and 8, so each keeps its own cached instance.
                rememberedBack = new NestedCallbackAction(dismissSheet, onDismiss, (byte) 7);
                composer.t(rememberedBack);
            }
            // The back callback is the cached NestedCallbackAction, and the visibility value is
            // the last argument.
            BackHandlerKt.a(0, 0, composer, (Function0) rememberedBack, backEnabled);
            ScrollState scrollState = ScrollKt.a(composer);
            Modifier.Companion modifier = Modifier.Companion.d;
            Modifier scrollModifier = ScrollKt.b(modifier, scrollState, true);
            Arrangement.Vertical vertical = Arrangement.c;
            BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, horizontal, composer, 0);
            // The outer column node is emitted inline. The key hash, the locals map and the
            // composed modifier are captured before the node is started at J.
            int keyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier columnModifier = ComposedModifierKt.c(composer, scrollModifier);
            ComposeUiNode.b.getClass();
            if (composer.k() != null) {
                composer.J();
                if (composer.g()) {
                    composer.L(LayoutNode.n0);
                } else {
                    composer.r();
                }
                // The measure policy, locals, key hash and modifier are written to the node
                // through Updater in this order, with Updater.b called between the key hash and
                // the modifier.
                Updater.c(composer, columnPolicy, ComposeUiNode.Companion.e);
                Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                // This setter is kept in a local because the inner column reuses it.
                NodePropertySetter setCompositeHash = ComposeUiNode.Companion.f;
                Updater.c(composer, Integer.valueOf(keyHash), setCompositeHash);
                Updater.b(composer);
                Updater.c(composer, columnModifier, ComposeUiNode.Companion.c);
                SpacerKt.a(composer, SizeKt.h(modifier, 16.0f));
                boolean closeChanged = composer.V(dismissSheet) | composer.V(onDismiss);
                Object rememberedClose = composer.D();
                if (closeChanged || rememberedClose == empty) {
                    rememberedClose = new NestedCallbackAction(dismissSheet, onDismiss, (byte) 8);
                    composer.t(rememberedClose);
                }
                Function0 closeAction = (Function0) rememberedClose;
                // The case ordinal is part of the confirm action's change check, so switching
                // between cases rebuilds the action with the new case.
                boolean caseChanged = composer.d(learningFocusCase.ordinal());
                Function0 onConfirm = this.onConfirm;
                boolean confirmChanged = caseChanged | composer.V(onConfirm);
                Function0 onConfirmChange = this.onConfirmChange;
                boolean confirmInputsChanged = confirmChanged | composer.V(onConfirmChange) | composer.V(dismissSheet);
                Object rememberedConfirm = composer.D();
                if (confirmInputsChanged || rememberedConfirm == empty) {
                    // Kind 10 selects the MultiActionLambda behaviour. The lambda captures the
                    // case, both confirm callbacks and the dismiss function.
                    rememberedConfirm = new MultiActionLambda(learningFocusCase, onConfirm, onConfirmChange, dismissSheet, (byte) 10);
                    composer.t(rememberedConfirm);
                }
                // The top bar gets the close action, the cached confirm action and canConfirm,
                // which is computed above from the case and the remembered choice.
                LearningFocusUiKt.LearningFocusTopBar(0, composer, closeAction, (Function0) rememberedConfirm, canConfirm);
                Modifier paddedModifier = PaddingKt.h(modifier, 16.0f, 0.0f, 2);
                // The inner column uses the same arrangement and alignment as the outer one, but
                // starts from the padded modifier instead of the scrolling one.
                ColumnMeasurePolicy innerPolicy = ColumnKt.a(vertical, horizontal, composer, 0);
                int innerKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap innerLocalMap = composer.q();
                Modifier innerModifier = ComposedModifierKt.c(composer, paddedModifier);
                if (composer.k() != null) {
                    composer.J();
                    if (composer.g()) {
                        composer.L(LayoutNode.n0);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, innerPolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer, innerLocalMap, ComposeUiNode.Companion.d);
                    // The inner column writes its key hash through the ComposeNodeUpdates helper,
                    // reusing the setter captured from the outer column.
                    ComposeNodeUpdates.setCompositeKeyHash(innerKeyHash, composer, setCompositeHash, composer);
                    Updater.c(composer, innerModifier, ComposeUiNode.Companion.c);
                    SpacerKt.a(composer, SizeKt.h(modifier, 26.0f));
                    // Every visible string is looked up by resource id through
                    // StringsKt.stringResource with no format arguments, once on each composition.
                    String titleString = StringsKt.stringResource(2132018260, new Object[0], composer);
                    FontFamily titleFont = ThemeKt.titleFontFamily();
                    TextKt.b(titleString, null, colors.titleText, null, TextUnitKt.d(24), null, titleFont, 0, null, null, TextUnitKt.d(32), 0, false, 0, 0, null, null, composer, 24576, 48, 259946);
                    SpacerKt.a(composer, SizeKt.h(modifier, 24.0f));
                    String multipleTitle = StringsKt.stringResource(2132019304, new Object[0], composer);
                    String multipleDescription = StringsKt.stringResource(2132018258, new Object[0], composer);
                    // The selection flags compare against shownChoice, not the stored choice. With
                    // typing locked, the multiple-choice row shows as selected even when
                    // learningFocusChoice is TYPING.
                    boolean isMultipleChoice = shownChoice == LearningFocusChoice.MULTIPLE_CHOICE;
                    Function1 onChoiceSelected = this.onChoiceSelected;
                    boolean multipleChanged = composer.V(onChoiceSelected);
                    Object rememberedMultiple = composer.D();
                    if (multipleChanged || rememberedMultiple == empty) {
                        // Kind 29 selects the ChoiceSelectBlock behaviour. Its only captured input
                        // is onChoiceSelected, so it is rebuilt only when that callback changes.
                        rememberedMultiple = new ChoiceSelectBlock(onChoiceSelected, (byte) 29);
                        composer.t(rememberedMultiple);
                    }
                    // This row passes false as the fourth argument, where the typing and combined
                    // rows pass typingLocked.
                    LearningFocusUiKt.LearningFocusOption(multipleTitle, multipleDescription, 2131231309, false, isMultipleChoice, (Function0) rememberedMultiple, composer, 3072);
                    SpacerKt.a(composer, SizeKt.h(modifier, 16.0f));
                    String typingTitle = StringsKt.stringResource(2132019305, new Object[0], composer);
                    String typingDescription = StringsKt.stringResource(2132018261, new Object[0], composer);
                    boolean isTyping = shownChoice == LearningFocusChoice.TYPING;
                    // The typing and combined callbacks include typingLocked in their change
                    // check, so locking or unlocking typing rebuilds both.
                    boolean typingChanged = composer.b(typingLocked) | composer.V(lockedOptionClick) | composer.V(onChoiceSelected);
                    Object rememberedTyping = composer.D();
                    if (typingChanged || rememberedTyping == empty) {
                        // Kinds 0 and 1 select the typing and combined behaviour of
                        // LearningFocusChoiceCallback. Both capture the same flag and the same two
                        // callbacks.
                        rememberedTyping = new LearningFocusChoiceCallback(typingLocked, lockedOptionClick, onChoiceSelected, (byte) 0);
                        composer.t(rememberedTyping);
                    }
                    LearningFocusUiKt.LearningFocusOption(typingTitle, typingDescription, 2131231310, typingLocked, isTyping, (Function0) rememberedTyping, composer, 0);
                    SpacerKt.a(composer, SizeKt.h(modifier, 16.0f));
                    String combinedTitle = StringsKt.stringResource(2132017388, new Object[0], composer);
                    String combinedDescription = StringsKt.stringResource(2132018256, new Object[0], composer);
                    boolean isCombined = shownChoice == LearningFocusChoice.COMBINED;
                    boolean combinedChanged = composer.b(typingLocked) | composer.V(lockedOptionClick) | composer.V(onChoiceSelected);
                    Object rememberedCombined = composer.D();
                    if (combinedChanged || rememberedCombined == empty) {
                        rememberedCombined = new LearningFocusChoiceCallback(typingLocked, lockedOptionClick, onChoiceSelected, (byte) 1);
                        composer.t(rememberedCombined);
                    }
                    LearningFocusUiKt.LearningFocusOption(combinedTitle, combinedDescription, 2131231308, typingLocked, isCombined, (Function0) rememberedCombined, composer, 0);
                    // The divider is a Box with the divider colour and a rectangle shape. Its
                    // modifier comes from ObjectHelpers.spacedFillWidth, which receives 24 and
                    // 1.0, with 1.0 then passed to SizeKt.h.
                    BoxKt.a(BackgroundKt.b(SizeKt.h(ObjectHelpers.spacedFillWidth(modifier, 24.0f, composer, modifier, 1.0f), 1.0f), colors.divider, RectangleShapeKt.a), composer, 0);
                    SpacerKt.a(composer, SizeKt.h(modifier, 24.0f));
                    // The toggle gets its checked value and callback unchanged from the
                    // constructor.
                    LearningFocusUiKt.LearningFocusSetting(this.toggleChecked, this.onToggleChanged, composer, 0);
                    SpacerKt.a(composer, SizeKt.h(modifier, 24.0f));
                    String changeLaterString = StringsKt.stringResource(2132018257, new Object[0], composer);
                    TextKt.b(changeLaterString, SizeKt.f(modifier, 1.0f), colors.hintText, null, TextUnitKt.d(14), null, ThemeKt.bodyFontFamily(), 0, null, new TextAlign(3), TextUnitKt.d(20), 0, false, 0, 0, null, null, composer, 24624, 48, 258920);
                    SpacerKt.a(composer, SizeKt.h(modifier, 24.0f));
                    // The two v calls pair with the two J calls, closing the inner column first.
                    // Their count and order must stay matched with the nested columns.
                    composer.v();
                    composer.v();
                } else {
                    ComposablesKt.b();
                    throw null;
                }
            } else {
                ComposablesKt.b();
                throw null;
            }
        } else {
            // When s returns false, nothing is emitted and M is called instead.
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
