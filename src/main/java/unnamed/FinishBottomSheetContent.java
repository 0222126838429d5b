/*
 * Content lambda shared by three UIs, chosen by the variant byte. Variant 0 lays out the
 * flashcards finish sheet, 1 lays out the live-situation finish sheet, and any other value draws
 * the find screen's action buttons. The seven constructor slots are untyped and each branch casts
 * them to its own types, so every caller must fill the slots in the order its branch expects. Both
 * sheet branches build a full-width column holding a title, a spacer and three action rows
 * separated by dividers. Each row's click lambda is remembered in the composition and rebuilt only
 * when the values it captures change.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindViewModel;
import com.dalrivan.speakly.feature.community.ui.main.FindAction;
import com.dalrivan.speakly.feature.livesituation.ui.LsFinishBottomSheetKt;
import com.dalrivan.speakly.feature.livesituation.ui.SheetActionCallback;
import com.dalrivan.speakly.feature.livesituation.ui.SheetDismissAction;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FinishSheetDismissLambda;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsFinishBottomSheetKt;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsSheetActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class FinishBottomSheetContent implements Function3 {

    public final byte variant;
    /**
     * The meaning of each slot depends on the variant. For example, colors is WordBankColors for
     * variants 0 and 1 but a MutableState for the find buttons.
     */
    public final Object colors;
    public final Object scope;
    public final Object sheetState;
    /**
     * In the sheet branches, onFirst, onSecond and onDismiss are the actions of the three rows,
     * and onThird is a callback shared by the second and third rows. The find branch reads all of
     * these slots as states instead.
     */
    public final Object onFirst;
    public final Object onSecond;
    public final Object onThird;
    public final Object onDismiss;

    public FinishBottomSheetContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, byte variant) {
        this.variant = variant;
        this.colors = obj;
        this.scope = obj2;
        this.sheetState = obj3;
        this.onFirst = obj4;
        this.onSecond = obj5;
        this.onThird = obj6;
        this.onDismiss = obj7;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        // The node setters and the LayoutNode factory are read once here and used by both sheet
        // branches to create or reuse the column node and to update it.
        ComposeNodeSetter setModifier = ComposeUiNode.Companion.c;
        ComposeNodeSetter composeNodeSetter = ComposeUiNode.Companion.f;
        ComposeNodeSetter composeNodeSetter2 = ComposeUiNode.Companion.d;
        ComposeNodeSetter composeNodeSetter3 = ComposeUiNode.Companion.e;
        LayoutNodeFactory layoutNodeFactory = LayoutNode.n0;
        // Fields are copied to locals before the switch so that each branch can cast them to its
        // own types.
        Object obj4 = this.onDismiss;
        Object obj5 = this.onThird;
        Object obj6 = this.onSecond;
        Object obj7 = this.onFirst;
        Object obj8 = this.sheetState;
        Object obj9 = this.scope;
        Object obj10 = this.colors;
        switch (variant) {
            case 0:
                WordBankColors wordBankColors = (WordBankColors) obj10;
                CoroutineScope coroutineScope = (CoroutineScope) obj9;
                SheetState sheetState = (SheetState) obj8;
                Function0 function0 = (Function0) obj7;
                Function0 function02 = (Function0) obj6;
                Function0 function03 = (Function0) obj5;
                Function0 function04 = (Function0) obj4;
                // invoke receives the receiver scope, the Composer and the changed bits. In the
                // sheet branches the receiver is a ColumnScope.
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass acts only as a null check: a null scope throws NullPointerException
                // here.
                columnScope.getClass();
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives false, which lets composer.s skip the body, while 17 or 0 give
                // true.
                if (composer.s(intValue & 1, (intValue & 17) != 16)) {
                    Modifier.Companion companion2 = Modifier.Companion.d;
                    // The column fills the full width. Only the fourth padding value, 18, is
                    // supplied, because mask 7 (bits 0 to 2) leaves the first three values at
                    // their defaults.
                    Modifier columnModifier = PaddingKt.j(SizeKt.f(companion2, 1.0f), 0.0f, 0.0f, 0.0f, 18, 7);
                    // This vertical measure policy, built from the Arrangement and Alignment
                    // constants, is written onto the node below together with the composition
                    // locals and the key hash.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int keyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, columnModifier);
                    ComposeUiNode.b.getClass();
                    // With no applier the column cannot be emitted, so this path ends by throwing
                    // and no node is created.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    // g() chooses between building a new node from layoutNodeFactory and reusing
                    // the current one; in both cases the updaters below then write the policy,
                    // locals, key hash and modifier onto it.
                    if (composer.g()) {
                        composer.L(layoutNodeFactory);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, measurePolicy, composeNodeSetter3);
                    Updater.c(composer, localMap, composeNodeSetter2);
                    Updater.c(composer, Integer.valueOf(keyHash), composeNodeSetter);
                    Updater.b(composer);
                    Updater.c(composer, materializedModifier, setModifier);
                    // The title uses the secondary font at size 15 in color p0. It is padded 16,
                    // 24 and 16 on three sides, and mask 8 leaves the fourth side at its default.
                    String string = StringsKt.getString(2132017970, new Object[0], composer);
                    FontFamily secondaryFontFamily = ThemeKt.getSecondaryFontFamily();
                    long fontSize = TextUnitKt.d(15);
                    long titleColor = wordBankColors.p0;
                    TextKt.b(string, PaddingKt.j(companion2, 16.0f, 24.0f, 16.0f, 0.0f, 8), titleColor, null, fontSize, null, secondaryFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                    // A spacer 4 high separates the title from the first row.
                    SpacerKt.a(composer, SizeKt.h(companion2, 4.0f));
                    String string2 = StringsKt.getString(2132017960, new Object[0], composer);
                    // Each row's action is remembered: a new lambda is built and stored with
                    // composer.t only if a captured value changed or the slot still holds the
                    // empty marker Composer.Companion.a. While the inputs stay the same, the row
                    // keeps its existing lambda across recompositions.
                    boolean firstChanged = composer.F(coroutineScope) | composer.V(sheetState) | composer.V(function0);
                    Object firstAction = composer.D();
                    if (firstChanged || firstAction == Composer.Companion.a) {
                        firstAction = new FlashcardsSheetActionLambda(coroutineScope, function0, sheetState);
                        composer.t(firstAction);
                    }
                    FlashcardsFinishBottomSheetKt.FinishRow(2131231193, 0, composer, string2, (Function0) firstAction);
                    // Each divider is inset 72 at the start and 16 at the end (mask 10 defaults
                    // the second and fourth values), is 1 thick and uses color r0.
                    DividerKt.a(PaddingKt.j(companion2, 72.0f, 0.0f, 16.0f, 0.0f, 10), 1.0f, wordBankColors.r0, composer, 54, 0);
                    String string3 = StringsKt.getString(2132019168, new Object[0], composer);
                    // The second row's key covers function02, the shared function03, the scope and
                    // the sheet state, because FinishSheetDismissLambda captures all four.
                    boolean secondChanged = composer.V(function02) | composer.F(coroutineScope) | composer.V(sheetState) | composer.V(function03);
                    Object secondAction = composer.D();
                    if (secondChanged || secondAction == Composer.Companion.a) {
                        // Byte 0 here and byte 1 in the third row select different behaviour
                        // inside the same lambda class.
                        secondAction = new FinishSheetDismissLambda(function02, coroutineScope, sheetState, function03, (byte) 0);
                        composer.t(secondAction);
                    }
                    FlashcardsFinishBottomSheetKt.FinishRow(2131231399, 0, composer, string3, (Function0) secondAction);
                    DividerKt.a(PaddingKt.j(companion2, 72.0f, 0.0f, 16.0f, 0.0f, 10), 1.0f, wordBankColors.r0, composer, 54, 0);
                    String string4 = StringsKt.getString(2132019170, new Object[0], composer);
                    // The third row has the same shape as the second, with function04 as its own
                    // action and the shared function03 again.
                    boolean thirdChanged = composer.V(function04) | composer.F(coroutineScope) | composer.V(sheetState) | composer.V(function03);
                    Object thirdAction = composer.D();
                    if (thirdChanged || thirdAction == Composer.Companion.a) {
                        thirdAction = new FinishSheetDismissLambda(function04, coroutineScope, sheetState, function03, (byte) 1);
                        composer.t(thirdAction);
                    }
                    FlashcardsFinishBottomSheetKt.FinishRow(2131231384, 0, composer, string4, (Function0) thirdAction);
                    // Closes the column node that was opened before its children.
                    composer.v();
                } else {
                    // Reached when composer.s returned false, so the body is not emitted again on
                    // this pass.
                    composer.M();
                }
                return Unit.INSTANCE;
            // Same layout as variant 0, but built with SheetActionCallback, SheetDismissAction and
            // FinishActionRow, and with different strings for the second and third rows.
            case 1:
                WordBankColors wordBankColors2 = (WordBankColors) obj10;
                CoroutineScope coroutineScope2 = (CoroutineScope) obj9;
                SheetState sheetState2 = (SheetState) obj8;
                Function0 function05 = (Function0) obj7;
                Function0 function06 = (Function0) obj6;
                Function0 function07 = (Function0) obj5;
                Function0 function08 = (Function0) obj4;
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer2.s(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Modifier.Companion companion3 = Modifier.Companion.d;
                    Modifier columnModifier2 = PaddingKt.j(SizeKt.f(companion3, 1.0f), 0.0f, 0.0f, 0.0f, 18, 7);
                    ColumnMeasurePolicy measurePolicy2 = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer2, 0);
                    int keyHash2 = Long.hashCode(composer2.o());
                    PersistentCompositionLocalMap localMap2 = composer2.q();
                    Modifier materializedModifier2 = ComposedModifierKt.c(composer2, columnModifier2);
                    ComposeUiNode.b.getClass();
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.J();
                    if (composer2.g()) {
                        composer2.L(layoutNodeFactory);
                    } else {
                        composer2.r();
                    }
                    Updater.c(composer2, measurePolicy2, composeNodeSetter3);
                    Updater.c(composer2, localMap2, composeNodeSetter2);
                    Updater.c(composer2, Integer.valueOf(keyHash2), composeNodeSetter);
                    Updater.b(composer2);
                    Updater.c(composer2, materializedModifier2, setModifier);
                    String string5 = StringsKt.getString(2132017970, new Object[0], composer2);
                    FontFamily secondaryFontFamily2 = ThemeKt.getSecondaryFontFamily();
                    long fontSize2 = TextUnitKt.d(15);
                    long titleColor2 = wordBankColors2.p0;
                    TextKt.b(string5, PaddingKt.j(companion3, 16.0f, 24.0f, 16.0f, 0.0f, 8), titleColor2, null, fontSize2, null, secondaryFontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 261992);
                    SpacerKt.a(composer2, SizeKt.h(companion3, 4.0f));
                    String string6 = StringsKt.getString(2132017960, new Object[0], composer2);
                    boolean firstChanged2 = composer2.F(coroutineScope2) | composer2.V(sheetState2) | composer2.V(function05);
                    Object firstAction2 = composer2.D();
                    if (firstChanged2 || firstAction2 == Composer.Companion.a) {
                        firstAction2 = new SheetActionCallback(coroutineScope2, function05, sheetState2);
                        composer2.t(firstAction2);
                    }
                    LsFinishBottomSheetKt.FinishActionRow(2131231193, 0, composer2, string6, (Function0) firstAction2);
                    DividerKt.a(PaddingKt.j(companion3, 72.0f, 0.0f, 16.0f, 0.0f, 10), 1.0f, wordBankColors2.r0, composer2, 54, 0);
                    String string7 = StringsKt.getString(2132019130, new Object[0], composer2);
                    boolean secondChanged2 = composer2.V(function06) | composer2.F(coroutineScope2) | composer2.V(sheetState2) | composer2.V(function07);
                    Object secondAction2 = composer2.D();
                    if (secondChanged2 || secondAction2 == Composer.Companion.a) {
                        secondAction2 = new SheetDismissAction(function06, coroutineScope2, sheetState2, function07, (byte) 0);
                        composer2.t(secondAction2);
                    }
                    LsFinishBottomSheetKt.FinishActionRow(2131231399, 0, composer2, string7, (Function0) secondAction2);
                    DividerKt.a(PaddingKt.j(companion3, 72.0f, 0.0f, 16.0f, 0.0f, 10), 1.0f, wordBankColors2.r0, composer2, 54, 0);
                    String string8 = StringsKt.getString(2132019068, new Object[0], composer2);
                    boolean thirdChanged2 = composer2.V(function08) | composer2.F(coroutineScope2) | composer2.V(sheetState2) | composer2.V(function07);
                    Object thirdAction2 = composer2.D();
                    if (thirdChanged2 || thirdAction2 == Composer.Companion.a) {
                        thirdAction2 = new SheetDismissAction(function08, coroutineScope2, sheetState2, function07, (byte) 1);
                        composer2.t(thirdAction2);
                    }
                    LsFinishBottomSheetKt.FinishActionRow(2131231384, 0, composer2, string8, (Function0) thirdAction2);
                    composer2.v();
                } else {
                    composer2.M();
                }
                return Unit.INSTANCE;
            // Find-screen branch. The receiver is an AnimatedVisibilityScope, and the slots are
            // read as states plus a view model. Unlike the sheet branches, there is no skip check
            // here.
            default:
                MutableState mutableState = (MutableState) obj10;
                State state = (State) obj9;
                CommunityFindViewModel communityFindViewModel = (CommunityFindViewModel) obj8;
                MutableState mutableState2 = (MutableState) obj7;
                State state2 = (MutableState) obj6;
                MutableState mutableState3 = (MutableState) obj5;
                MutableState mutableState4 = (MutableState) obj4;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                float averageSize = CommunityFindScreenKt.AverageSizeDp;
                animatedVisibilityScope.getClass();
                // The current FindAction is read from the state in onFirst, and floatValue from
                // the State in scope.
                FindAction findAction = (FindAction) mutableState2.getValue();
                float floatValue = ((Number) state.getValue()).floatValue();
                // True when either boolean state is true; for example, false and true give true.
                boolean eitherFlag = ((Boolean) state2.getValue()).booleanValue() || ((Boolean) mutableState3.getValue()).booleanValue();
                // Both callbacks are keyed on the colors state, the scope state and the view
                // model, so a change in any of these rebuilds both.
                boolean skipChanged = composer3.V(mutableState) | composer3.V(state) | composer3.F(communityFindViewModel);
                Object skipAction = composer3.D();
                if (skipChanged || skipAction == Composer.Companion.a) {
                    // The slots are reordered for FindActionCallback: colors goes first, then
                    // onThird, then scope, then onFirst, then onDismiss. Variant 1 makes this the
                    // Skip callback.
                    skipAction = new FindActionCallback(communityFindViewModel, mutableState, mutableState3, state, mutableState2, mutableState4, (byte) 1);
                    composer3.t(skipAction);
                }
                Function0 function09 = (Function0) skipAction;
                boolean inviteChanged = composer3.V(mutableState) | composer3.V(state) | composer3.F(communityFindViewModel);
                Object inviteAction = composer3.D();
                if (inviteChanged || inviteAction == Composer.Companion.a) {
                    // Variant 0 makes this the Invite callback; it captures the same states in the
                    // same order as the Skip callback.
                    inviteAction = new FindActionCallback(communityFindViewModel, mutableState, mutableState3, state, mutableState2, mutableState4, (byte) 0);
                    composer3.t(inviteAction);
                }
                // Skip goes into the first click parameter and Invite into the second. The null,
                // together with mask 4, leaves the third parameter at its default.
                CommunityFindScreenKt.FindActionButtons(findAction, floatValue, null, eitherFlag, function09, (Function0) inviteAction, composer3, 0, 4);
                return Unit.INSTANCE;
        }
    }
}
