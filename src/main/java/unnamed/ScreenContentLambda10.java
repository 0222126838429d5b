/*
 * Draws one of two Compose screens from three captured values. Kind 0 builds a full-size column
 * with a title, a rounded card holding a row of seven icon-and-label items, a note, a flexible
 * spacer and a button. Kind 1 shows the payment success dialog through PaywallDialogsKt.c. Both
 * paths read the shared MutableState on each invocation, Boolean for kind 0 and
 * DialogState.PaymentSuccess for kind 1. Both build callback objects, hand them to composer.t and
 * reuse the object from composer.D when no check reports a change. When composer.s returns false,
 * both paths call composer.M() and build nothing.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.learningfocus.ComposableSingletons$LearningFocusUiKt;
import com.dalrivan.speakly.feature.paywall.model.DialogState;
import com.dalrivan.speakly.feature.paywall.ui.PaywallDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// kind 0 renders the learning focus content, kind 1 the payment success dialog.
public final class ScreenContentLambda10 implements Function3 {
    /**
     * Set only by the constructors: the (state, back, click) order gives 0 and the (back, click,
     * state) order gives 1; invoke treats any value other than 0 like 1.
     */
    public final byte kind;
    /**
     * Read on every invocation. Kind 0 casts its value to Boolean and kind 1 casts it to
     * DialogState.PaymentSuccess, so a value of another type throws ClassCastException. In kind 0
     * a null value also throws NullPointerException when it is unboxed.
     */
    public final MutableState state;
    /**
     * In kind 0 it is wrapped with the state in a DialogDismissAction for BackHandlerKt.a; in kind
     * 1 it is chained after the dialog callback to form the first callback given to the dialog.
     */
    public final Function0 backCallback;
    /**
     * In kind 0 it is the button's click handler; in kind 1 it is chained after the dialog
     * callback to form the dialog's second callback.
     */
    public final Function0 clickCallback;

    /**
     * Both constructors take the same three types and differ only in their order, so the argument
     * order at the call site alone decides the kind; swapping the arguments switches which screen
     * is drawn.
     */
    public ScreenContentLambda10(MutableState state, Function0 backCallback, Function0 clickCallback) {
        kind = 0;
        this.state = state;
        this.backCallback = backCallback;
        this.clickCallback = clickCallback;
    }

    /**
     * Stores the same three fields as the other constructor but sets kind 1, which routes invoke
     * to the dialog branch.
     */
    public ScreenContentLambda10(Function0 backCallback, Function0 clickCallback, MutableState state) {
        kind = 1;
        this.backCallback = backCallback;
        this.clickCallback = clickCallback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Compared by identity with what composer.D() returns; when they are the same object,
        // nothing has been stored yet, which forces the callback to be built.
        Object empty = Composer.Companion.a;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Passes bit 1 and whether the bits under mask 0x11 differ from 16. For intValue
                // 16 the test is 16 != 16, which is false; intValue 0 or 17 gives true. Content is
                // built only when composer.s returns true.
                if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
                    boolean visible = (Boolean) state.getValue();
                    // Uses | rather than || so both composer.V calls run on every pass, keeping
                    // the number of calls the same whatever the first one returns.
                    boolean changed = composer.V(state) | composer.V(backCallback);
                    Object backAction = composer.D();
                    // A new DialogDismissAction with tag 13 is built and passed to composer.t when
                    // either check is true or the slot still holds the empty marker. Otherwise the
                    // stored object is reused, so its captured state and callback stay those of
                    // the pass that built it.
                    if (changed || backAction == empty) {
                        backAction = new DialogDismissAction(state, backCallback, (byte) 13);
                        composer.t(backAction);
                    }
                    // The Boolean read from the state is passed alongside the action, so
                    // BackHandlerKt.a receives the current value on each pass, even when the
                    // action itself is reused.
                    BackHandlerKt.a(0, 0, composer, (Function0) backAction, visible);
                    Modifier.Companion companion = Modifier.Companion.d;
                    Modifier fillModifier = SizeKt.c(companion, 1.0F);
                    Arrangement.Vertical verticalArrangement = Arrangement.c;
                    BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                    // Long.hashCode folds the 64-bit value into an int by XOR of its two halves:
                    // 0x0000000100000002L gives 1 ^ 2 = 3. The result is later written to the node
                    // through setKeyHash.
                    int keyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier materialized = ComposedModifierKt.c(composer, fillModifier);
                    // When composer.k() is null, ComposablesKt.b() is called, and if it returns,
                    // throw null raises a NullPointerException, so node building never continues
                    // past this point with a null value.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    boolean inserting = composer.g();
                    LayoutNodeConstructor constructor = LayoutNode.n0;
                    // A new node is made from LayoutNode.n0 only when composer.g() is true;
                    // otherwise composer.r() is called instead. The setters below run in both
                    // cases.
                    if (inserting) {
                        composer.L(constructor);
                    } else {
                        composer.r();
                    }
                    // These four setters are fetched once here and reused for the box, the row and
                    // all seven item nodes, each time in the order measure policy, local map, key
                    // hash, modifier.
                    NodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeUiNode.Companion.d;
                    Updater.c(composer, localMap, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = ComposeUiNode.Companion.f;
                    Updater.c(composer, boxedKeyHash, setKeyHash);
                    // Runs between the key hash and modifier setters for this outer column only;
                    // the nested nodes call ComposeHelpers.updateKeyHash at this point instead of
                    // boxing the hash inline and calling Updater.b.
                    Updater.b(composer);
                    NodeSetter setModifier = ComposeUiNode.Companion.c;
                    Updater.c(composer, materialized, setModifier);
                    SpacerKt.a(composer, SizeKt.h(companion, 14.0F));
                    // Each text is looked up by id through StringsKt.b with an empty argument
                    // array during composition, so it is read again on every pass.
                    String title = StringsKt.b(2132017968, new Object[0], composer);
                    FontFamily titleFamily = ThemeKt.c();
                    long titleSize = TextUnitKt.d(22);
                    StaticProvidableCompositionLocal colorsLocal = ThemeKt.d;
                    // The colour comes from the SpeaklyColors held by ThemeKt.d, using its s.I
                    // value. Later texts, the card and the button read s.O, s.K, s.L and s.M from
                    // the same object.
                    long titleColor = ((SpeaklyColors) composer.n(colorsLocal)).s.I;
                    // The title is drawn at size 22 with ThemeKt.c(), and PaddingKt.j receives 16,
                    // 0, 64 and 0 with mask 10.
                    TextKt.b(title, PaddingKt.j(companion, 16.0F, 0.0F, 64.0F, 0.0F, 10), titleColor, null, titleSize, null,
                            titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261992);
                    // The calls nest from the inside out. ObjectHelpers.spacerThenFillWidth is
                    // applied first with 16 and 1.0, then PaddingKt.h with 16, SizeKt.h with 95,
                    // ClipKt.a with a 15 corner shape, and BackgroundKt.b with colour s.K and
                    // RectangleShapeKt.a. PaddingKt.f with 16 comes last, so reordering the calls
                    // changes which modifier wraps which.
                    Modifier cardModifier = PaddingKt.f(BackgroundKt.b(ClipKt.a(SizeKt.h(PaddingKt.h(
                            ObjectHelpers.spacerThenFillWidth(companion, 16.0F, composer, companion, 1.0F), 16.0F, 0.0F, 2),
                            95.0F), RoundedCornerShapeKt.a(15.0F)),
                            ((SpeaklyColors) composer.n(colorsLocal)).s.K, RectangleShapeKt.a), 16.0F);
                    // A box measured with Alignment.Companion.a and false holds the card's row; it
                    // is built with the same node sequence as the outer column.
                    MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
                    int boxKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap boxLocalMap = composer.q();
                    Modifier boxModifier = ComposedModifierKt.c(composer, cardModifier);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(constructor);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, boxPolicy, setMeasurePolicy);
                    Updater.c(composer, boxLocalMap, setLocalMap);
                    ComposeHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    Updater.c(composer, boxModifier, setModifier);
                    Modifier rowFill = SizeKt.f(companion, 1.0F);
                    BiasAlignment.Vertical verticalAlignment = Alignment.Companion.j;
                    // RowKt.a gets Arrangement.g and Alignment.Companion.j with flags 6, while
                    // every ColumnKt.a call passes 0.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g, verticalAlignment, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap rowLocalMap = composer.q();
                    Modifier rowModifier = ComposedModifierKt.c(composer, rowFill);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(constructor);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Updater.c(composer, rowLocalMap, setLocalMap);
                    ComposeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    Updater.c(composer, rowModifier, setModifier);

                    // Each of the seven items repeats the same block: a column node, the icon, a 6
                    // spacer and a label. Only the string id changes, so an edit to one item must
                    // be copied to the other six to keep them alike.
                    ColumnMeasurePolicy itemPolicy1 = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int itemKeyHash1 = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap itemLocalMap1 = composer.q();
                    Modifier itemModifier1 = ComposedModifierKt.c(composer, companion);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(constructor);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, itemPolicy1, setMeasurePolicy);
                    Updater.c(composer, itemLocalMap1, setLocalMap);
                    ComposeHelpers.updateKeyHash(itemKeyHash1, composer, setKeyHash, composer);
                    Updater.c(composer, itemModifier1, setModifier);
                    // All seven items load the same drawable id 2131231152 at size 32, placed with
                    // Alignment.Companion.n through columnScope.b.
                    Painter painter = PainterResources_androidKt.a(2131231152, 0, composer);
                    Modifier iconModifier = SizeKt.o(companion, 32.0F);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    BiasAlignment.Horizontal itemAlignment = Alignment.Companion.n;
                    ImageKt.a(painter, null, columnScope.b(iconModifier, itemAlignment), null, null, 0.0F, null, composer,
                            56, 120);
                    SpacerKt.a(composer, SizeKt.h(companion, 6.0F));
                    // The label ids in order are 2132019526, 2132019527, 2132019515, 2132019516,
                    // 2132019517, 2132019518 and 2132019519, each drawn at size 15 with
                    // ThemeKt.h() and colour s.O.
                    String item1 = StringsKt.b(2132019526, new Object[0], composer);
                    FontFamily itemFamily1 = ThemeKt.h();
                    long itemSize1 = TextUnitKt.d(15);
                    long itemColor1 = ((SpeaklyColors) composer.n(colorsLocal)).s.O;
                    TextKt.b(item1, columnScope.b(companion, itemAlignment), itemColor1, null, itemSize1, null,
                            itemFamily1, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                    // Items 1 to 6 each end with composer.v(), while item 7 is followed by
                    // ObjectHelpers.endNodes instead; a new item inserted before item 7 needs its
                    // own closing composer.v().
                    composer.v();

                    ColumnMeasurePolicy itemPolicy2 = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int itemKeyHash2 = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap itemLocalMap2 = composer.q();
                    Modifier itemModifier2 = ComposedModifierKt.c(composer, companion);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(constructor);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, itemPolicy2, setMeasurePolicy);
                    Updater.c(composer, itemLocalMap2, setLocalMap);
                    ComposeHelpers.updateKeyHash(itemKeyHash2, composer, setKeyHash, composer);
                    Updater.c(composer, itemModifier2, setModifier);
                    ImageKt.a(PainterResources_androidKt.a(2131231152, 0, composer), null,
                            columnScope.b(SizeKt.o(companion, 32.0F), itemAlignment), null, null, 0.0F, null, composer,
                            56, 120);
                    SpacerKt.a(composer, SizeKt.h(companion, 6.0F));
                    String item2 = StringsKt.b(2132019527, new Object[0], composer);
                    FontFamily itemFamily2 = ThemeKt.h();
                    long itemSize2 = TextUnitKt.d(15);
                    long itemColor2 = ((SpeaklyColors) composer.n(colorsLocal)).s.O;
                    TextKt.b(item2, columnScope.b(companion, itemAlignment), itemColor2, null, itemSize2, null,
                            itemFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                    composer.v();

                    ColumnMeasurePolicy itemPolicy3 = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int itemKeyHash3 = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap itemLocalMap3 = composer.q();
                    Modifier itemModifier3 = ComposedModifierKt.c(composer, companion);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(constructor);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, itemPolicy3, setMeasurePolicy);
                    Updater.c(composer, itemLocalMap3, setLocalMap);
                    ComposeHelpers.updateKeyHash(itemKeyHash3, composer, setKeyHash, composer);
                    Updater.c(composer, itemModifier3, setModifier);
                    ImageKt.a(PainterResources_androidKt.a(2131231152, 0, composer), null,
                            columnScope.b(SizeKt.o(companion, 32.0F), itemAlignment), null, null, 0.0F, null, composer,
                            56, 120);
                    SpacerKt.a(composer, SizeKt.h(companion, 6.0F));
                    String item3 = StringsKt.b(2132019515, new Object[0], composer);
                    FontFamily itemFamily3 = ThemeKt.h();
                    long itemSize3 = TextUnitKt.d(15);
                    long itemColor3 = ((SpeaklyColors) composer.n(colorsLocal)).s.O;
                    TextKt.b(item3, columnScope.b(companion, itemAlignment), itemColor3, null, itemSize3, null,
                            itemFamily3, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                    composer.v();

                    ColumnMeasurePolicy itemPolicy4 = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int itemKeyHash4 = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap itemLocalMap4 = composer.q();
                    Modifier itemModifier4 = ComposedModifierKt.c(composer, companion);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(constructor);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, itemPolicy4, setMeasurePolicy);
                    Updater.c(composer, itemLocalMap4, setLocalMap);
                    ComposeHelpers.updateKeyHash(itemKeyHash4, composer, setKeyHash, composer);
                    Updater.c(composer, itemModifier4, setModifier);
                    ImageKt.a(PainterResources_androidKt.a(2131231152, 0, composer), null,
                            columnScope.b(SizeKt.o(companion, 32.0F), itemAlignment), null, null, 0.0F, null, composer,
                            56, 120);
                    SpacerKt.a(composer, SizeKt.h(companion, 6.0F));
                    String item4 = StringsKt.b(2132019516, new Object[0], composer);
                    FontFamily itemFamily4 = ThemeKt.h();
                    long itemSize4 = TextUnitKt.d(15);
                    long itemColor4 = ((SpeaklyColors) composer.n(colorsLocal)).s.O;
                    TextKt.b(item4, columnScope.b(companion, itemAlignment), itemColor4, null, itemSize4, null,
                            itemFamily4, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                    composer.v();

                    ColumnMeasurePolicy itemPolicy5 = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int itemKeyHash5 = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap itemLocalMap5 = composer.q();
                    Modifier itemModifier5 = ComposedModifierKt.c(composer, companion);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(constructor);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, itemPolicy5, setMeasurePolicy);
                    Updater.c(composer, itemLocalMap5, setLocalMap);
                    ComposeHelpers.updateKeyHash(itemKeyHash5, composer, setKeyHash, composer);
                    Updater.c(composer, itemModifier5, setModifier);
                    ImageKt.a(PainterResources_androidKt.a(2131231152, 0, composer), null,
                            columnScope.b(SizeKt.o(companion, 32.0F), itemAlignment), null, null, 0.0F, null, composer,
                            56, 120);
                    SpacerKt.a(composer, SizeKt.h(companion, 6.0F));
                    String item5 = StringsKt.b(2132019517, new Object[0], composer);
                    FontFamily itemFamily5 = ThemeKt.h();
                    long itemSize5 = TextUnitKt.d(15);
                    long itemColor5 = ((SpeaklyColors) composer.n(colorsLocal)).s.O;
                    TextKt.b(item5, columnScope.b(companion, itemAlignment), itemColor5, null, itemSize5, null,
                            itemFamily5, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                    composer.v();

                    ColumnMeasurePolicy itemPolicy6 = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int itemKeyHash6 = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap itemLocalMap6 = composer.q();
                    Modifier itemModifier6 = ComposedModifierKt.c(composer, companion);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(constructor);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, itemPolicy6, setMeasurePolicy);
                    Updater.c(composer, itemLocalMap6, setLocalMap);
                    ComposeHelpers.updateKeyHash(itemKeyHash6, composer, setKeyHash, composer);
                    Updater.c(composer, itemModifier6, setModifier);
                    ImageKt.a(PainterResources_androidKt.a(2131231152, 0, composer), null,
                            columnScope.b(SizeKt.o(companion, 32.0F), itemAlignment), null, null, 0.0F, null, composer,
                            56, 120);
                    SpacerKt.a(composer, SizeKt.h(companion, 6.0F));
                    String item6 = StringsKt.b(2132019518, new Object[0], composer);
                    FontFamily itemFamily6 = ThemeKt.h();
                    long itemSize6 = TextUnitKt.d(15);
                    long itemColor6 = ((SpeaklyColors) composer.n(colorsLocal)).s.O;
                    TextKt.b(item6, columnScope.b(companion, itemAlignment), itemColor6, null, itemSize6, null,
                            itemFamily6, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                    composer.v();

                    ColumnMeasurePolicy itemPolicy7 = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int itemKeyHash7 = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap itemLocalMap7 = composer.q();
                    Modifier itemModifier7 = ComposedModifierKt.c(composer, companion);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(constructor);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, itemPolicy7, setMeasurePolicy);
                    Updater.c(composer, itemLocalMap7, setLocalMap);
                    ComposeHelpers.updateKeyHash(itemKeyHash7, composer, setKeyHash, composer);
                    Updater.c(composer, itemModifier7, setModifier);
                    ImageKt.a(PainterResources_androidKt.a(2131231152, 0, composer), null,
                            columnScope.b(SizeKt.o(companion, 32.0F), itemAlignment), null, null, 0.0F, null, composer,
                            56, 120);
                    SpacerKt.a(composer, SizeKt.h(companion, 6.0F));
                    String item7 = StringsKt.b(2132019519, new Object[0], composer);
                    FontFamily itemFamily7 = ThemeKt.h();
                    long itemSize7 = TextUnitKt.d(15);
                    long itemColor7 = ((SpeaklyColors) composer.n(colorsLocal)).s.O;
                    TextKt.b(item7, columnScope.b(companion, itemAlignment), itemColor7, null, itemSize7, null,
                            itemFamily7, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                    ObjectHelpers.endNodes(composer);

                    // The note uses ThemeKt.f(), size 15, colour s.L and an even 16 padding. It
                    // also passes TextUnitKt.d(20) where the other texts pass 0L, and its trailing
                    // flag values differ from theirs.
                    String note = StringsKt.b(2132017966, new Object[0], composer);
                    FontFamily noteFamily = ThemeKt.f();
                    long noteSize = TextUnitKt.d(15);
                    long noteColor = ((SpeaklyColors) composer.n(colorsLocal)).s.L;
                    TextKt.b(note, PaddingKt.f(companion, 16.0F), noteColor, null, noteSize, null, noteFamily, 0L, null,
                            null, TextUnitKt.d(20), 0, false, 0, 0, null, null, composer, 24624, 48, 259944);
                    // Sized by columnScope.a with 1.0 and true, this spacer sits between the note
                    // and the button.
                    SpacerKt.a(composer, columnScope.a(companion, 1.0F, true));
                    RoundedCornerShape shape = RoundedCornerShapeKt.a(10.0F);
                    Modifier buttonModifier = SizeKt.h(SizeKt.f(PaddingKt.h(companion, 16.0F, 0.0F, 2), 1.0F), 48.0F);
                    long contentColor;
                    // The assignment contentColor = Color.f inside the argument list runs first
                    // and its value is reused for the next two arguments, so the last three
                    // colours are all Color.f and only the first comes from s.M.
                    ButtonColors buttonColors = new ButtonColors(((SpeaklyColors) composer.n(colorsLocal)).s.M,
                            contentColor = Color.f, contentColor, contentColor);
                    // The button takes clickCallback directly, the 10 corner shape and a modifier
                    // with 16 horizontal padding, full width and height 48, and draws
                    // ComposableSingletons$LearningFocusUiKt.c as its content.
                    ButtonKt.a(this.clickCallback, buttonModifier, false, shape, buttonColors, null, null, null,
                            ComposableSingletons$LearningFocusUiKt.c, composer, 805306416, 484);
                    // ObjectHelpers.spacerThenEndNode is called with 16 as the last step after the
                    // button.
                    ObjectHelpers.spacerThenEndNode(companion, 16.0F, composer);
                } else {
                    // Reached when composer.s returns false; nothing is built and no callback is
                    // stored.
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Here obj is the dialog callback, cast to Function0, so any other type throws
                // ClassCastException.
                Function0 dialogCallback = (Function0) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When both bits under mask 6 are clear, one of them is set from
                // composer.F(dialogCallback): 4 if it returns true, 2 otherwise. An incoming 0
                // with a true result becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.F(dialogCallback) ? 4 : 2;
                }
                // The bits under mask 0x13 are compared with 18: an intValue of 18 gives false,
                // while 20 (0x14) masks to 0x10 and so gives true.
                if (composer.s(intValue & 1, (intValue & 0x13) != 18)) {
                    DialogState.PaymentSuccess dialogState = (DialogState.PaymentSuccess) state.getValue();
                    // Keeps the bits under mask 0xe. A value of 4 counts as a changed dialog
                    // callback, so when the check above set 4, both callbacks are rebuilt; a value
                    // of 2 leaves the decision to composer.V.
                    int callbackFlags = intValue & 0xe;
                    // The | makes composer.V(backCallback) run even when callbackFlags already
                    // equals 4.
                    boolean firstChanged = callbackFlags == 4 | composer.V(backCallback);
                    Object firstAction = composer.D();
                    if (firstChanged || firstAction == empty) {
                        // ChainedCallback with tag 10 combines dialogCallback with backCallback
                        // and becomes the first function passed to the dialog.
                        firstAction = new ChainedCallback(dialogCallback, backCallback, (byte) 10);
                        composer.t(firstAction);
                    }
                    Function0 firstFunction = (Function0) firstAction;
                    Function0 clickCallback = this.clickCallback;
                    // Follows the same rule as the first callback: callbackFlags equal to 4, or a
                    // true composer.V(clickCallback), rebuilds the ChainedCallback with tag 11.
                    boolean secondChanged = callbackFlags == 4 | composer.V(clickCallback);
                    Object secondAction = composer.D();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new ChainedCallback(dialogCallback, clickCallback, (byte) 11);
                        composer.t(secondAction);
                    }
                    // PaywallDialogsKt.c receives the dialog state, the two chained callbacks and
                    // flags 0. The state value is read fresh on each pass, while the callbacks may
                    // be the stored ones.
                    PaywallDialogsKt.c(dialogState, firstFunction, (Function0) secondAction, composer, 0);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
