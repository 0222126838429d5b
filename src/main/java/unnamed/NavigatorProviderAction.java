/*
 * Defers one of ten SpeaklyNavigationKt functions, each applied to the stored provider, until
 * invoke runs. The byte in $arity picks which one, and invoke returns that function's result
 * unchanged.
 */
package unnamed;

import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider;

import kotlin.jvm.functions.Function0;

public final class NavigatorProviderAction implements Function0 {
    /**
     * Values 0 to 8 map one to one onto the cases; every other byte, negative ones included, falls
     * through to launchNavigation.
     */
    public final byte $arity;
    public final SpeaklyNavigatorProvider provider;

    public NavigatorProviderAction(SpeaklyNavigatorProvider speaklyNavigatorProvider, byte b) {
        this.$arity = b;
        this.provider = speaklyNavigatorProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                return SpeaklyNavigationKt.handleNavigation(this.provider);
            case 1:
                return SpeaklyNavigationKt.performNavigation(this.provider);
            case 2:
                return SpeaklyNavigationKt.triggerNavigation(this.provider);
            case 3:
                return SpeaklyNavigationKt.runNavigation(this.provider);
            case 4:
                return SpeaklyNavigationKt.executeNavigation(this.provider);
            case 5:
                return SpeaklyNavigationKt.dispatchNavigation(this.provider);
            case 6:
                return SpeaklyNavigationKt.requestNavigation(this.provider);
            case 7:
                return SpeaklyNavigationKt.startNavigation(this.provider);
            case 8:
                return SpeaklyNavigationKt.applyNavigation(this.provider);
            default:
                return SpeaklyNavigationKt.launchNavigation(this.provider);
        }
    }
}
