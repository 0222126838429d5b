/*
 * Bundles four unrelated four-argument lambdas selected by the kind byte, each casting the
 * captured payload differently. Kind 0 is a shimmer placeholder tile for a lazy grid, kind 1 a
 * SQLite cursor factory that binds a query's arguments, kind 2 a lazy list item forwarding to a
 * wrapped three-argument lambda, and any other kind a pager page showing one feature tour slide.
 * The payload's type must match the kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import com.dalrivan.speakly.core.speaklyui.composables.ShimmerKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.feature.onboarding.featuretour.OnboardingFeatureTourScreenKt;
import com.dalrivan.speakly.feature.onboarding.featuretour.OnboardingFeatureTourSlide;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MultiModeFunction4 implements Function4 {
    // selects which of the bundled lambda bodies this instance runs
    public final byte kind;
    public final Object payload;

    public MultiModeFunction4(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                InfiniteTransition.TransitionAnimationState transitionAnimationState = (InfiniteTransition.TransitionAnimationState) this.payload;
                LazyGridItemScope items = (LazyGridItemScope) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                // The low bit of the flags and whether the bits under mask 129 differ from 128 are
                // passed to s; when s returns false, the composer skips to the group end instead
                // of emitting the tile.
                if (composer.s(intValue2 & 1, (intValue2 & 129) != 128)) {
                    // Applies aspectRatio with ratio 0.77901787 and clips to
                    // RoundedCornerShapeKt.a(22.0f), then passes the modifier and the captured
                    // transition state to ShimmerBox with the shimmer highlight color.
                    ShimmerKt.ShimmerBox(BackgroundKt.b(ClipKt.clip(AspectRatioKt.aspectRatio(SizeKt.f(Modifier.Companion, 1.0f), 0.77901787f, false), RoundedCornerShapeKt.a(22.0f)), ColorKt.PlaceholderBackgroundColor, RectangleShapeKt.getRectangleShape()), transitionAnimationState, 0.0f, ColorKt.ShimmerHighlightColor, false, null, composer, 0, 108);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                SupportSQLiteQuery supportSQLiteQuery = (SupportSQLiteQuery) this.payload;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) obj2;
                String str = (String) obj3;
                SQLiteQuery query = (SQLiteQuery) obj4;
                String[] staticValues = FrameworkSQLiteDatabase.e;
                // Arguments are bound into a program that wraps the incoming SQLite query before
                // the cursor is created; requireNonNull throws if that query is null.
                supportSQLiteQuery.bindTo(new FrameworkSQLiteProgram(Objects.requireNonNull(query)));
                // The cursor is built from the same driver, string and query, so it uses the
                // arguments bound just above.
                return new SQLiteCursor(sQLiteCursorDriver, str, query);
            case 2:
                Function3 function3 = (Function3) this.payload;
                LazyItemScope items2 = (LazyItemScope) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Integer) obj4).intValue();
                // When the bits under mask 6 are unset, the item scope's change state is recorded:
                // 4 if it changed, 2 if not. For example, incoming flags 0 with a changed scope
                // become 4.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(items2) ? 4 : 2;
                }
                // This check mirrors the grid branch but uses mask 131 against 130; e.g. flags 4
                // give 4 & 131 = 0, so the second argument is true, while flags 130 give false.
                if (composer2.s(intValue4 & 1, (intValue4 & 131) != 130)) {
                    // Only the bits under mask 14 are forwarded; e.g. flags 7 pass 6 to the
                    // wrapped lambda.
                    function3.invoke(items2, composer2, Integer.valueOf(intValue4 & 14));
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                List list = (List) this.payload;
                PagerScope HorizontalPager = (PagerScope) obj;
                int intValue5 = ((Integer) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                ((Integer) obj4).intValue();
                float slideSpacing = OnboardingFeatureTourScreenKt.SlideSpacing;
                // The page index is used directly as a list index, so the list must hold a slide
                // for every page the pager requests; an out-of-range index throws
                // IndexOutOfBoundsException.
                OnboardingFeatureTourScreenKt.FeatureTourSlideContent((OnboardingFeatureTourSlide) list.get(intValue5), composer3, 0);
                return Unit.INSTANCE;
        }
    }
}
