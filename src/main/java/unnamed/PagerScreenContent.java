/*
 * Renders a page indicator for a PagerState when Compose calls it with a Composer and changed
 * flags: kind 0 draws the dots of the community find screen, any other kind draws the onboarding
 * feature tour indicators. Both branches receive the same captured pagerState and modifier.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.onboarding.featuretour.OnboardingFeatureTourScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerScreenContent implements Function2 {
    public final byte kind;
    public final PagerState pagerState;
    public final Modifier modifier;

    public PagerScreenContent(PagerState pagerState, Modifier modifier, int changed, byte kind) {
        this.kind = kind;
        this.pagerState = pagerState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Modifier modifier = this.modifier;
        PagerState pagerState = this.pagerState;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The Composer is cast once before the switch so both branches share it; any kind other
        // than 0, not only 1, takes the feature tour branch.
        switch (kind) {
            case 0:
                CommunityFindScreenKt.PagerDots(pagerState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                OnboardingFeatureTourScreenKt.PageIndicators(pagerState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
