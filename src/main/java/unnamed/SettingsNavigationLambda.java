/*
 * Picks one of seven settings route composables by $r8$classId and calls it with the same captured
 * padding, navigator and content function. Each invoke forwards both the captured $$changed and
 * the int it receives, so the route gets the flags fixed at construction and those of the current
 * call. The return value is whatever the chosen route returns.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.feature.settings.SettingsNavigator;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SettingsNavigationLambda implements Function2 {
    /**
     * Values 0 to 5 select Main, Account, Notifications, Language, Subscription and Privacy; any
     * other value, such as 6 or -1, falls through to About.
     */
    public final byte $r8$classId;
    public final int $$changed;
    public final Function3 content;
    public final PaddingValues padding;
    public final SettingsNavigator navigator;

    /**
     * Every route takes the same padding, navigator, content and changed values, so one
     * constructor serves all seven, and only classId tells them apart.
     */
    public SettingsNavigationLambda(PaddingValues paddingValues, SettingsNavigator settingsNavigator, Function3 contentFunction, int changed, byte classId) {
        this.$r8$classId = classId;
        this.padding = paddingValues;
        this.navigator = settingsNavigator;
        this.content = contentFunction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The argument order is padding, navigator, content, captured flags, composer,
                // then call-time flags; every branch keeps this order.
                return SpeaklyNavigationKt.SettingsMainRoute(this.padding, this.navigator, this.content, this.$$changed, composer, intValue);
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                return SpeaklyNavigationKt.SettingsAccountRoute(this.padding, this.navigator, this.content, this.$$changed, composer2, intValue2);
            }
            case 2: {
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                return SpeaklyNavigationKt.SettingsNotificationsRoute(this.padding, this.navigator, this.content, this.$$changed, composer3, intValue3);
            }
            case 3: {
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                return SpeaklyNavigationKt.SettingsLanguageRoute(this.padding, this.navigator, this.content, this.$$changed, composer4, intValue4);
            }
            case 4: {
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                return SpeaklyNavigationKt.SettingsSubscriptionRoute(this.padding, this.navigator, this.content, this.$$changed, composer5, intValue5);
            }
            case 5: {
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                return SpeaklyNavigationKt.SettingsPrivacyRoute(this.padding, this.navigator, this.content, this.$$changed, composer6, intValue6);
            }
            // The default branch doubles as the About case, so a new route needs its own numbered
            // case; otherwise it would land here.
            default: {
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                return SpeaklyNavigationKt.SettingsAboutRoute(this.padding, this.navigator, this.content, this.$$changed, composer7, intValue7);
            }
        }
    }
}
