/*
 * Holds three composable bodies in one Function3, chosen by the branch byte fixed at construction.
 * Branches 0 and 1 run inside an AnimatedVisibilityScope and draw a RankPill pointing Up or Down.
 * Any other branch runs inside a ColumnScope and builds a column with a heading, a spacer, then
 * every LeagueRow in list order with separators between them. The meaning of firstArg and
 * secondArg depends on the branch, so the caller must pair each branch with the matching types, or
 * the casts in invoke throw ClassCastException.
 */
package com.dalrivan.speakly.feature.leagues.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.AppUtils;

public final class LeagueRowsSheetLambda implements Function3 {

    /**
     * Selects the body in invoke: 0 for the upward pill, 1 for the downward pill, any other value
     * for the league rows column.
     */
    public final byte branch;

    /**
     * A nullable Integer pill index in branches 0 and 1; the SpeaklyColors that supply the heading
     * colour in the column branch.
     */
    public final Object firstArg;

    /**
     * A Function0 click callback in branches 0 and 1; a List of LeagueRow in the column branch.
     */
    public final Object secondArg;

    public LeagueRowsSheetLambda(Object firstArg, Object secondArg, byte branch) {
        this.branch = branch;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte b = branch;
        int i = 0;
        Object o2 = secondArg;
        Object o1 = firstArg;
        switch (b) {
            case 0: {
                Integer num = (Integer) o1;
                Function0 function0 = (Function0) o2;
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                List list = LeaderboardContentKt.avatarResIds;
                AnimatedVisibility.getClass();
                // A null index falls back to i, which is still 0 here, so RankPill then receives
                // 0; the fixed flags 390 are passed instead of intValue.
                LeaderboardContentKt.RankPill(num != null ? num.intValue() : i, PillDirection.Up, function0, composer, 390);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer num = (Integer) o1;
                Function0 function0 = (Function0) o2;
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                List list = LeaderboardContentKt.avatarResIds;
                AnimatedVisibility.getClass();
                LeaderboardContentKt.RankPill(num != null ? num.intValue() : i, PillDirection.Down, function0, composer, 390);
                return Unit.INSTANCE;
            }
            default: {
                SpeaklyColors localSpeaklyColors = (SpeaklyColors) o1;
                List leagueRows = (List) o2;
                ColumnScope Column = (ColumnScope) first;
                Composer composer2 = (Composer) second;
                int intValue2 = ((Number) third).intValue();
                Column.getClass();
                // The first argument is the low bit of intValue. The second is whether bits 0 and
                // 4 together differ from bit 4 alone: for intValue 16 it is false, for 0 or 17 it
                // is true. When composer2.s returns false, only composer2.M() runs and no column
                // content is built.
                if (!composer2.s(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.M();
                } else {
                    Modifier.Companion companion = Modifier.Companion.d;                Modifier modifierJ = PaddingKt.j(
                            PaddingKt.h(SizeKt.f(companion, 1.0f), (float) 16.0d, 0.0f, 2),
                            0.0f,
                            0.0f,
                            0.0f,
                            (float) 36.0d,
                            7);
                    ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer2, 0);
                    // Long.hashCode folds the long from composer2.o() into an int as its high 32
                    // bits XOR its low 32 bits; for example, 0x100000002 becomes 3.
                    int p2 = Long.hashCode(composer2.o());
                    PersistentCompositionLocalMap persistentCompositionLocalMapQ = composer2.q();                Modifier modifierC = ComposedModifierKt.c(composer2, modifierJ);
                    ComposeUiNode.b.getClass();
                    // If composer2.k() returns null, ComposablesKt.b() is called, and the throw
                    // null after it raises a NullPointerException should that call return, so the
                    // steps below run only with a non-null k().
                    if(composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.J();
                    if(composer2.g()) {

                        composer2.L(LayoutNode.n0);
                    } else {
                        composer2.r();
                    }
                    Updater.c(composer2, columnMeasurePolicyA, ComposeUiNode.Companion.e);
                    Updater.c(composer2, persistentCompositionLocalMapQ, ComposeUiNode.Companion.d);
                    Updater.c(composer2, p2, ComposeUiNode.Companion.f);
                    Updater.b(composer2);
                    Updater.c(composer2, modifierC, ComposeUiNode.Companion.c);
                    String string = StringsKt.stringResource(R.string.league_rows_sheet_string_7f14042c, new Object[0], composer2);
                    FontFamily primaryFontFamily = ThemeKt.getPrimaryFontFamily();
                    // Heading text comes from the string resource, coloured with results.heading
                    // from the SpeaklyColors in firstArg and set in the primary font family, with
                    // 22 and 34 passed as text unit values.
                    TextKt.b(string, null, localSpeaklyColors.results.heading, null, TextUnitKt.d(22), null, primaryFontFamily, 0L, null, null, TextUnitKt.d(34), 0, false, 0, 0, null, null, composer2, 24576, 48, 259946);
                    SpacerKt.a(composer2, SizeKt.h(companion, 24.0f));
                    composer2.W(-1605556939);
                    for (Object obj : leagueRows) {
                        int i4 = i + 1;
                        // i goes negative only if the counter wraps after more than
                        // Integer.MAX_VALUE rows; CollectionsKt.c0() is then called and throw null
                        // follows.
                        if (i < 0) {
                            CollectionsKt.c0();
                            throw null;
                        }
                        LeagueRow leagueRow = (LeagueRow) obj;
                        // Every row after the first is preceded by a separator.
                        if (i > 0) {
                            // The separator is a 12 gap, then InfoBackground, then another 12 gap,
                            // so consecutive rows are split by that background with equal space on
                            // each side.
                            AppUtils.addSpacerWithRestart(composer2, 2093898534, companion, (float) 12.0d, composer2);
                            LeaguesInfoBottomSheetKt.InfoBackground(composer2, 0);
                            SpacerKt.a(composer2, SizeKt.h(companion, 12.0f));
                            composer2.Q();
                        } else {
                            // For the first row, only the number 2094073436 is passed and nothing
                            // is drawn before the row.
                            composer2.W(2094073436);
                            composer2.Q();
                        }
                        // Each row is drawn with flags 0, and i advances to i4 afterwards, so the
                        // i > 0 test is false only for the first element.
                        LeaguesInfoBottomSheetKt.LeagueRowItem(leagueRow, composer2, 0);                    i = i4;
                    }
                    composer2.Q();
                    composer2.v();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
