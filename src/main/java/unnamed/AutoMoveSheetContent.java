/*
 * Builds the body of an auto-move settings sheet as a composable lambda that receives a column
 * scope, a Composer and change flags. When the skip check passes, it emits one full-width column
 * holding a header row, a switch row, a divider and a clickable option row, in that order. The
 * header's button label runs a FlashcardsSheetActionLambda built from coroutineScope, sheetState
 * and onDismiss. The switch reflects checked and reports taps through onSwitchToggle, and the
 * option row runs a DispatchingFunction0 built from onOptionSelected and option. Every node opened
 * on the composer is closed with composer.v() in reverse order, and all colors come from the
 * single WordBankColors instance.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.SwitchKt;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsSheetActionLambda;
import com.dalrivan.speakly.feature.wordbank.viewmodel.AutoMoveOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds every value the sheet body reads; all fields are final, so showing a different checked
 * state or option needs a new instance built with the new values.
 */
public final class AutoMoveSheetContent implements Function3 {
    public final AutoMoveOption option;
    public final CoroutineScope coroutineScope;
    public final SheetState sheetState;
    public final Function0 onDismiss;
    public final WordBankColors colors;
    public final Function1 onOptionSelected;
    /**
     * Passed straight to the switch on each composition; this class never flips it, so a tap only
     * calls onSwitchToggle and the caller must supply the new value in a new instance.
     */
    public final boolean checked;
    public final Function0 onSwitchToggle;

    public AutoMoveSheetContent(
            WordBankColors colors,
            Function1 onOptionSelected,
            AutoMoveOption option,
            CoroutineScope coroutineScope,
            SheetState sheetState,
            Function0 onDismiss,
            boolean checked,
            Function0 onSwitchToggle
    ) {
        this.colors = colors;
        this.onOptionSelected = onOptionSelected;
        this.option = option;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.checked = checked;
        this.onSwitchToggle = onSwitchToggle;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changed;
        // The body runs only when composer.s, given bit 0 of flags and whether the bits masked by
        // 0x11 differ from 16, returns true; for example flags of 16 pass false as the second
        // argument, and a false result takes the else branch at the end, which emits nothing.
        if (composer.s(flags & 1, (flags & 0x11) != 16)) {
            Modifier.Companion companion = Modifier.Companion.d;
            Modifier columnModifier = PaddingKt.j(SizeKt.f(companion, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int columnKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap columnLocalMap = composer.q();
            Modifier columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
            // The column and each row repeat this guard; the throw null runs only if
            // ComposablesKt.invalidApplier returns, and then raises a NullPointerException.
            if (composer.k() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.J();
            boolean inserting = composer.g();
            // The node factory and the four setter lambdas are read once here and reused for each
            // row below, so every node is configured in the same order: measure policy, local map,
            // key hash, then modifier.
            NodeFactoryLambda nodeFactory = LayoutNode.n0;
            if (inserting) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            NodeSetterLambda setMeasurePolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, columnMeasurePolicy, setMeasurePolicy);
            NodeSetterLambda setLocalMap = ComposeUiNode.Companion.d;
            Updater.c(composer, columnLocalMap, setLocalMap);
            // The column writes its key hash by boxing it, calling Updater.c and then Updater.b;
            // each row does the same step through AppUtils.setCompositeKeyHash instead.
            Integer columnKeyHashBoxed = columnKeyHash;
            NodeSetterLambda setKeyHash = ComposeUiNode.Companion.f;
            Updater.c(composer, columnKeyHashBoxed, setKeyHash);
            Updater.b(composer);
            NodeSetterLambda setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, columnMaterialized, setModifier);

            // header row: title and the closing button
            Modifier headerModifier = PaddingKt.i(SizeKt.f(companion, 1.0f), 16.0f, 24.0f, 16.0f, 8.0f);
            Arrangement.Horizontal horizontal = Arrangement.a;
            BiasAlignment.Vertical vertical = Alignment.Companion.k;
            RowMeasurePolicy headerMeasurePolicy = RowKt.a(horizontal, vertical, composer, 48);
            int headerKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap headerLocalMap = composer.q();
            Modifier headerMaterialized = ComposedModifierKt.c(composer, headerModifier);
            if (composer.k() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            Updater.c(composer, headerMeasurePolicy, setMeasurePolicy);
            Updater.c(composer, headerLocalMap, setLocalMap);
            AppUtils.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, headerMaterialized, setModifier);
            String headerText = StringsKt.getString2(2132019272, new Object[0], composer);
            FontFamily primaryFontFamily = ThemeKt.getPrimaryFontFamily();
            long headerTextSize = TextUnitKt.d(22);
            // One local copy of colors supplies every color used below, from the title through to
            // the trailing icon.
            WordBankColors wordBankColors = colors;
            long headerTextColor = wordBankColors.titleColor;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // RowScope.weight with fill set to true gives the title all width the button leaves,
            // which pushes the button label to the end of the row.
            TextKt.b(headerText, rowScope.weight(companion, 1.0f, true), headerTextColor, null, headerTextSize, null, primaryFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
            String buttonLabel = StringsKt.getString2(2132017767, new Object[0], composer);
            FontFamily primaryFontFamily2 = ThemeKt.getPrimaryFontFamily();
            long buttonTextSize = TextUnitKt.d(13);
            long buttonTextColor = wordBankColors.buttonTextColor;
            // Size, rounded clip and background are stacked first; the click handler is wrapped
            // around this modifier later, when the label text is emitted.
            Modifier buttonModifier = BackgroundKt.b(ClipKt.a(SizeKt.h(companion, 38.0f), RoundedCornerShapeKt.a(10.0f)), wordBankColors.buttonBackgroundColor, RectangleShapeKt.a);
            CoroutineScope coroutineScope = this.coroutineScope;
            // Any one of the three change checks is enough to rebuild the dismiss action, because
            // they are OR-ed together into dismissChanged.
            boolean scopeChanged = composer.F(coroutineScope);
            SheetState sheetState = this.sheetState;
            boolean sheetChanged = scopeChanged | composer.V(sheetState);
            Function0 onDismiss = this.onDismiss;
            boolean dismissChanged = sheetChanged | composer.V(onDismiss);
            Object dismissAction = composer.D();
            Object empty = Composer.Companion.a;
            // The object read from composer.D() is reused unless a check reported a change or it
            // equals Composer.Companion.a; a newly built action is stored with composer.t so the
            // next composition can read it back.
            if (dismissChanged || dismissAction == empty) {
                // The action captures the scope, sheet state and dismiss callback current at this
                // composition, which is why all three feed the rebuild check.
                dismissAction = new FlashcardsSheetActionLambda(coroutineScope, sheetState, onDismiss, (byte) 1);
                composer.t(dismissAction);
            }
            TextKt.b(buttonLabel, OffsetKt.d(PaddingKt.g(ClickableKt.b(15, buttonModifier, null, (Function0) dismissAction, false), 16.0f, 10.0f), 0.0f, -3.0f, 1), buttonTextColor, null, buttonTextSize, null, primaryFontFamily2, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 260968);
            // Closes the header row, so the switch row opened next becomes a sibling in the column
            // rather than a child of the header.
            composer.v();

            // switch row
            Modifier switchRowModifier = PaddingKt.h(SizeKt.h(SizeKt.f(companion, 1.0f), 54.0f), 16.0f, 0.0f, 2);
            RowMeasurePolicy switchRowMeasurePolicy = RowKt.a(horizontal, vertical, composer, 48);
            int switchRowKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap switchRowLocalMap = composer.q();
            Modifier switchRowMaterialized = ComposedModifierKt.c(composer, switchRowModifier);
            if (composer.k() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            Updater.c(composer, switchRowMeasurePolicy, setMeasurePolicy);
            Updater.c(composer, switchRowLocalMap, setLocalMap);
            AppUtils.setCompositeKeyHash(switchRowKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, switchRowMaterialized, setModifier);
            String switchLabel = StringsKt.getString2(2132019173, new Object[0], composer);
            FontFamily secondaryFontFamily = ThemeKt.getSecondaryFontFamily();
            long switchLabelSize = TextUnitKt.d(15);
            long switchLabelColor = wordBankColors.labelColor;
            TextKt.b(switchLabel, rowScope.weight(companion, 1.0f, true), switchLabelColor, null, switchLabelSize, null, secondaryFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
            Function0 onSwitchToggle = this.onSwitchToggle;
            // The toggle wrapper is rebuilt only when onSwitchToggle changes; checked is not part
            // of this check, since the wrapper does not capture it.
            boolean toggleChanged = composer.V(onSwitchToggle);
            Object toggleAction = composer.D();
            if (toggleChanged || toggleAction == empty) {
                toggleAction = new CallbackAdapter(onSwitchToggle, (byte) 10);
                composer.t(toggleAction);
            }
            // The switch needs a one-argument change callback while onSwitchToggle takes none, so
            // the CallbackAdapter read from the composer is the object cast and handed to the
            // switch.
            Function1 onCheckedChange = (Function1) toggleAction;
            SwitchColors switchColors = SwitchDefaults.a(0L, wordBankColors.switchCheckedTrackColor, composer, 65533);
            SwitchKt.a(this.checked, onCheckedChange, null, false, switchColors, composer, 0, 92);
            composer.v();
            long dividerColor = wordBankColors.dividerColor;
            // The divider sits directly in the column, after the switch row closes and before the
            // option row opens, and is colored with dividerColor.
            DividerKt.a(PaddingKt.h(companion, 16.0f, 0.0f, 2), 1.0f, dividerColor, composer, 54, 0);

            // option row, opens the chooser on click
            Modifier optionRowSize = SizeKt.h(SizeKt.f(companion, 1.0f), 54.0f);
            Function1 onOptionSelected = this.onOptionSelected;
            boolean callbackChanged = composer.V(onOptionSelected);
            AutoMoveOption option = this.option;
            // The option is checked by its ordinal, so changing to another constant rebuilds the
            // DispatchingFunction0 with the new option captured.
            boolean optionChanged = callbackChanged | composer.d(option.ordinal());
            Object optionAction = composer.D();
            if (optionChanged || optionAction == empty) {
                optionAction = new DispatchingFunction0(onOptionSelected, option, (byte) 22);
                composer.t(optionAction);
            }
            Modifier optionRowModifier = PaddingKt.h(ClickableKt.b(15, optionRowSize, null, (Function0) optionAction, false), 16.0f, 0.0f, 2);
            RowMeasurePolicy optionRowMeasurePolicy = RowKt.a(horizontal, vertical, composer, 48);
            int optionRowKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap optionRowLocalMap = composer.q();
            Modifier optionRowMaterialized = ComposedModifierKt.c(composer, optionRowModifier);
            if (composer.k() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            Updater.c(composer, optionRowMeasurePolicy, setMeasurePolicy);
            Updater.c(composer, optionRowLocalMap, setLocalMap);
            AppUtils.setCompositeKeyHash(optionRowKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, optionRowMaterialized, setModifier);
            String optionLabel = StringsKt.getString2(2132019174, new Object[0], composer);
            FontFamily secondaryFontFamily2 = ThemeKt.getSecondaryFontFamily();
            long optionLabelSize = TextUnitKt.d(15);
            long optionLabelColor = wordBankColors.labelColor;
            TextKt.b(optionLabel, rowScope.weight(companion, 1.0f, true), optionLabelColor, null, optionLabelSize, null, secondaryFontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
            // The displayed value depends only on the ordinal: 0 uses one string with no
            // arguments, while 1 and 2 share one format string with the argument 1 or 10; for
            // example ordinal 2 formats that string with 10.
            int ordinal = option.ordinal();
            String optionValue;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // An ordinal other than 0, 1 or 2 throws from here, after the label text
                        // is emitted but before the value or icon.
                        throw AppUtils.noWhenBranchMatched(composer, -1853191871);
                    }
                    // Each branch wraps its string lookup in composer.W and composer.Q with its
                    // own key, keeping the three choices apart from one another.
                    composer.W(-1853183612);
                    optionValue = StringsKt.getString2(2132019165, new Object[]{10}, composer);
                    composer.Q();
                } else {
                    composer.W(-1853186973);
                    optionValue = StringsKt.getString2(2132019165, new Object[]{1}, composer);
                    composer.Q();
                }
            } else {
                composer.W(-1853190053);
                optionValue = StringsKt.getString2(2132018892, new Object[0], composer);
                composer.Q();
            }
            FontFamily secondaryFontFamily3 = ThemeKt.getSecondaryFontFamily();
            long optionValueSize = TextUnitKt.d(15);
            // The value text gets no weight modifier, so it keeps its natural width and stays next
            // to the icon at the end of the row.
            TextKt.b(optionValue, null, wordBankColors.valueColor, null, optionValueSize, null, secondaryFontFamily3, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
            // A fixed 4 gap separates the value text from the trailing icon.
            SpacerKt.a(composer, SizeKt.s(companion, 4.0f));
            Painter painter = PainterResources_androidKt.a(2131231013, 0, composer);
            long iconColor = wordBankColors.iconColor;
            // The icon is given no content description, and its color is iconColor from the same
            // theme colors.
            IconKt.b(painter, null, SizeKt.o(companion, 24.0f), iconColor, composer, 440, 0);
            // The first close ends the option row; the second closes the column opened at the
            // start, leaving the composer at the level it had on entry.
            composer.v();
            composer.v();
        } else {
            // Reached when the skip check fails; no node is emitted and the existing content stays
            // as it was.
            composer.M();
        }
        // Both paths return Unit.INSTANCE, since Function3.invoke must return an Object.
        return Unit.INSTANCE;
    }
}
