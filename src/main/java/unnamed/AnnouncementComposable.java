/*
 * Draws one of three announcement composables when invoked with a Composer and an int flags value,
 * with the id byte picking the branch. Ids 0 and 1 pass the stored String, the second object, the
 * two long values and the Modifier to InAppMessagesKt.d or OfferScreensKt.l. Id 2 is set only by
 * the second constructor and holds three composable lambdas. When the composer's s call returns
 * true, it wraps a SnackbarContentLambda2 built from those lambdas in a CompositionLocalKt.a call.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessagesKt;
import com.dalrivan.speakly.core.speaklyui.theme.AnnouncementOfferColors;
import com.dalrivan.speakly.feature.announcements.ui.offers.OfferScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnnouncementComposable implements Function2 {
    public final byte id;
    /**
     * What first, second and third hold depends on id: a String, a second value and a Modifier for
     * ids 0 and 1, and three ComposableLambdaImpl values for id 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final long firstColor;
    public final long secondColor;

    /**
     * Used for ids 0 and 1; second must be a String for id 0 and an AnnouncementOfferColors for id
     * 1 to pass the casts in invoke.
     */
    public AnnouncementComposable(String str, Object obj, long j, long j2, Modifier modifier, int i, byte b) {
        this.id = b;
        this.first = str;
        this.second = obj;
        this.firstColor = j;
        this.secondColor = j2;
        this.third = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.second;
        Object obj4 = this.first;
        Object obj5 = this.third;
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                InAppMessagesKt.d((String) obj4, (String) obj3, this.firstColor, this.secondColor, (Modifier) obj5, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                OfferScreensKt.l((String) obj4, (AnnouncementOfferColors) obj3, this.firstColor, this.secondColor, (Modifier) obj5, composer2, RecomposeScopeImplKt.updateChangedFlags(28097));
                return Unit.INSTANCE;
            default:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj4;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) obj3;
                ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) obj5;
                Composer composer3 = (Composer) obj;
                // s receives bit 0 of the flags and whether the two low bits differ from 2: flags
                // 3 give (1, true) and flags 2 give (0, false).
                if (composer3.s(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    // Typography entries 1 and 9 are read; the first goes to the provider, and the
                    // second goes into the snackbar lambda together with both long values.
                    TextStyle style = TypographyKt.a(composer3, 1);
                    TextStyle secondStyle = TypographyKt.a(composer3, 9);
                    CompositionLocalKt.a(TextKt.a.b(style), ComposableLambdaKt.b(969655473, new SnackbarContentLambda2(composableLambdaImpl, composableLambdaImpl2, composableLambdaImpl3, secondStyle, this.firstColor, this.secondColor), composer3), composer3, 56);
                } else {
                    composer3.M();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes id at 2 so invoke reaches the default branch and casts these three lambdas back.
     */
    public AnnouncementComposable(ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, long j, long j2) {
        this.id = 2;
        this.first = composableLambdaImpl;
        this.second = composableLambdaImpl2;
        this.third = composableLambdaImpl3;
        this.firstColor = j;
        this.secondColor = j2;
    }
}
