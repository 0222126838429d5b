/*
 * Dispatches a composable call to one of three SpeaklyNavigationKt functions, chosen by mode. It
 * passes the stored padding, navigator, content and changed value together with the Composer and
 * int that invoke receives.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationContentLambda3 implements Function2 {
    /**
     * Selects the target in invoke: 0 and 1 pick fixed functions, and any other byte value falls
     * through to LanguagesAndSubscriptionsHost.
     */
    public final byte mode;
    public final int changed;
    public final Function3 content;
    public final LanguagesAndSubscriptionsNavigator navigator;
    public final PaddingValues padding;

    public NavigationContentLambda3(PaddingValues padding, LanguagesAndSubscriptionsNavigator navigator, Function3 content, int changed, byte mode) {
        this.mode = mode;
        this.padding = padding;
        this.navigator = navigator;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The int from the second argument is forwarded as the last parameter, separately from the
        // stored changed value.
        int intVal = ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                return SpeaklyNavigationKt.SpeaklyNavigationContent(this.padding, this.navigator, this.content, this.changed, composer, intVal);
            case 1:
                return SpeaklyNavigationKt.LanguagesAndSubscriptionsContent(this.padding, this.navigator, this.content, this.changed, composer, intVal);
            default:
                return SpeaklyNavigationKt.LanguagesAndSubscriptionsHost(this.padding, this.navigator, this.content, this.changed, composer, intVal);
        }
    }
}
