/*
 * Supplies the content of two different bottom sheets through one Compose lambda, with the kind
 * set by the chosen constructor deciding which layout invoke builds. Kind 0 builds a column
 * holding a small rounded bar, a header box with a back button and a title, and a scrollable list
 * of conversation starter languages in two groups, where a row is marked when its id equals the
 * selected id. Any other kind builds a title, a close button and three icon rows separated by
 * dividers, coloured from WordBankColors. Every action object built in either layout receives the
 * shared coroutine scope and sheet state.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationStarterLanguageSheetKt;
import com.dalrivan.speakly.feature.community.ui.chat.DismissSheetAction;
import com.dalrivan.speakly.feature.community.ui.chat.SelectLanguageAction;
import com.dalrivan.speakly.feature.listeningexercise.ui.CloseSheetAction;
import com.dalrivan.speakly.feature.listeningexercise.ui.CloseSheetAndRunAction;
import com.dalrivan.speakly.feature.listeningexercise.ui.ListeningExerciseFinishDialogKt;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * The five Object and Function fields change meaning with kind, and invoke casts them to the types
 * that kind's constructor stored. For kind 0 they hold the first language list, the name put into
 * its section header, the second list, the selected id (null selects nothing) and the selection
 * callback. For kind 1 they hold the colours and four callbacks, so a field's type must stay in
 * step with both constructors.
 */
public final class ConversationStarterSheetContent implements Function3 {
    public final byte kind;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onDismiss;
    public final Object data;
    public final Object label;
    public final Object extraData;
    public final Object action;
    public final Function callback;

    public ConversationStarterSheetContent(CoroutineScope scope, SheetState sheetState, Function0 onDismiss, ArrayList data, String label, ArrayList extraData, Long action, Function1 callback) {
        this.kind = 0;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.data = data;
        this.label = label;
        this.extraData = extraData;
        this.action = action;
        this.callback = callback;
    }

    /**
     * firstRowAction is stored in extraData and secondRowAction in label, crossing the order of
     * the other assignments. The default branch of invoke reads them back the same crossed way, so
     * these two places must change together.
     */
    public ConversationStarterSheetContent(WordBankColors colors, CoroutineScope scope, SheetState sheetState, Function0 onDismiss, Function0 firstRowAction, Function0 secondRowAction, Function0 followUpAction, Function0 thirdRowAction) {
        this.kind = 1;
        this.data = colors;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.extraData = firstRowAction;
        this.label = secondRowAction;
        this.action = followUpAction;
        this.callback = thirdRowAction;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        // The node setters, node constructor, alignment, arrangement and emptyValue marker are
        // read once here and shared by every layout block in both branches below.
        ComposeNodeSetter setModifier = ComposeUiNode.Companion.c;
        ComposeNodeSetter setKeyHash = ComposeUiNode.Companion.f;
        ComposeNodeSetter setLocalMap = ComposeUiNode.Companion.d;
        ComposeNodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
        ComposeNodeFactory nodeConstructor = LayoutNode.n0;
        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
        Arrangement.Vertical verticalArrangement = Arrangement.c;
        Object emptyValue = Composer.Companion.a;
        Function callback = this.callback;
        Object action = this.action;
        Object label = this.label;
        Object extraData = this.extraData;
        Object data = this.data;
        // kind 0: conversation starter language list; otherwise: close button and action rows
        switch (kind) {
            case 0: {
                ArrayList languages = (ArrayList) data;
                String languageName = (String) label;
                ArrayList otherLanguages = (ArrayList) extraData;
                Long selectedId = (Long) action;
                Function1 onSelect = (Function1) callback;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // With flags 16, flags & 0x11 is 16, so the second argument is false and the first
                // is 0. With flags 0 or 17 the second argument is true. The layout below runs only
                // when s returns true; otherwise the else branch calls M and does nothing more.
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    Modifier.Companion modifierBase = Modifier.Companion.d;
                    Modifier columnModifier = PaddingKt.j(SizeKt.f(modifierBase, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
                    ComposeUiNode.b.getClass();
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // This create-or-reuse step is followed by pushing measure policy, local map,
                    // key hash and modifier through the shared setters. The same sequence repeats
                    // for the handle row, header, back button and list blocks, and each of the
                    // five blocks in this branch is matched by exactly one later composer.v()
                    // call.
                    composer.J();
                    if (composer.g()) {
                        composer.L(nodeConstructor);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Updater.c(composer, localMap, setLocalMap);
                    Updater.c(composer, keyHash, setKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, columnMaterialized, setModifier);
                    // Full-width row whose only child is the rounded bar. The composer.v() right
                    // after the bar pairs with this block, so the header that follows is a
                    // sibling, not a child.
                    Modifier handleRowModifier = PaddingKt.j(SizeKt.f(modifierBase, 1.0F), 0.0F, 8.0F, 0.0F, 6.0F, 5);
                    BiasAlignment contentAlignment = Alignment.Companion.e;
                    MeasurePolicy handleRowPolicy = BoxKt.c(contentAlignment, false);
                    int handleRowKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap handleRowLocalMap = composer.q();
                    Modifier handleRowMaterialized = ComposedModifierKt.c(composer, handleRowModifier);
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
                    Updater.c(composer, handleRowPolicy, setMeasurePolicy);
                    Updater.c(composer, handleRowLocalMap, setLocalMap);
                    ComposeNodeHelpers.updateCompositeKeyHash(handleRowKeyHash, composer, setKeyHash, composer);
                    Updater.c(composer, handleRowMaterialized, setModifier);
                    // The 2.5 corner value given to RoundedCornerShapeKt is half of 5, the second
                    // value passed to SizeKt.p for this 36 by 5 bar.
                    Modifier handleModifier = ClipKt.a(SizeKt.p(modifierBase, 36.0F, 5.0F), RoundedCornerShapeKt.a(2.5F));
                    long handleColor = ColorKt.handleColor;
                    Shape rectangle = RectangleShapeKt.a;
                    BoxKt.a(BackgroundKt.b(handleModifier, handleColor, rectangle), composer, 0);
                    composer.v();
                    // One box holds both the back button and the title. The title gets this box's
                    // contentAlignment, while the button positions itself with iconAlignment
                    // through BoxScopeInstance.
                    Modifier headerModifier = PaddingKt.g(SizeKt.f(modifierBase, 1.0F), 16.0F, 12.0F);
                    MeasurePolicy headerPolicy = BoxKt.c(contentAlignment, false);
                    int headerKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap headerLocalMap = composer.q();
                    Modifier headerMaterialized = ComposedModifierKt.c(composer, headerModifier);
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
                    Updater.c(composer, headerPolicy, setMeasurePolicy);
                    Updater.c(composer, headerLocalMap, setLocalMap);
                    ComposeNodeHelpers.updateCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
                    Updater.c(composer, headerMaterialized, setModifier);
                    BiasAlignment iconAlignment = Alignment.Companion.d;
                    // The button box is 40 with a corner value of 10 over iconButtonBackground.
                    // The icon inside is 24, leaving 16 of the 40 free around it.
                    Modifier backButtonModifier = BackgroundKt.b(ClipKt.a(SizeKt.o(BoxScopeInstance.a.a(modifierBase, iconAlignment), 40.0F),
                            RoundedCornerShapeKt.a(10.0F)), ColorKt.iconButtonBackground, rectangle);
                    // A new interaction source is created and written with t only when the value
                    // read back is the emptyValue marker; otherwise the value read is cast and
                    // reused.
                    Object interactionValue = composer.D();
                    if (interactionValue == emptyValue) {
                        interactionValue = InteractionSourceKt.a();
                        composer.t(interactionValue);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
                    CoroutineScope coroutineScope = this.scope;
                    SheetState sheetState = this.sheetState;
                    Function0 onDismiss = this.onDismiss;
                    // The non-short-circuit | makes all three check calls run on every pass, so
                    // the number and order of composer calls never depend on which check is true.
                    // With || the later checks would be skipped once an earlier one returned true.
                    boolean backChanged = composer.F(coroutineScope) | composer.V(sheetState) | composer.V(onDismiss);
                    Object backAction = composer.D();
                    // A new DismissSheetAction is built and written back only when a check
                    // returned true or the read value is emptyValue; otherwise the value read is
                    // passed to ClickableKt as is.
                    if (backChanged || backAction == emptyValue) {
                        backAction = new DismissSheetAction(onDismiss, coroutineScope, sheetState, (byte) 3);
                        composer.t(backAction);
                    }
                    Modifier clickableModifier = ClickableKt.a(backButtonModifier, interactionSource, null, false, null, (Function0) backAction, 28);
                    MeasurePolicy buttonPolicy = BoxKt.c(contentAlignment, false);
                    int buttonKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap buttonLocalMap = composer.q();
                    Modifier buttonMaterialized = ComposedModifierKt.c(composer, clickableModifier);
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
                    Updater.c(composer, buttonPolicy, setMeasurePolicy);
                    Updater.c(composer, buttonLocalMap, setLocalMap);
                    ComposeNodeHelpers.updateCompositeKeyHash(buttonKeyHash, composer, setKeyHash, composer);
                    Updater.c(composer, buttonMaterialized, setModifier);
                    Painter backIcon = PainterResources_androidKt.a(2131231072, 0, composer);
                    String backDescription = StringsKt.stringResource(2132017383, new Object[0], composer);
                    long contentColor = ColorKt.contentColor;
                    IconKt.b(backIcon, backDescription, SizeKt.o(modifierBase, 24.0F), contentColor, composer, 392, 0);
                    composer.v();
                    String title = StringsKt.stringResource(2132017677, new Object[0], composer);
                    FontFamily titleFont = ThemeKt.getPrimaryFontFamily();
                    long titleSize = TextUnitKt.d(18);
                    long titleLineHeight = TextUnitKt.d(24);
                    TextKt.b(title, null, contentColor, null, titleSize, null, titleFont, ComposeExtKt.letterSpacing(), null, null, titleLineHeight, 0, false, 0, 0,
                            null, null, composer, 24576, 48, 259690);
                    // Pairs with the header block opened above, so the title stays inside the
                    // header box and the list column below becomes the header's sibling in the
                    // outer column.
                    composer.v();
                    // The scroll state is attached only to the list column's modifier, not to the
                    // handle row or header, which sit before it in the outer column.
                    Modifier listModifier = PaddingKt.h(ScrollKt.b(SizeKt.f(modifierBase, 1.0F), ScrollKt.a(composer), true), 0.0F, 8.0F, 1);
                    ColumnMeasurePolicy listPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int listKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap listLocalMap = composer.q();
                    Modifier listMaterialized = ComposedModifierKt.c(composer, listModifier);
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
                    Updater.c(composer, listPolicy, setMeasurePolicy);
                    Updater.c(composer, listLocalMap, setLocalMap);
                    ComposeNodeHelpers.updateCompositeKeyHash(listKeyHash, composer, setKeyHash, composer);
                    Updater.c(composer, listMaterialized, setModifier);
                    // The section header and its rows appear only for a non-empty first list, with
                    // languageName as the single format argument of the header string. The second
                    // list below never gets a header.
                    if (!languages.isEmpty()) {
                        // Both sides of this if call W with their own constant and then Q, so the
                        // same pair of calls is made whichever side runs. The same holds for the
                        // divider choice further down.
                        composer.W(-1585045896);
                        ConversationStarterLanguageSheetKt.SectionHeader(StringsKt.stringResource(2132017678, new Object[]{languageName}, composer), composer, 0);
                        for (ConversationStarterLanguage language : (ArrayList<ConversationStarterLanguage>) languages) {
                            long id = language.getId();
                            // A null selectedId marks no row. With selectedId 7, only a language
                            // whose getId() is 7 is marked. The value is unboxed for the
                            // comparison, so ids are compared as numbers, not by Long identity.
                            boolean selected = selectedId != null && id == selectedId.longValue();
                            // The current language is part of the check, so a row whose language
                            // object differs gets a fresh SelectLanguageAction instead of the one
                            // read back.
                            boolean rowChanged = composer.V(onSelect) | composer.F(coroutineScope) | composer.V(sheetState) | composer.V(onDismiss) | composer.F(language);
                            Object rowAction = composer.D();
                            if (rowChanged || rowAction == emptyValue) {
                                // The last byte is 0 for rows of the first list and 1 for rows of
                                // the second list. Everything else passed to SelectLanguageAction
                                // is the same in both loops.
                                rowAction = new SelectLanguageAction(language, onSelect, onDismiss, coroutineScope, sheetState, (byte) 0);
                                composer.t(rowAction);
                            }
                            ConversationStarterLanguageSheetKt.LanguageRow(language, selected, (Function0) rowAction, composer, 0);
                        }
                        composer.Q();
                    } else {
                        composer.W(-1584550020);
                        composer.Q();
                    }
                    // The divider appears only when both lists have rows. Two first-list languages
                    // with an empty second list give a header and two rows but no divider. An
                    // empty first list with three others gives no header, no divider and three
                    // rows.
                    if (!languages.isEmpty() && !otherLanguages.isEmpty()) {
                        composer.W(-1584456958);
                        long dividerColor = ColorKt.dividerColor;
                        DividerKt.a(PaddingKt.g(modifierBase, 16.0F, 8.0F), 1.0F, dividerColor, composer, 54, 0);
                        composer.Q();
                    } else {
                        composer.W(-1584229604);
                        composer.Q();
                    }
                    composer.W(-1298029127);
                    // The second list is always iterated between this W and the Q after the loop.
                    // An empty list adds no rows but still makes that pair of calls.
                    for (ConversationStarterLanguage language : (ArrayList<ConversationStarterLanguage>) otherLanguages) {
                        long id = language.getId();
                        // The same id rule as the first loop applies here, so an id present in
                        // both lists marks a row in each.
                        boolean selected = selectedId != null && id == selectedId.longValue();
                        boolean rowChanged = composer.V(onSelect) | composer.F(coroutineScope) | composer.V(sheetState) | composer.V(onDismiss) | composer.F(language);
                        Object rowAction = composer.D();
                        if (rowChanged || rowAction == emptyValue) {
                            rowAction = new SelectLanguageAction(language, onSelect, onDismiss, coroutineScope, sheetState, (byte) 1);
                            composer.t(rowAction);
                        }
                        ConversationStarterLanguageSheetKt.LanguageRow(language, selected, (Function0) rowAction, composer, 0);
                    }
                    composer.Q();
                    // These two calls close the list column and then the outer column, completing
                    // the five blocks this branch opened with five composer.v() calls.
                    composer.v();
                    composer.v();
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reads the fields back in the crossed order set by the kind 1 constructor:
                // extraData holds the first row callback and label holds the second.
                WordBankColors colors = (WordBankColors) data;
                Function0 firstRowAction = (Function0) extraData;
                Function0 secondRowAction = (Function0) label;
                Function0 followUpAction = (Function0) action;
                Function0 thirdRowAction = (Function0) callback;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (composer.s(flags & 1, (flags & 0x11) != 16)) {
                    Modifier.Companion modifierBase = Modifier.Companion.d;
                    // Only this outer column is built as a node block in this branch. The close
                    // button and rows come from helper calls, so the single composer.v() at the
                    // end closes it.
                    Modifier columnModifier = PaddingKt.j(SizeKt.f(modifierBase, 1.0F), 0.0F, 0.0F, 0.0F, 18.0F, 7);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
                    ComposeUiNode.b.getClass();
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
                    Updater.c(composer, localMap, setLocalMap);
                    Updater.c(composer, keyHash, setKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, columnMaterialized, setModifier);
                    // The title uses the secondary font at size 15 and takes its colour from
                    // colors.titleTextColor. The other layout uses the primary font and a fixed
                    // theme colour.
                    String title = StringsKt.stringResource(2132019667, new Object[0], composer);
                    FontFamily titleFont = ThemeKt.getSecondaryFontFamily();
                    long titleSize = TextUnitKt.d(15);
                    long titleColor = colors.titleTextColor;
                    TextKt.b(title, PaddingKt.j(modifierBase, 16.0F, 24.0F, 16.0F, 0.0F, 8), titleColor, null, titleSize, null, titleFont, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                    SpacerKt.a(composer, SizeKt.h(modifierBase, 12.0F));
                    CoroutineScope coroutineScope = this.scope;
                    SheetState sheetState = this.sheetState;
                    Function0 onDismiss = this.onDismiss;
                    // The | operator runs every check here as well. This one covers onDismiss
                    // because the close button's action wraps it.
                    boolean closeChanged = composer.F(coroutineScope) | composer.V(sheetState) | composer.V(onDismiss);
                    Object closeAction = composer.D();
                    if (closeChanged || closeAction == emptyValue) {
                        // The close button and the first row both use CloseSheetAction: here with
                        // onDismiss and byte 0, for the first row with firstRowAction and byte 1.
                        closeAction = new CloseSheetAction(onDismiss, coroutineScope, sheetState, (byte) 0);
                        composer.t(closeAction);
                    }
                    Function0 onClose = (Function0) closeAction;
                    // CloseButton takes its flags first and the click callback last, with the
                    // composer and modifier in between. ActionRow below also puts the composer
                    // third.
                    ListeningExerciseFinishDialogKt.CloseButton(48, composer, PaddingKt.h(modifierBase, 6.0F, 0.0F, 2), onClose);
                    SpacerKt.a(composer, SizeKt.h(modifierBase, 1.0F));
                    String firstLabel = StringsKt.stringResource(2132017960, new Object[0], composer);
                    // The first row's check leaves out followUpAction because CloseSheetAction is
                    // never given it. The second and third rows include it.
                    boolean firstChanged = composer.F(coroutineScope) | composer.V(sheetState) | composer.V(firstRowAction);
                    Object firstAction = composer.D();
                    if (firstChanged || firstAction == emptyValue) {
                        firstAction = new CloseSheetAction(firstRowAction, coroutineScope, sheetState, (byte) 1);
                        composer.t(firstAction);
                    }
                    ListeningExerciseFinishDialogKt.ActionRow(2131231193, 0, composer, firstLabel, (Function0) firstAction);
                    // colors.dividerColor is read once for each divider. Both dividers get the
                    // same modifier, thickness 1 and flag value 54.
                    long dividerColor = colors.dividerColor;
                    DividerKt.a(PaddingKt.j(modifierBase, 72.0F, 0.0F, 16.0F, 0.0F, 10), 1.0F, dividerColor, composer, 54, 0);
                    String secondLabel = StringsKt.stringResource(2132019130, new Object[0], composer);
                    boolean secondChanged = composer.V(secondRowAction) | composer.F(coroutineScope) | composer.V(sheetState) | composer.V(followUpAction);
                    Object secondAction = composer.D();
                    if (secondChanged || secondAction == emptyValue) {
                        // The second and third rows both wrap their own callback in
                        // CloseSheetAndRunAction with the same followUpAction, differing only in
                        // that callback and the trailing byte, 0 here and 1 for the third row.
                        secondAction = new CloseSheetAndRunAction(secondRowAction, coroutineScope, sheetState, followUpAction, (byte) 0);
                        composer.t(secondAction);
                    }
                    ListeningExerciseFinishDialogKt.ActionRow(2131231399, 0, composer, secondLabel, (Function0) secondAction);
                    long secondDividerColor = colors.dividerColor;
                    DividerKt.a(PaddingKt.j(modifierBase, 72.0F, 0.0F, 16.0F, 0.0F, 10), 1.0F, secondDividerColor, composer, 54, 0);
                    String thirdLabel = StringsKt.stringResource(2132019068, new Object[0], composer);
                    boolean thirdChanged = composer.V(thirdRowAction) | composer.F(coroutineScope) | composer.V(sheetState) | composer.V(followUpAction);
                    Object thirdAction = composer.D();
                    if (thirdChanged || thirdAction == emptyValue) {
                        thirdAction = new CloseSheetAndRunAction(thirdRowAction, coroutineScope, sheetState, followUpAction, (byte) 1);
                        composer.t(thirdAction);
                    }
                    ListeningExerciseFinishDialogKt.ActionRow(2131231384, 0, composer, thirdLabel, (Function0) thirdAction);
                    // Closes the outer column opened at the start of this branch. Nothing is added
                    // to it after the third row.
                    composer.v();
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
