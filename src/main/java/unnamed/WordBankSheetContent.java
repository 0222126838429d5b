/*
 * Supplies the body of a bottom sheet as a three-argument function of column scope, composer and
 * flags, and variant chooses one of two layouts. Each layout emits a column holding a leading text
 * (plus a second text in the default variant only), two rows that each pair an image with a text,
 * and a full-width clickable text at the end. Both layouts read values from colors. scope,
 * sheetState and onClick reach only the remembered click handler: ListeningInfoSheetDismissAction
 * for variant 0 and SheetActionHandler tagged with byte 1 otherwise. Every column and row node is
 * opened with the same sequence of composer calls before its children are emitted.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors;
import com.dalrivan.speakly.feature.wordbank.ui.SheetActionHandler;
import com.dalrivan.speakly.feature.wordbank.ui.listening.ListeningInfoSheetDismissAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only final fields, so one instance always renders the same layout with the same colours
 * and handler inputs.
 */
public final class WordBankSheetContent implements Function3 {
    /**
     * 0 selects the first layout; every other byte, including negatives, selects the default
     * layout.
     */
    public final byte variant;
    public final WordBankColors colors;
    public final Function0 onClick;
    /**
     * sheetState, scope and onClick are read only when building or re-checking the remembered
     * click handler, never by the layout itself.
     */
    public final SheetState sheetState;
    public final CoroutineScope scope;

    public WordBankSheetContent(WordBankColors wordBankColors, CoroutineScope coroutineScope, SheetState sheetState, Function0 function0, byte b) {
        this.variant = b;
        this.colors = wordBankColors;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ColumnScope SpeaklyBottomSheet = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Calling getClass on the scope throws NullPointerException if the sheet hands in
                // null, so nothing is emitted in that case.
                SpeaklyBottomSheet.getClass();
                // Bit 0 of the flags goes first, and the second argument is true unless bits 0 and
                // 4 are exactly 16. For example, flags 16 give (0, false) and take the M branch at
                // the end, while flags 17 give (1, true).
                if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier.Companion companion = Modifier.Companion.d;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    // Long.hashCode XORs the upper and lower 32 bits of the value from o into one
                    // int, which is later written with keyHashSetter.
                    int hashCode = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    // The column modifier starts from SizeKt.f with 1.0f, and PaddingKt.j adds 16
                    // in its fourth slot only. This differs from the default variant, which passes
                    // 16, 24, 16, 16 to PaddingKt.i.
                    Modifier columnModifier = ComposedModifierKt.c(composer, PaddingKt.j(SizeKt.f(companion, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7));
                    ComposeUiNode.b.getClass();
                    NodeFactory nodeFactory = LayoutNode.n0;
                    // If k returns null, ComposablesKt.b runs and a null throw follows, so
                    // execution never reaches J with a null result.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    // g decides whether the node is created through L with nodeFactory or whether
                    // r is called instead; exactly one of the two runs per node.
                    if (composer.g()) {
                        composer.L(nodeFactory);
                    } else {
                        composer.r();
                    }
                    // The order is measure policy, local map, hash, Updater.b, then modifier, and
                    // the row nodes below keep the same order with AppUtils.updateComposer in the
                    // middle steps.
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                    // Kept in a local so both row nodes reuse the same setter when they pass their
                    // own hash to AppUtils.updateComposer.
                    NodePropertySetter keyHashSetter = ComposeUiNode.Companion.f;
                    Updater.c(composer, hashCode, keyHashSetter);
                    Updater.b(composer);
                    Updater.c(composer, columnModifier, ComposeUiNode.Companion.c);
                    // The leading text uses colors.e0 with ThemeKt.c(), while both row texts in
                    // this variant use colors.f0 with ThemeKt.f(); the two rows differ only in
                    // image and string ids.
                    TextKt.b(StringsKt.b(2132018346, new Object[0], composer), PaddingKt.j(companion, 16.0f, 24.0f, 64.0f, 0.0f, 8), this.colors.e0, null, TextUnitKt.d(22), null, ThemeKt.c(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                    // Only the first row goes through SpacingUtils.spacedFillWidth with 24 and
                    // 1.0f. The second row starts from plain SizeKt.f, and both then get the same
                    // PaddingKt.h call with 16.
                    Modifier rowModifier = PaddingKt.h(SpacingUtils.spacedFillWidth(companion, 24.0f, composer, companion, 1.0f), 16.0f, 0.0f, 2);
                    // Both rows use Arrangement.a, Alignment.Companion.k and the constant 48; only
                    // the modifiers and children differ between them.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                    int hashCode2 = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap rowLocalMap = composer.q();
                    Modifier composedRowModifier = ComposedModifierKt.c(composer, rowModifier);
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
                    Updater.c(composer, rowPolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer, rowLocalMap, ComposeUiNode.Companion.d);
                    // The row writes its hash through AppUtils.updateComposer with the shared
                    // keyHashSetter rather than the Updater.c and Updater.b pair the column uses.
                    AppUtils.updateComposer(hashCode2, composer, keyHashSetter, composer);
                    Updater.c(composer, composedRowModifier, ComposeUiNode.Companion.c);
                    // Both images pass 48 and 56 to SizeKt.p and null in the second slot; only the
                    // drawable id differs from the second row.
                    ImageKt.a(PainterResources_androidKt.a(2131231315, 0, composer), null, SizeKt.p(companion, 48.0f, 56.0f), null, null, 0.0f, null, composer, 440, 120);
                    SpacerKt.a(composer, SizeKt.s(companion, 16.0f));
                    TextKt.b(StringsKt.b(2132018344, new Object[0], composer), PaddingKt.j(RowScopeInstance.a.a(companion, 1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11), this.colors.f0, null, TextUnitKt.d(13), null, ThemeKt.f(), 0L, null, null, TextUnitKt.d(16), 0, false, 0, 0, null, null, composer, 24576, 48, 259944);
                    // AppUtils.addSpacer sits between the two rows with 12, and the call before
                    // the button passes 24, so the gap before the button is twice the gap between
                    // rows.
                    AppUtils.addSpacer(composer, companion, 12.0f, composer);
                    Modifier secondRowModifier = PaddingKt.h(SizeKt.f(companion, 1.0f), 16.0f, 0.0f, 2);
                    RowMeasurePolicy secondRowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                    int hashCode3 = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap secondRowLocalMap = composer.q();
                    Modifier composedSecondRowModifier = ComposedModifierKt.c(composer, secondRowModifier);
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
                    Updater.c(composer, secondRowPolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer, secondRowLocalMap, ComposeUiNode.Companion.d);
                    AppUtils.updateComposer(hashCode3, composer, keyHashSetter, composer);
                    Updater.c(composer, composedSecondRowModifier, ComposeUiNode.Companion.c);
                    ImageKt.a(PainterResources_androidKt.a(2131231316, 0, composer), null, SizeKt.p(companion, 48.0f, 56.0f), null, null, 0.0f, null, composer, 440, 120);
                    SpacerKt.a(composer, SizeKt.s(companion, 16.0f));
                    TextKt.b(StringsKt.b(2132018345, new Object[0], composer), PaddingKt.j(RowScopeInstance.a.a(companion, 1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11), this.colors.f0, null, TextUnitKt.d(13), null, ThemeKt.f(), 0L, null, null, TextUnitKt.d(16), 0, false, 0, 0, null, null, composer, 24576, 48, 259944);
                    AppUtils.addSpacer(composer, companion, 24.0f, composer);
                    String buttonText = StringsKt.b(2132018893, new Object[0], composer);
                    // Built inside out: SizeKt.f, PaddingKt.h with 16, SizeKt.h with 44, ClipKt.a
                    // with RoundedCornerShapeKt.a(10), then BackgroundKt.b with colors.g0. The
                    // default variant drops the PaddingKt.h step.
                    Modifier buttonModifier = BackgroundKt.b(ClipKt.a(SizeKt.h(PaddingKt.h(SizeKt.f(companion, 1.0f), 16.0f, 0.0f, 2), 44.0f), RoundedCornerShapeKt.a(10.0f)), this.colors.g0, RectangleShapeKt.a);
                    // Remembered click handler, rebuilt when the scope, sheet state or callback changes
                    boolean changed = composer.F(this.scope) | composer.V(this.sheetState) | composer.V(this.onClick);
                    // A new ListeningInfoSheetDismissAction replaces the object from D when any
                    // check reports true or when that object equals Composer.Companion.a, and is
                    // passed to t; otherwise the object from D is used as is.
                    Object dismissAction = composer.D();
                    // The preceding line joins the checks with | rather than ||, so F and V run on
                    // every pass even after an earlier check has already returned true.
                    if (changed || dismissAction == Composer.Companion.a) {
                        dismissAction = new ListeningInfoSheetDismissAction(this.scope, this.sheetState, this.onClick);
                        composer.t(dismissAction);
                    }
                    // The handler is applied through ClickableKt.b with 15 and false before
                    // PaddingKt.h adds 10, and the text uses colors.h0 with TextAlign(3). The
                    // default variant repeats this call with its own handler.
                    TextKt.b(buttonText, PaddingKt.h(ClickableKt.b(15, buttonModifier, null, (Function0) dismissAction, false), 0.0f, 10.0f, 1), this.colors.h0, null, TextUnitKt.d(15), null, ThemeKt.c(), 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 260968);
                    // The only v call on this path comes right before the Unit return; the skip
                    // branch below reaches neither.
                    composer.v();
                    return Unit.INSTANCE;
                }
                // Reached when s returns false: M is called and no column, rows or button are
                // emitted for this pass.
                composer.M();
                return Unit.INSTANCE;
            // Handles every variant other than 0, with the same node sequence but a different
            // column modifier, an extra text with spacers, and unpadded rows.
            default:
                ColumnScope SpeaklyBottomSheet2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                SpeaklyBottomSheet2.getClass();
                if (composer2.s(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    Modifier.Companion companion2 = Modifier.Companion.d;
                    ColumnMeasurePolicy columnPolicy2 = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer2, 0);
                    int hashCode4 = Long.hashCode(composer2.o());
                    PersistentCompositionLocalMap localMap2 = composer2.q();
                    // PaddingKt.i gets 16, 24, 16, 16 on a SizeKt.f(1.0f) base, and the rows and
                    // button below add no padding of their own.
                    Modifier columnModifier2 = ComposedModifierKt.c(composer2, PaddingKt.i(SizeKt.f(companion2, 1.0f), 16.0f, 24.0f, 16.0f, 16.0f));
                    ComposeUiNode.b.getClass();
                    NodeFactory nodeFactory2 = LayoutNode.n0;
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.J();
                    if (composer2.g()) {
                        composer2.L(nodeFactory2);
                    } else {
                        composer2.r();
                    }
                    Updater.c(composer2, columnPolicy2, ComposeUiNode.Companion.e);
                    Updater.c(composer2, localMap2, ComposeUiNode.Companion.d);
                    NodePropertySetter keyHashSetter2 = ComposeUiNode.Companion.f;
                    Updater.c(composer2, hashCode4, keyHashSetter2);
                    Updater.b(composer2);
                    Updater.c(composer2, columnModifier2, ComposeUiNode.Companion.c);
                    // Both texts before the first row use the flag constant 24624, whereas the row
                    // and button texts pass 24576.
                    TextKt.b(StringsKt.b(2132019676, new Object[0], composer2), PaddingKt.j(companion2, 0.0f, 0.0f, 48.0f, 0.0f, 11), this.colors.e0, null, TextUnitKt.d(22), null, ThemeKt.c(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24624, 0, 261992);
                    // SpacerKt is given SizeKt.h with 12 after the first text and 24 after the
                    // second, which sets the gaps before the first row.
                    SpacerKt.a(composer2, SizeKt.h(companion2, 12.0f));
                    TextKt.b(StringsKt.b(2132019673, new Object[0], composer2), PaddingKt.j(companion2, 0.0f, 0.0f, 48.0f, 0.0f, 11), this.colors.f0, null, TextUnitKt.d(15), null, ThemeKt.f(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24624, 0, 261992);
                    SpacerKt.a(composer2, SizeKt.h(companion2, 24.0f));
                    RowMeasurePolicy rowPolicy2 = RowKt.a(Arrangement.a, Alignment.Companion.k, composer2, 48);
                    int hashCode5 = Long.hashCode(composer2.o());
                    PersistentCompositionLocalMap rowLocalMap2 = composer2.q();
                    // Unlike variant 0, the row modifier is the bare companion with no fill or
                    // padding, so only the column's padding applies around it.
                    Modifier composedRowModifier2 = ComposedModifierKt.c(composer2, companion2);
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.J();
                    if (composer2.g()) {
                        composer2.L(nodeFactory2);
                    } else {
                        composer2.r();
                    }
                    Updater.c(composer2, rowPolicy2, ComposeUiNode.Companion.e);
                    Updater.c(composer2, rowLocalMap2, ComposeUiNode.Companion.d);
                    AppUtils.updateComposer(hashCode5, composer2, keyHashSetter2, composer2);
                    Updater.c(composer2, composedRowModifier2, ComposeUiNode.Companion.c);
                    ImageKt.a(PainterResources_androidKt.a(2131231124, 0, composer2), null, SizeKt.p(companion2, 48.0f, 56.0f), null, null, 0.0f, null, composer2, 440, 120);
                    SpacerKt.a(composer2, SizeKt.s(companion2, 16.0f));
                    // Row texts here use colors.e0 and TextUnitKt.d(15) in the slot where variant
                    // 0 passes colors.f0 and TextUnitKt.d(16).
                    TextKt.b(StringsKt.b(2132019674, new Object[0], composer2), PaddingKt.j(RowScopeInstance.a.a(companion2, 1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11), this.colors.e0, null, TextUnitKt.d(13), null, ThemeKt.f(), 0L, null, null, TextUnitKt.d(15), 0, false, 0, 0, null, null, composer2, 24576, 48, 259944);
                    // 12 between the two rows and 24 after the second row, the same spacing as
                    // variant 0.
                    AppUtils.addSpacer(composer2, companion2, 12.0f, composer2);
                    RowMeasurePolicy secondRowPolicy2 = RowKt.a(Arrangement.a, Alignment.Companion.k, composer2, 48);
                    int hashCode6 = Long.hashCode(composer2.o());
                    PersistentCompositionLocalMap secondRowLocalMap2 = composer2.q();
                    Modifier composedSecondRowModifier2 = ComposedModifierKt.c(composer2, companion2);
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.J();
                    if (composer2.g()) {
                        composer2.L(nodeFactory2);
                    } else {
                        composer2.r();
                    }
                    Updater.c(composer2, secondRowPolicy2, ComposeUiNode.Companion.e);
                    Updater.c(composer2, secondRowLocalMap2, ComposeUiNode.Companion.d);
                    AppUtils.updateComposer(hashCode6, composer2, keyHashSetter2, composer2);
                    Updater.c(composer2, composedSecondRowModifier2, ComposeUiNode.Companion.c);
                    // Drawable ids 2131231124 and 2131231123 are used by this variant's two rows,
                    // in that order.
                    ImageKt.a(PainterResources_androidKt.a(2131231123, 0, composer2), null, SizeKt.p(companion2, 48.0f, 56.0f), null, null, 0.0f, null, composer2, 440, 120);
                    SpacerKt.a(composer2, SizeKt.s(companion2, 16.0f));
                    TextKt.b(StringsKt.b(2132019675, new Object[0], composer2), PaddingKt.j(RowScopeInstance.a.a(companion2, 1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11), this.colors.e0, null, TextUnitKt.d(13), null, ThemeKt.f(), 0L, null, null, TextUnitKt.d(15), 0, false, 0, 0, null, null, composer2, 24576, 48, 259944);
                    AppUtils.addSpacer(composer2, companion2, 24.0f, composer2);
                    String buttonText2 = StringsKt.b(2132018893, new Object[0], composer2);
                    // Same chain as variant 0 minus the PaddingKt.h step: SizeKt.f, SizeKt.h with
                    // 44, rounded clip of 10, and a colors.g0 background.
                    Modifier buttonModifier2 = BackgroundKt.b(ClipKt.a(SizeKt.h(SizeKt.f(companion2, 1.0f), 44.0f), RoundedCornerShapeKt.a(10.0f)), this.colors.g0, RectangleShapeKt.a);
                    // Remembered click handler, rebuilt when the scope, sheet state or callback changes
                    boolean changed2 = composer2.F(this.scope) | composer2.V(this.sheetState) | composer2.V(this.onClick);
                    Object sheetAction = composer2.D();
                    // Same re-keying as variant 0. The three checks on the preceding line all run
                    // on each pass, and the object from D is replaced only on a reported change or
                    // when it equals Composer.Companion.a.
                    if (changed2 || sheetAction == Composer.Companion.a) {
                        // The byte 1 is passed to SheetActionHandler as given, and the same three
                        // inputs used by the checks go into the handler.
                        sheetAction = new SheetActionHandler(this.scope, this.sheetState, this.onClick, (byte) 1);
                        composer2.t(sheetAction);
                    }
                    // Identical to variant 0's button text apart from the modifier and handler,
                    // including the string id 2132018893 read just above.
                    TextKt.b(buttonText2, PaddingKt.h(ClickableKt.b(15, buttonModifier2, null, (Function0) sheetAction, false), 0.0f, 10.0f, 1), this.colors.h0, null, TextUnitKt.d(15), null, ThemeKt.c(), 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 260968);
                    composer2.v();
                    return Unit.INSTANCE;
                }
                // The flag check failed, so only M runs and this variant emits nothing on this
                // pass.
                composer2.M();
                return Unit.INSTANCE;
        }
    }
}
