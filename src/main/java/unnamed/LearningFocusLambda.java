/*
 * Implements a three-argument Compose lambda with two behaviors, chosen by the kind that each
 * constructor fixes. Kind 0 emits a back handler enabled by a boolean state, then a column
 * containing a title formatted with count, a row with an image and a description, and a full-width
 * button. Kind 1 hands a word-bank counter, a tab, a tab callback and count to
 * WordBankTabsKt.wordBankTabs. The three generic fields hold different types per kind, and invoke
 * casts them to match the kind.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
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
import androidx.compose.foundation.lazy.LazyItemScope;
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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklymodel.WordBankCounter;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.learningfocus.ComposableSingletons$LearningFocusUiKt;
import com.dalrivan.speakly.feature.wordbank.WordBankTab;
import com.dalrivan.speakly.feature.wordbank.ui.WordBankTabsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LearningFocusLambda implements Function3 {
    /**
     * Holds a MutableState of Boolean for kind 0 and a WordBankCounter for kind 1.
     */
    public final Object stateOrCounter;
    /**
     * Holds the back callback (Function0) for kind 0 and the WordBankTab for kind 1.
     */
    public final Object tabOrCallback;
    /**
     * For kind 0 this is the single format argument of the title string; for kind 1 it is passed
     * straight to wordBankTabs.
     */
    public final int count;
    /**
     * Each constructor sets this to 0 or 1. invoke sends any value other than 0 to the kind 1
     * branch.
     */
    public final byte kind;
    /**
     * Holds the button click callback (Function0) for kind 0 and the tab selection callback
     * (Function1) for kind 1.
     */
    public final Function onAction;

    public LearningFocusLambda(MutableState state, Function0 onBack, int count, Function0 onButtonClick) {
        this.kind = (byte) 0;
        this.stateOrCounter = state;
        this.tabOrCallback = onBack;
        this.count = count;
        this.onAction = onButtonClick;
    }

    public LearningFocusLambda(WordBankCounter wordBankCounter, WordBankTab wordBankTab, Function1 onTabSelected, int count) {
        this.kind = (byte) 1;
        this.stateOrCounter = wordBankCounter;
        this.tabOrCallback = wordBankTab;
        this.onAction = onTabSelected;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte currentKind = this.kind;
        boolean fallbackExecute = false;
        Function action = this.onAction;
        Object tabOrCallback = this.tabOrCallback;
        Object stateOrCounter = this.stateOrCounter;
        switch (currentKind) {
            case 0:
                MutableState mutableState = (MutableState) stateOrCounter;
                Function0 onBack = (Function0) tabOrCallback;
                Function0 onButtonClick = (Function0) action;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The test (intValue & 17) != 16 is false only when bit value 16 is set and bit 1
                // is clear. For example, 16 gives false, while 0 or 17 give true. On false, only
                // composer.M() runs.
                if (composer.s(intValue & 1, (intValue & 17) != 16)) {
                    // The state value is unboxed, so a null held in the state throws
                    // NullPointerException here.
                    boolean enabled = (Boolean) mutableState.getValue();
                    // The single | makes both composer.V calls run. A new BackPressLambda of kind
                    // 14 is built and passed to composer.t only when either call is true or
                    // composer.D() returned Composer.Companion.a. Otherwise the object from
                    // composer.D() is reused.
                    boolean changed = composer.V(mutableState) | composer.V(onBack);
                    Object backCallback = composer.D();
                    if (changed || backCallback == Composer.Companion.a) {
                        backCallback = new BackPressLambda(mutableState, onBack, (byte) 14);
                        composer.t(backCallback);
                    }
                    // The handler's enabled flag follows the state value read above, and the
                    // handler's callback is the object chosen above.
                    BackHandlerKt.a(0, 0, composer, (Function0) backCallback, enabled);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap columnLocals = composer.q();
                    Modifier.Companion companion = Modifier.Companion.d;
                    Modifier columnModifier = ComposedModifierKt.c(composer, companion);
                    ComposeUiNode.b.getClass();
                    // Here, as for the row below, a null from composer.k() makes ComposablesKt.b()
                    // run and null be thrown before any node is set up.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    boolean inserting = composer.g();
                    LayoutNodeFactory layoutNodeFactory = LayoutNode.n0;
                    if (inserting) {
                        composer.L(layoutNodeFactory);
                    } else {
                        composer.r();
                    }
                    ComposeNodeSetter composeNodeSetter = ComposeUiNode.Companion.e;
                    Updater.c(composer, columnPolicy, composeNodeSetter);
                    ComposeNodeSetter composeNodeSetter2 = ComposeUiNode.Companion.d;
                    Updater.c(composer, columnLocals, composeNodeSetter2);
                    ComposeNodeSetter composeNodeSetter3 = ComposeUiNode.Companion.f;
                    Updater.c(composer, Integer.valueOf(columnKeyHash), composeNodeSetter3);
                    Updater.b(composer);
                    Updater.c(composer, columnModifier, ComposeUiNode.Companion.c);
                    // The column stacks spacers of 32, 24, 24 and, at the end, 48 around the
                    // title, the row and the button.
                    SpacerKt.a(composer, SizeKt.h(companion, 32.0f));
                    // The count is boxed as the only format argument of the title resource string.
                    String title = StringsKt.stringResource(2132017902, new Object[]{this.count}, composer);
                    FontFamily primaryFontFamily = ThemeKt.getPrimaryFontFamily();
                    long titleSize = TextUnitKt.d(22);
                    StaticProvidableCompositionLocal staticProvidableCompositionLocal = ThemeKt.LocalSpeaklyColors;
                    // The title color is learningFocus.titleText from the SpeaklyColors value that
                    // composer.n returns for ThemeKt.LocalSpeaklyColors. The description and the
                    // button read the same local.
                    TextKt.b(title, PaddingKt.j(companion, 16, 0.0f, 64, 0.0f, 10), ((SpeaklyColors) composer.n(staticProvidableCompositionLocal)).learningFocus.titleText, null, titleSize, null, primaryFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261992);
                    SpacerKt.a(composer, SizeKt.h(companion, 24.0f));
                    // The row node is set up with the same setter order and the same setter
                    // objects as the column.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap rowLocals = composer.q();
                    Modifier rowModifier = ComposedModifierKt.c(composer, companion);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.J();
                    if (composer.g()) {
                        composer.L(layoutNodeFactory);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, rowPolicy, composeNodeSetter);
                    Updater.c(composer, rowLocals, composeNodeSetter2);
                    ComposeUpdateHelper.updateComposer(rowKeyHash, composer, composeNodeSetter3, composer);
                    Updater.c(composer, rowModifier, ComposeUiNode.Companion.c);
                    SpacerKt.a(composer, SizeKt.s(companion, 16.0f));
                    // The image sits between two spacers of 16, and a spacer of 24 follows the
                    // description.
                    ImageKt.a(PainterResources_androidKt.a(2131231154, 0, composer), null, SizeKt.h(SizeKt.s(companion, 48.0f), 56.0f), null, null, 0.0f, null, composer, 440, 120);
                    SpacerKt.a(composer, SizeKt.s(companion, 16.0f));
                    // The description resource string takes no format arguments, unlike the title.
                    String description = StringsKt.stringResource(2132017901, new Object[0], composer);
                    FontFamily quaternaryFontFamily = ThemeKt.getQuaternaryFontFamily();
                    // The description alone gets the row-scope modifier from RowScopeInstance.a.a,
                    // with 1.0f and true.
                    TextKt.b(description, RowScopeInstance.a.a(companion, 1.0f, true), ((SpeaklyColors) composer.n(staticProvidableCompositionLocal)).learningFocus.bodyText, null, TextUnitKt.d(13), null, quaternaryFontFamily, 0L, null, null, TextUnitKt.d(17), 0, false, 0, 0, null, null, composer, 24576, 48, 259944);
                    SpacerKt.a(composer, SizeKt.s(companion, 24.0f));
                    // This matches the row's composer.J(), which was the last node opened.
                    composer.v();
                    SpacerKt.a(composer, SizeKt.h(companion, 24.0f));
                    RoundedCornerShape buttonShape = RoundedCornerShapeKt.a(10.0f);
                    // Only the first ButtonColors value comes from the theme
                    // (learningFocus.buttonBackground), and the other three are Color.f. The label
                    // is ComposableSingletons$LearningFocusUiKt.a, and onButtonClick is passed in
                    // the first slot.
                    ButtonKt.a(onButtonClick, SizeKt.h(SizeKt.f(PaddingKt.h(companion, 16, 0.0f, 2), 1.0f), 48.0f), false, buttonShape, new ButtonColors(((SpeaklyColors) composer.n(staticProvidableCompositionLocal)).learningFocus.buttonBackground, Color.f, Color.f, Color.f), null, null, null, ComposableSingletons$LearningFocusUiKt.a, composer, 805306416, 484);
                    ColumnContentHelper.spacerAndEnd(companion, 48.0f, composer);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            // Kind 1 lands here, as does any kind other than 0.
            default:
                WordBankCounter wordBankCounter = (WordBankCounter) stateOrCounter;
                WordBankTab wordBankTab = (WordBankTab) tabOrCallback;
                Function1 onTabSelected = (Function1) action;
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                // fallbackExecute is never set to true, so the argument is just (intValue2 & 17)
                // != 16, the same test as kind 0.
                if (composer2.s(intValue2 & 1, (intValue2 & 17) != 16 ? true : fallbackExecute)) {
                    // Passes the counter, the tab, the callback and count unchanged, with flags 0.
                    WordBankTabsKt.wordBankTabs(wordBankCounter, wordBankTab, onTabSelected, this.count, composer2, 0);
                } else {
                    composer2.M();
                }
                return Unit.INSTANCE;
        }
    }
}
