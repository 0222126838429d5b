/*
 * Renders one of three language-and-subscription navigation destinations. The mode picks the
 * content function, which receives the stored padding, navigator and content slot along with the
 * screen key. The key must have the type the mode expects: a LanguagesAndSubscriptionScreenKey for
 * mode 0, a ChangeBlangScreenKey for mode 1, and a FaqScreenKey for any other mode. A mismatch
 * throws ClassCastException at the cast. invoke returns whatever the chosen SpeaklyNavigationKt
 * function returns.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.navigation.LanguagesAndSubscriptionKey;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt$SpeaklyNavDisplay$mainStackLasNavigator$1$1;

import kotlin.jvm.functions.Function3;

public final class SpeaklyNavScreenRenderer implements Function3 {
    public final byte mode;
    public final PaddingValues paddingValues;
    public final SpeaklyNavigationKt$SpeaklyNavDisplay$mainStackLasNavigator$1$1 navigator;
    /**
     * Forwarded unchanged to every screen function, together with paddingValues and navigator.
     */
    public final Function3 content;

    public SpeaklyNavScreenRenderer(PaddingValues paddingValues, SpeaklyNavigationKt$SpeaklyNavDisplay$mainStackLasNavigator$1$1 navigator, Function3 content, byte b) {
        this.mode = b;
        this.paddingValues = paddingValues;
        this.navigator = navigator;
        this.content = content;
    }

    @Override
    public final Object invoke(Object screenKey, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey key = (LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey) screenKey;
                Composer composer = (Composer) composerArg;
                // changedArg must be a non-null Integer: unboxing null throws
                // NullPointerException, and any other Number type throws ClassCastException.
                int changed = (Integer) changedArg;
                return SpeaklyNavigationKt.languagesAndSubscriptionScreenContent(this.paddingValues, this.navigator, this.content, key, composer, changed);
            }
            case 1: {
                LanguagesAndSubscriptionKey.ChangeBlangScreenKey key = (LanguagesAndSubscriptionKey.ChangeBlangScreenKey) screenKey;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return SpeaklyNavigationKt.changeBlangScreenContent(this.paddingValues, this.navigator, this.content, key, composer, changed);
            }
            default: {
                LanguagesAndSubscriptionKey.FaqScreenKey key = (LanguagesAndSubscriptionKey.FaqScreenKey) screenKey;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return SpeaklyNavigationKt.faqScreenContent(this.paddingValues, this.navigator, this.content, key, composer, changed);
            }
        }
    }
}
