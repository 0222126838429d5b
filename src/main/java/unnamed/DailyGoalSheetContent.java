/*
 * Builds the body of the daily goal sheet inside a column. First comes a header row holding the
 * title from headerRes and, unless the goal case is AfterDailyGoal, a done button. Then come the
 * description from listTitleRes, one drawn item per entry of data.dailyGoals, and, only for
 * AfterDailyGoal, a full-size bottom button. Both buttons keep their click action in the composer
 * slot and build a new one only when a check on scope, onConfirm, sheetState or visibility returns
 * true. Both button branches test the same goalCase, so exactly one button appears on each pass.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SheetState;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.BottomButtonClickAction;
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalCase;
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalData;
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalUiKt;
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ComposableSingletons$ChooseDailyGoalUiKt;
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.DailyGoalListItem;
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.DoneButtonClickAction;
import com.dalrivan.speakly.core.speaklyui.theme.DailyGoalColors;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

// Body of the daily goal bottom sheet: header row, description, goal list and the optional bottom button.
public final class DailyGoalSheetContent implements Function3 {
    /**
     * String resource id resolved for the description text below the header row, not for the
     * header title.
     */
    public final int listTitleRes;
    public final SpeaklyColors colors;
    public final ChooseDailyGoalData data;
    /**
     * Read only by the bottom button: while it holds true the clickable is disabled. The same
     * object is also handed to BottomButtonClickAction.
     */
    public final MutableState isBusy;
    /**
     * scope, onConfirm, sheetState and visibility are passed to whichever click action gets built.
     * Each one also takes part in the check that decides whether a stored action must be replaced.
     */
    public final CoroutineScope scope;
    public final Function0 onConfirm;
    public final SheetState sheetState;
    public final MutableState visibility;
    /**
     * Used once, at the very end, where it is handed to ColumnContentHelper.spacerAndEnd after the
     * bottom button branch.
     */
    public final float bottomSpacing;
    /**
     * String resource id for the header row title, resolved on each pass through
     * StringsKt.getString2 with an empty argument array.
     */
    public final int headerRes;
    /**
     * Passed unchanged to drawDailyGoalItem for each list item; this class never invokes it
     * itself.
     */
    public final Function1 onGoalSelected;

    public DailyGoalSheetContent(int listTitleRes, SpeaklyColors colors, ChooseDailyGoalData data, MutableState isBusy,
            CoroutineScope scope, Function0 onConfirm, SheetState sheetState, MutableState visibility, float bottomSpacing,
            int headerRes, Function1 onGoalSelected) {
        this.listTitleRes = listTitleRes;
        this.colors = colors;
        this.data = data;
        this.isBusy = isBusy;
        this.scope = scope;
        this.onConfirm = onConfirm;
        this.sheetState = sheetState;
        this.visibility = visibility;
        this.bottomSpacing = bottomSpacing;
        this.headerRes = headerRes;
        this.onGoalSelected = onGoalSelected;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ChooseDailyGoalData data = this.data;
        // goalCase is read once here and decides both the header done button and the bottom
        // button, so the two branches cannot disagree.
        ChooseDailyGoalCase goalCase = data.goalCase;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        RoundedCornerShape roundedCornerShape = ChooseDailyGoalUiKt.roundedCornerShape;
        columnScope.getClass();
        // 0x11 covers bit 0 and bit 4, and the second argument is false only when bit 4 is set and
        // bit 0 is clear. For example, changed 16 gives false, the whole body is skipped and
        // composer.M() runs; 17 or 0 gives true.
        if (composer.s(changed & 1, (changed & 0x11) != 16)) {
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int columnHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap columnLocalMap = composer.q();
            Modifier.Companion companion = Modifier.Companion.d;
            Modifier columnModifier = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.b.getClass();
            // If k() returns null, ComposablesKt.b() runs, and throw null raises a
            // NullPointerException should it return, so no node is emitted. The same guard is
            // repeated before the row and before the box.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            // Emit the column layout node, then apply its measure policy, locals, hash and modifier.
            composer.J();
            boolean inserting = composer.g();
            LayoutNodeFactory nodeFactory = LayoutNode.n0;
            // When g() is true the node factory is passed to L; otherwise r() is called instead.
            // The four setters below run on both paths.
            if (inserting) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            // These four setters are fetched once here and reused for the row and the box further
            // down, always in the same order: measure policy, local map, composite hash, modifier.
            ComposeNodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = ComposeUiNode.Companion.d;
            Updater.c(composer, columnLocalMap, setLocalMap);
            ComposeNodeSetter setCompositeHash = ComposeUiNode.Companion.f;
            ComposeUpdateHelper.updateComposer(columnHash, composer, setCompositeHash, composer);
            ComposeNodeSetter setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, columnModifier, setModifier);
            // The 24.0F spacer comes before the header row. Later spacers use 15.0F after the row,
            // 19.0F before the list, 12.0F between items and 36.0F before the bottom button
            // branch.
            SpacerKt.a(composer, SizeKt.h(companion, 24.0F));
            Modifier rowPadding = PaddingKt.h(companion, 16.0F, 0.0F, 2);
            // The row repeats the column's emit sequence with its own policy, hash, local map and
            // padded modifier, before the title and the optional done button are added.
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 48);
            int rowHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap rowLocalMap = composer.q();
            Modifier rowModifier = ComposedModifierKt.c(composer, rowPadding);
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
            Updater.c(composer, rowLocalMap, setLocalMap);
            ComposeUpdateHelper.updateComposer(rowHash, composer, setCompositeHash, composer);
            Updater.c(composer, rowModifier, setModifier);
            Modifier titleModifier = RowScopeInstance.a.a(companion, 1.0F, true);
            Object[] titleArgs = new Object[0];
            // The title uses headerRes and the dailyGoal colors taken from the colors field, at
            // text size 22 with the primary font family.
            String title = StringsKt.getString2(headerRes, titleArgs, composer);
            FontFamily titleFont = ThemeKt.getPrimaryFontFamily();
            long titleSize = TextUnitKt.d(22);
            SpeaklyColors speaklyColors = this.colors;
            DailyGoalColors goalColors = speaklyColors.dailyGoal;
            TextKt.b(title, titleModifier, goalColors.changeDailyGoalTitle, null, titleSize, null, titleFont, 0L, null, null,
                    TextUnitKt.d(34), 0, false, 0, 0, null, null, composer, 24576, 48, 259944);
            ArrayList itemList = data.dailyGoals;
            // instanceof is false for null, so a null goalCase counts as not AfterDailyGoal and
            // gets the done button, just like every other goal case.
            boolean isAfterDailyGoal = goalCase instanceof ChooseDailyGoalCase.AfterDailyGoal;
            CoroutineScope coroutineScope = this.scope;
            Function0 confirm = this.onConfirm;
            SheetState state = this.sheetState;
            MutableState visibilityState = visibility;
            Object emptyValue = Composer.Companion.a;
            if (!isAfterDailyGoal) {
                composer.W(1395811832);
                Modifier doneModifier = SizeKt.h(companion, 38.0F);
                RoundedCornerShape buttonShape = ChooseDailyGoalUiKt.chipShape;
                PaddingValuesImpl contentPadding = ButtonDefaults.a;
                ButtonColors buttonColors = ButtonDefaults.a(goalColors.changeDailyGoalDoneButtonBackground,
                        goalColors.changeDailyGoalDoneButtonText, 0L, 0L, composer, 12);
                // The single | operator makes all four checks run on every pass instead of
                // stopping at the first true one. The composer therefore sees the same sequence of
                // calls whatever their results.
                boolean invalid = composer.F(coroutineScope) | composer.V(confirm) | composer.V(state)
                        | composer.V(visibilityState);
                Object onDoneClick = composer.D();
                // A new DoneButtonClickAction is built and stored through t only when a check
                // returned true or the slot still holds emptyValue, as on the first pass.
                // Otherwise the stored action is reused.
                if (invalid || onDoneClick == emptyValue) {
                    onDoneClick = new DoneButtonClickAction(coroutineScope, confirm, state, visibilityState);
                    composer.t(onDoneClick);
                }
                ButtonKt.a((Function0) onDoneClick, doneModifier, false, buttonShape, buttonColors, null, null, null,
                        ComposableSingletons$ChooseDailyGoalUiKt.a, composer, 805309488, 484);
                composer.Q();
            } else {
                // The empty branch still calls W with its own key followed by Q, so both sides of
                // the condition keep the same W and Q pairing.
                composer.W(1396755131);
                composer.Q();
            }
            ComposeUpdateHelper.addSpacer(composer, companion, 15.0F, composer);
            Modifier descriptionModifier = PaddingKt.h(companion, 16.0F, 0.0F, 2);
            Object[] descriptionArgs = new Object[0];
            // listTitleRes feeds the description text. It is drawn at size 13 with the quinary
            // font and the same 16.0F padding arguments as the header row.
            String description = StringsKt.getString2(this.listTitleRes, descriptionArgs, composer);
            FontFamily descriptionFont = ThemeKt.getQuinaryFontFamily();
            TextKt.b(description, descriptionModifier, goalColors.changeDailyGoalDescriptionText, null, TextUnitKt.d(13), null,
                    descriptionFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261992);
            SpacerKt.a(composer, SizeKt.h(companion, 19.0F));
            composer.W(40606558);
            int index = 0;
            // Items are drawn in list order. With three items, the 12.0F spacer follows indices 0
            // and 1 but not 2. With an empty list the loop draws nothing, while the 19.0F and
            // 36.0F spacers around it remain.
            for (Object item : itemList) {
                int nextIndex = index + 1;
                // index starts at 0 and only grows, so this branch is reached only if it overflows
                // past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.c0();
                    throw null;
                }
                // Each element is cast to DailyGoalListItem, so any other element type in
                // dailyGoals throws ClassCastException here.
                ChooseDailyGoalUiKt.drawDailyGoalItem((DailyGoalListItem) item, onGoalSelected, speaklyColors, composer, 0);
                if (index < itemList.size() - 1) {
                    composer.W(221024228);
                    SpacerKt.a(composer, SizeKt.h(companion, 12.0F));
                    composer.Q();
                } else {
                    composer.W(221102069);
                    composer.Q();
                }
                index = nextIndex;
            }
            composer.Q();
            SpacerKt.a(composer, SizeKt.h(companion, 36.0F));
            // Same test as isAfterDailyGoal, so this branch runs exactly when the header done
            // button was skipped.
            if (goalCase instanceof ChooseDailyGoalCase.AfterDailyGoal) {
                composer.W(1259298153);
                Modifier buttonSize = SizeKt.h(SizeKt.f(PaddingKt.h(companion, 16.0F, 0.0F, 2), 1.0F), 44.0F);
                RoundedCornerShape buttonShape = ChooseDailyGoalUiKt.chipShape;
                Modifier clipped = ClipKt.a(buttonSize, buttonShape);
                StaticProvidableCompositionLocal localColors = ThemeKt.localSpeaklyColors;
                // The background and label colors come from ThemeKt.localSpeaklyColors read
                // through the composer, not from the colors field used for the title and
                // description, so the two sources can differ.
                Modifier background = BackgroundKt.b(clipped, ((SpeaklyColors) composer.n(localColors)).general.background,
                        buttonShape);
                MutableState busyState = this.isBusy;
                // The state must hold a non-null Boolean, since the cast and unboxing throw
                // otherwise. While it is true, the clickable receives enabled false.
                boolean enabled = !(Boolean) busyState.getValue();
                boolean invalid = composer.F(coroutineScope) | composer.V(confirm) | composer.V(state)
                        | composer.V(visibilityState);
                Object onBottomClick = composer.D();
                // The stored action is reused on the same terms as the done button's, with the
                // check built from scope, onConfirm, sheetState and visibility.
                if (invalid || onBottomClick == emptyValue) {
                    BottomButtonClickAction clickAction = new BottomButtonClickAction(busyState, coroutineScope, confirm,
                            state, visibilityState);
                    composer.t(clickAction);
                    onBottomClick = clickAction;
                }
                Modifier clickable = ClickableKt.b(14, background, null, (Function0) onBottomClick, enabled);
                MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
                int boxHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap boxLocalMap = composer.q();
                Modifier boxModifier = ComposedModifierKt.c(composer, clickable);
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
                Updater.c(composer, boxPolicy, setMeasurePolicy);
                Updater.c(composer, boxLocalMap, setLocalMap);
                ComposeUpdateHelper.updateComposer(boxHash, composer, setCompositeHash, composer);
                Updater.c(composer, boxModifier, setModifier);
                // The label text comes from a fixed resource id rather than from headerRes or
                // listTitleRes, so it does not change with the constructor arguments.
                String label = StringsKt.getString2(2132017693, new Object[0], composer);
                FontFamily labelFont = ThemeKt.getPrimaryFontFamily();
                long labelSize = TextUnitKt.d(15);
                long labelColor = ((SpeaklyColors) composer.n(localColors)).general.text;
                BiasAlignment center = Alignment.Companion.e;
                TextKt.b(label, BoxScopeInstance.a.a(companion, center), labelColor, null, labelSize, null, labelFont, 0L,
                        null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 260968);
                composer.v();
                composer.Q();
            } else {
                composer.W(1260549375);
                composer.Q();
            }
            // Runs for both goal cases as the last call inside the column, after whichever button
            // branch was taken.
            ColumnContentHelper.spacerAndEnd(companion, bottomSpacing, composer);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
