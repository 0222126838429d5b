/*
 * Lays out a weekly reset summary inside a BoxWithConstraintsScope, sizing each part from the
 * scope's e() value. A header box takes a quarter of that value and shows artwork for the league
 * named by the view model. Below it, a panel with rounded top corners holds a column with the
 * league change banner, followed by the leaderboard row, a progress indicator or nothing,
 * depending on the Resource in resource. The league shield is emitted after these, so the box
 * draws it on top, followed by a back button and a continue button that call onCloseClick and
 * onViewLeaderboardClick on the view model.
 */
package com.dalrivan.speakly.feature.leagues.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.speaklyremote.dto.SubleagueLeaderboardUserDto;
import com.dalrivan.speakly.core.speaklyui.composables.ButtonsKt;
import com.dalrivan.speakly.core.speaklyui.theme.LeagueTheme;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.leagues.WeeklyResetSummaryViewModel;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;

public final class WeeklyResetSummaryContent implements Function3 {

    /**
     * Supplies the shield drawable and the back button's background and icon colours.
     */
    public final LeagueTheme theme;

    /**
     * Only its d() value is read, adding to the back button's top padding along with 8.
     */
    public final PaddingValues contentPadding;

    public final WeeklyResetSummaryViewModel viewModel;

    /**
     * Holds the Resource whose state picks what appears under the banner: Success, Loading, or
     * anything else.
     */
    public final MutableState resource;

    public WeeklyResetSummaryContent(LeagueTheme leagueTheme, PaddingValues paddingValues, WeeklyResetSummaryViewModel viewModel, MutableState mutableState) {
        this.theme = leagueTheme;
        this.contentPadding = paddingValues;
        this.viewModel = viewModel;
        this.resource = mutableState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) first;
        Composer composer = (Composer) second;
        int intValue = ((Number) third).intValue();
        float f = WeeklyResetSummaryScreenKt.cardWidth;
        BoxWithConstraints.getClass();
        // If bits 1 and 2 of intValue are both clear, bit 2 is set when
        // composer.V(BoxWithConstraints) is true and bit 1 otherwise; starting from 0, that gives
        // 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.V(BoxWithConstraints) ? 4 : 2;
        }
        // The second argument is whether bits 0, 1 and 4 differ from 18: for intValue 4 it is
        // true, for 18 it is false, and in that case only composer.M() runs.
        if (composer.s(intValue & 1, (intValue & 19) != 18)) {
            float fE = BoxWithConstraints.e();
            // f3 is a quarter of fE; for fE 800 it is 200.
            float f2 = (float) 0.25d;                float f3 = f2 * fE;
            // The shield is at most the card width and at most the header height divided by 0.65.
            float f4 = WeeklyResetSummaryScreenKt.cardWidth;
            Dp dp = new Dp(f4);
            Dp dp1 = new Dp(f3 / ((float) 0.65d));
            // With f3 at 200, f3/0.65 is about 307.7, so f4 takes the card width only when the
            // card width is below 307.7.
            f4 = (dp.compareTo(dp1) > 0 ? dp1 : dp).d;
            // Scales the card height by the same factor f4/cardWidth, keeping the card's
            // proportions; when f4 equals cardWidth, scaledHeight equals cardHeight.
            float scaledHeight = f4 / WeeklyResetSummaryScreenKt.cardWidth * WeeklyResetSummaryScreenKt.cardHeight;
            // dpB comes from RangesKt.b over f3 − 0.65·f4 and zero; when f4 is f3/0.65, the
            // difference is 0. f5 is 0.35·f4 + 24, so f4 of 200 gives 94; it goes into the panel
            // column's modifier alongside the two 20s.
            Dp dpB = (Dp) RangesKt.b(new Dp(f3 - ((float) 0.65d) * f4), new Dp(0.0f));                float f5 = (((float) 0.35000002d) * f4) + 24.0f;

            Modifier.Companion companion = Modifier.Companion.d;
            BiasAlignment biasAlignment = Alignment.Companion.a;                Modifier modifierH = ClipKt.b(SizeKt.h(SizeKt.f(BoxWithConstraints.a(companion, biasAlignment), 1.0f), f3));
            MeasurePolicy measurePolicyC = BoxKt.c(biasAlignment, false);
            int p = Long.hashCode(composer.o());
            int i = p;
            PersistentCompositionLocalMap persistentCompositionLocalMapQ = composer.q();                Modifier modifierC = ComposedModifierKt.c(composer, modifierH);
            ComposeUiNode.b.getClass();
            if(composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if(composer.g()) {

                composer.L(LayoutNode.n0);
            } else {
                composer.r();
            }
            Updater.c(composer, measurePolicyC, ComposeUiNode.Companion.e);
            Updater.c(composer, persistentCompositionLocalMapQ, ComposeUiNode.Companion.d);
            Updater.c(composer, i, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, modifierC, ComposeUiNode.Companion.c);
            WeeklyResetSummaryViewModel weeklyResetSummaryViewModel = this.viewModel;
            String str = weeklyResetSummaryViewModel.league;
            // league must be non-null, since toLowerCase is called on it. Lowering with
            // Locale.ROOT lets "Gold" or "GOLD" match the "gold" case whatever the device locale.
            String str2 = weeklyResetSummaryViewModel.status;                String lowerCase = str.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            // Background artwork for the league tier, if there is one.
            Integer numValueOf;
            switch (lowerCase) {
                case "bronze":
                    numValueOf = R.drawable.weekly_reset_summary_num_value_of_7f08023f;
                    break;
                case "silver":
                    numValueOf = R.drawable.weekly_reset_summary_num_value_of_7f080243;
                    break;
                case "gold":
                    numValueOf = R.drawable.weekly_reset_summary_num_value_of_7f080241;
                    break;
                case "diamond":
                    numValueOf = R.drawable.weekly_reset_summary_num_value_of_7f080240;
                    break;
                case "platinum":
                    numValueOf = R.drawable.weekly_reset_summary_num_value_of_7f080242;
                    break;
                // Any other league name gives null, so the header shows no artwork.
                default:
                    numValueOf = null;
                    break;
            }
            BiasAlignment companion2 = Alignment.Companion.b;
            if (numValueOf == null) {
                composer.W(-393844627);
                composer.Q();
            } else {
                composer.W(-393844626);
                ImageKt.a(PainterResources_androidKt.a(numValueOf.intValue(), 0, composer), null, SizeKt.f(BoxScopeInstance.a.a(companion, companion2), 1.0f), companion2, ContentScale.Companion.d, 0.0f, null, composer, 27704, 96);
                composer.Q();
            }
            composer.v();

            // The panel is given the rest of fE below the header, fE − f3, with 24, 24, 0 and 0
            // passed as its corner sizes and Color.c as its background.
            Modifier modifierB = BackgroundKt.b(ClipKt.a(SizeKt.h(SizeKt.f(BoxWithConstraints.a(companion, Alignment.Companion.g), 1.0f), fE - f3), RoundedCornerShapeKt.c(24.0f, 24.0f, 0.0f, 0.0f, 12)), Color.c, RectangleShapeKt.a);
            Arrangement.Vertical vertical = (Arrangement.Vertical) Arrangement.g((float) 32.0d);
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(vertical, Alignment.Companion.n, composer, 54);
            int p2 = Long.hashCode(composer.o());
            PersistentCompositionLocalMap persistentCompositionLocalMapQ2 = composer.q();                Modifier modifierC2 = ComposedModifierKt.c(composer, PaddingKt.j(modifierB, 20.0f, f5, 20.0f, 0.0f, 8));
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(LayoutNode.n0);
            } else {
                composer.r();
            }
            Updater.c(composer, columnMeasurePolicyA, ComposeUiNode.Companion.e);
            Updater.c(composer, persistentCompositionLocalMapQ2, ComposeUiNode.Companion.d);
            AppUtils.updateComposer(p2, composer, ComposeUiNode.Companion.f, composer);
            Updater.c(composer, modifierC2, ComposeUiNode.Companion.c);
            // The banner always comes first in the column, taking the league and status read from
            // the view model above.
            WeeklyResetSummaryScreenKt.leagueChangeBanner(this.viewModel.league, str2, composer, 0);
            // resource is a MutableState read during composition, so a new value causes this
            // content to be composed again.
            Resource resource = (Resource) this.resource.getValue();
            if (resource instanceof Resource.Success) {
                composer.W(64759640);
                // Success data must be a SubleagueLeaderboardUserDto, or the cast throws
                // ClassCastException.
                WeeklyResetSummaryScreenKt.leaderboardRow((SubleagueLeaderboardUserDto) ((Resource.Success) resource).data, str2, composer, 0);
                composer.Q();
            } else if (resource instanceof Resource.Loading) {
                composer.W(2007656040);

                // Loading reserves a box given 80, holding an indicator given 28 and coloured from
                // general.progressIndicator of the current LocalSpeaklyColors.
                Modifier modifierH2 = SizeKt.h(SizeKt.f(companion, 1.0f), 80.0f);
                MeasurePolicy measurePolicyC2 = BoxKt.c(Alignment.Companion.e, false);
                int p2a = Long.hashCode(composer.o());
                int i2 = p2a;
                PersistentCompositionLocalMap persistentCompositionLocalMapQ2a = composer.q();                Modifier modifierC2a = ComposedModifierKt.c(composer, modifierH2);
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                if (composer.g()) {
                    composer.L(LayoutNode.n0);
                } else {
                    composer.r();
                }
                Updater.c(composer, measurePolicyC2, ComposeUiNode.Companion.e);
                Updater.c(composer, persistentCompositionLocalMapQ2a, ComposeUiNode.Companion.d);
                AppUtils.updateComposer(i2, composer, ComposeUiNode.Companion.f, composer);
                Updater.c(composer, modifierC2a, ComposeUiNode.Companion.c);
                ProgressIndicatorKt.a(SizeKt.o(companion, 28.0f), ((SpeaklyColors) composer.n(ThemeKt.LocalSpeaklyColors)).general.progressIndicator, 0.0f, 0L, 0, 0.0f, composer, 6, 60);                composer.v();
                composer.Q();
            } else {
                // Any Resource that is neither Success nor Loading draws nothing below the banner.
                composer.W(64779526);
                composer.Q();
            }
            composer.v();

            // The shield is emitted after the header and panel, so it is drawn over both. It is
            // aligned by Alignment.Companion.b, moved down by dpB, and sized from f4 and
            // scaledHeight.
            ImageKt.a(PainterResources_androidKt.a(this.theme.shieldDrawable, 0, composer), null, SizeKt.p(PaddingKt.j(BoxWithConstraints.a(companion, companion2), 0.0f, dpB.d, 0.0f, 0.0f, 13), f4, scaledHeight), null, null, 0.0f, null, composer, 56, 120);

            // The back button is placed 16 in and, from the top, at the content padding's d()
            // value plus 8.
            Modifier modifierJ = PaddingKt.j(BoxWithConstraints.a(companion, biasAlignment), 16.0f, this.contentPadding.d() + 8.0f, 0.0f, 0.0f, 12);
            long j = this.theme.backButtonBackground;
            long j2 = this.theme.backButtonIcon;
            boolean zF = composer.F(this.viewModel);
            Object objD = composer.D();
            Object companion3 = Composer.Companion.a;
            // A new reference to viewModel.onCloseClick is created and passed to composer.t only
            // when composer.F(viewModel) is true or composer.D() returns Composer.Companion.a;
            // otherwise the object from composer.D() is reused.
            if (zF || objD == companion3) {
                objD = new WeeklyResetSummaryScreenKt$WeeklyResetSummaryScreen$1$3$1(0, this.viewModel, WeeklyResetSummaryViewModel.class, "onCloseClick", "onCloseClick()V", 0);
                composer.t(objD);
            }
            ButtonsKt.RoundIconButton(modifierJ, j, j2, 0, (Function0) ((KFunction) objD), composer, 0, 8);                Modifier modifierA = BoxWithConstraints.a(companion, Alignment.Companion.h);
            boolean zF2 = composer.F(this.viewModel);
            Object objD2 = composer.D();
            // The same caching applies to onViewLeaderboardClick, which is given to the continue
            // button.
            if (zF2 || objD2 == companion3) {
                objD2 = new WeeklyResetSummaryScreenKt$WeeklyResetSummaryScreen$1$4$1(0, this.viewModel, WeeklyResetSummaryViewModel.class, "onViewLeaderboardClick", "onViewLeaderboardClick()V", 0);
                composer.t(objD2);
            }
            WeeklyResetSummaryScreenKt.continueButton(0, composer, modifierA, (Function0) ((KFunction) objD2));
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
