/*
 * Serves as the content function for navigation entries. Given a navigation key, a composer and
 * change bits, it casts the key to the type its variant expects. It then calls the matching
 * SpeaklyNavigationKt screen, passing on the stored content function, padding and back stack. One
 * class covers thirteen screens: variants 0 through 11 each have a case, and any other value
 * reaches the onboarding all-set-up screen. The variant is fixed at construction, so each instance
 * always routes to one screen.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.navigation.CommunityKey;
import com.dalrivan.speakly.navigation.GrammarKey;
import com.dalrivan.speakly.navigation.OnboardingKey;
import com.dalrivan.speakly.navigation.SavedStateNavBackStack;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.jvm.functions.Function3;

public final class NavEntryContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 10 map to CommunityKey screens, 11 to the grammar topic
     * screen, and any other value to OnboardingAllSetUpScreen.
     */
    public final byte variant;
    /**
     * Passed through to whichever screen function runs; invoke never calls it itself.
     */
    public final Function3 content;
    /**
     * Handed to every screen, though not always in the same argument position.
     */
    public final PaddingValues padding;
    public final SavedStateNavBackStack backStack;

    /**
     * Fixes the variant at 12, which has no case of its own, so instances built here always take
     * the default branch and render OnboardingAllSetUpScreen.
     */
    public NavEntryContent(PaddingValues paddingValues, SavedStateNavBackStack savedStateNavBackStack, Function3 content) {
        this.variant = 12;
        this.padding = paddingValues;
        this.backStack = savedStateNavBackStack;
        this.content = content;
    }

    @Override
    public final Object invoke(Object keyObject, Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                CommunityKey.CommunityScreenKey key = (CommunityKey.CommunityScreenKey) keyObject;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;

                // The screen function's result is returned as is instead of being replaced with
                // Unit, and every branch follows this pattern.
                return SpeaklyNavigationKt.CommunityScreen(this.content, this.padding, this.backStack, key, composer, changed);
            case 1:
                CommunityKey.OnboardingWelcomeScreenKey key2 = (CommunityKey.OnboardingWelcomeScreenKey) keyObject;
                Composer composer2 = (Composer) composerObject;
                int changed2 = (Integer) changedObject;

                return SpeaklyNavigationKt.OnboardingWelcomeScreen(this.content, this.padding, this.backStack, key2, composer2, changed2);
            case 2:
                CommunityKey.SuccessScreenKey key3 = (CommunityKey.SuccessScreenKey) keyObject;
                Composer composer3 = (Composer) composerObject;
                int changed3 = (Integer) changedObject;

                return SpeaklyNavigationKt.SuccessScreen(this.content, this.padding, this.backStack, key3, composer3, changed3);
            case 3:
                CommunityKey.ProfileSetupScreenKey key4 = (CommunityKey.ProfileSetupScreenKey) keyObject;
                Composer composer4 = (Composer) composerObject;
                int changed4 = (Integer) changedObject;

                // ProfileSetupScreen, like ProfileCreatedScreen and UnderageScreen, takes the back
                // stack before the padding; follow each callee's own parameter order when editing
                // a branch.
                return SpeaklyNavigationKt.ProfileSetupScreen(this.content, this.backStack, this.padding, key4, composer4, changed4);
            case 4:
                CommunityKey.ProfileCreatedScreenKey key5 = (CommunityKey.ProfileCreatedScreenKey) keyObject;
                Composer composer5 = (Composer) composerObject;
                int changed5 = (Integer) changedObject;

                return SpeaklyNavigationKt.ProfileCreatedScreen(this.content, this.backStack, this.padding, key5, composer5, changed5);
            case 5:
                CommunityKey.ProfileErrorScreenKey key6 = (CommunityKey.ProfileErrorScreenKey) keyObject;
                Composer composer6 = (Composer) composerObject;
                int changed6 = (Integer) changedObject;

                return SpeaklyNavigationKt.ProfileErrorScreen(this.content, this.padding, this.backStack, key6, composer6, changed6);
            case 6:
                CommunityKey.UnderageScreenKey key7 = (CommunityKey.UnderageScreenKey) keyObject;
                Composer composer7 = (Composer) composerObject;
                int changed7 = (Integer) changedObject;

                return SpeaklyNavigationKt.UnderageScreen(this.content, this.backStack, this.padding, key7, composer7, changed7);
            case 7:
                CommunityKey.FiltersPracticeWithScreenKey key8 = (CommunityKey.FiltersPracticeWithScreenKey) keyObject;
                Composer composer8 = (Composer) composerObject;
                int changed8 = (Integer) changedObject;

                return SpeaklyNavigationKt.FiltersPracticeWithScreen(this.content, this.padding, this.backStack, key8, composer8, changed8);
            case 8:
                CommunityKey.NotificationsScreenKey key9 = (CommunityKey.NotificationsScreenKey) keyObject;
                Composer composer9 = (Composer) composerObject;
                int changed9 = (Integer) changedObject;

                return SpeaklyNavigationKt.NotificationsScreen(this.content, this.padding, this.backStack, key9, composer9, changed9);
            case 9:
                CommunityKey.LegalScreenKey key10 = (CommunityKey.LegalScreenKey) keyObject;
                Composer composer10 = (Composer) composerObject;
                int changed10 = (Integer) changedObject;

                return SpeaklyNavigationKt.LegalScreen(this.content, this.padding, this.backStack, key10, composer10, changed10);
            case 10:
                CommunityKey.BlockReportScreenKey key11 = (CommunityKey.BlockReportScreenKey) keyObject;
                Composer composer11 = (Composer) composerObject;
                int changed11 = (Integer) changedObject;

                return SpeaklyNavigationKt.BlockReportScreen(this.content, this.padding, this.backStack, key11, composer11, changed11);
            case 11:
                GrammarKey.GrammarTopicScreenKey key12 = (GrammarKey.GrammarTopicScreenKey) keyObject;
                Composer composer12 = (Composer) composerObject;
                int changed12 = (Integer) changedObject;

                return SpeaklyNavigationKt.GrammarTopicScreen(this.content, this.padding, this.backStack, key12, composer12, changed12);
            // Reached for variant 12 from the three-argument constructor and for any other byte
            // outside 0 to 11.
            default:
                OnboardingKey.OnboardingAllSetUpScreenKey key13 = (OnboardingKey.OnboardingAllSetUpScreenKey) keyObject;
                Composer composer13 = (Composer) composerObject;
                int changed13 = (Integer) changedObject;

                // This screen takes padding, back stack and then content, the reverse of the
                // content-first order the other branches use.
                return SpeaklyNavigationKt.OnboardingAllSetUpScreen(this.padding, this.backStack, this.content, key13, composer13, changed13);
        }
    }

    /**
     * The two four-argument constructors differ only in where the padding and back stack appear.
     * Both store the same four fields, so a call site may use whichever order it has.
     */
    public NavEntryContent(Function3 content, SavedStateNavBackStack savedStateNavBackStack, PaddingValues paddingValues, byte variant) {
        this.variant = variant;
        this.content = content;
        this.backStack = savedStateNavBackStack;
        this.padding = paddingValues;
    }

    public NavEntryContent(Function3 content, PaddingValues paddingValues, SavedStateNavBackStack savedStateNavBackStack, byte variant) {
        this.variant = variant;
        this.content = content;
        this.padding = paddingValues;
        this.backStack = savedStateNavBackStack;
    }
}
