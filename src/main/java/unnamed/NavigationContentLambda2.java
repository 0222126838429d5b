/*
 * A route content callback shared by several navigation destinations. It stores padding, an
 * onboarding navigator, a content function and a changed value, and on invoke passes them, with
 * the Composer and Integer arguments, to the SpeaklyNavigationKt function chosen by kind. The
 * kinds cover the onboarding, choose-goal, splash, welcome, community and main routes.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationContentLambda2 implements Function2 {

    /**
     * Values 0 to 4 select the first five routes. Any other value, including a negative one, falls
     * through to mainRouteContent, so a wrong kind shows the main route instead of failing.
     */
    public final byte kind;

    public final PaddingValues paddingValues;

    public final OnboardingNavigator navigator;

    public final Function3 content;

    public final int changed;

    public NavigationContentLambda2(PaddingValues paddingValues, OnboardingNavigator navigator, Function3 function3, int changed, byte kind) {
        this.kind = kind;
        this.paddingValues = paddingValues;
        this.navigator = navigator;
        this.content = function3;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Every branch casts its arguments the same way. A first argument that is not a
                // Composer, or a second that is not an Integer, throws ClassCastException before
                // any route content runs.
                return SpeaklyNavigationKt.onboardingRouteContent(this.paddingValues, this.navigator, this.content, this.changed, (Composer) obj, (Integer) obj2);
            case 1:
                return SpeaklyNavigationKt.chooseGoalRouteContent(this.paddingValues, this.navigator, this.content, this.changed, (Composer) obj, (Integer) obj2);
            case 2:
                return SpeaklyNavigationKt.splashRouteContent(this.paddingValues, this.navigator, this.content, this.changed, (Composer) obj, (Integer) obj2);
            case 3:
                return SpeaklyNavigationKt.welcomeRouteContent(this.paddingValues, this.navigator, this.content, this.changed, (Composer) obj, (Integer) obj2);
            case 4:
                return SpeaklyNavigationKt.communityRouteContent(this.paddingValues, this.navigator, this.content, this.changed, (Composer) obj, (Integer) obj2);
            default:
                // Reached for kind 5 and for every value outside 0 to 4.
                return SpeaklyNavigationKt.mainRouteContent(this.paddingValues, this.navigator, this.content, this.changed, (Composer) obj, (Integer) obj2);
        }
    }
}
