/*
 * Defers one of seven small composables until a Composer is supplied, chosen by kind and given the
 * stored int argument and modifier. Kinds 0, 1, 2 and 4 treat changed as change flags, while kinds
 * 3, 5 and every other kind pass it as an ordinary second argument and build their flags from the
 * constant 1. The two constructors fill the same fields from different parameter orders.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityMainScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.FlagImageKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityPhotoTipsSheetKt;
import com.dalrivan.speakly.feature.explore.ui.MusicTabContentKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;
import com.dalrivan.speakly.feature.studypopups.chaptermilestone.ChapterMilestoneUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda6 implements Function2 {
    /**
     * First int argument of whichever composable kind selects.
     */
    public final int arg;
    /**
     * For kinds 0, 1, 2 and 4 this is a change-flag value; for the rest it is a second data
     * argument passed through as is.
     */
    public final int changed;
    public final byte kind;
    public final Modifier modifier;

    public ScreenContentLambda6(byte b, int i, int i2, Modifier modifier) {
        this.kind = b;
        this.arg = i;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int value;
        int value2;
        int value3;
        int value4;
        int value5;
        int value6;
        int value7;
        Composer comp = (Composer) obj;
        ((Number) obj2).intValue();
        byte kind = this.kind;
        int i = this.changed;
        Modifier modifier = this.modifier;
        int i2 = this.arg;
        switch (kind) {
            case 0:
                // The low bit is set before conversion, so a stored 4 is sent as 5; in these calls
                // the flags come second and the modifier last.
                value = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ChapterMilestoneUiKt.ChapterMilestoneIllustration(i2, value, comp, modifier);
                return Unit.INSTANCE;
            case 1:
                value2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                CommunityChatsScreenKt.TypingIndicator(i2, value2, comp, modifier);
                return Unit.INSTANCE;
            case 2:
                value3 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                CommunityMainScreenKt.TabBadge(i2, value3, comp, modifier);
                return Unit.INSTANCE;
            case 3:
                // Here changed is forwarded as the second data argument, and the flags come from 1
                // alone and are passed after the composer.
                value4 = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityPhotoTipsSheetKt.pageIndicator(i2, i, modifier, comp, value4);
                return Unit.INSTANCE;
            case 4:
                value5 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                FlagImageKt.SvgFlagImage(i2, value5, comp, modifier);
                return Unit.INSTANCE;
            case 5:
                value6 = RecomposeScopeImplKt.updateChangedFlags(1);
                MusicTabContentKt.MusicSectionHeader(i2, i, modifier, comp, value6);
                return Unit.INSTANCE;
            // Reached for kind 6 and any other value not matched above.
            default:
                value7 = RecomposeScopeImplKt.updateChangedFlags(1);
                PaywallV2ScreenKt.PaywallPagerDots(i2, i, modifier, comp, value7);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the int argument first and the kind last, unlike the first constructor.
     */
    public ScreenContentLambda6(int i, int i2, Modifier modifier, int i3, byte b) {
        this.kind = b;
        this.arg = i;
        this.changed = i2;
        this.modifier = modifier;
    }
}
