/*
 * A Function2 that takes a Composer and an Integer and calls one of fourteen composable functions,
 * chosen by selector. The stored value is passed as the first argument of that call. The Integer
 * argument is unboxed and then discarded, so only the selector and value captured at construction
 * decide what runs. Selectors 0 to 12 have fixed cases and every other byte falls to the default.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aitutorchat.ui.SessionCompletedScreenKt;
import com.dalrivan.speakly.feature.classroom.ui.StreakUiKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.leagues.ui.WeeklyResetSummaryScreenKt;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyMainSectionKt;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyTestResultDialogKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.InfoCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.KeyboardCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenSwitchLambda implements Function2 {
    /**
     * Any byte outside 0 to 12, negatives included, reaches WeeklyResetSummaryScreen.
     */
    public final byte selector;
    /**
     * Passed unchanged as the first argument of whichever function the selector picks.
     */
    public final int value;

    /**
     * The second parameter is neither stored nor read.
     */
    public ScreenSwitchLambda(int value, int unusedFlags, byte selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final byte selector = this.selector;
        // Unboxing only checks the argument's type: a non-Integer throws ClassCastException and a
        // null throws NullPointerException, but the number itself is never used.
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Restarts the composable picked by the selector with its stored argument
        switch (selector) {
            case 0: {
                // Each case computes its own flags word. In this and most other cases the input is
                // 1, the low bit that Compose restart lambdas set when calling the composable
                // again.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityChatScreenKt.ChatScreenSection(value, changed, composer);
                return Unit.INSTANCE;
            }
            case 1: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityChatsScreenKt.ChatsScreenContent(value, changed, composer);
                return Unit.INSTANCE;
            }
            case 2: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityChatsScreenKt.ChatsScreenSection(value, changed, composer);
                return Unit.INSTANCE;
            }
            case 3: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                InfoCardKt.InfoCardContent(value, changed, composer);
                return Unit.INSTANCE;
            }
            case 4: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                InfoCardKt.InfoCardSection(value, changed, composer);
                return Unit.INSTANCE;
            }
            case 5: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                InfoCardKt.InfoCardBody(value, changed, composer);
                return Unit.INSTANCE;
            }
            case 6: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                JourneyMainSectionKt.JourneyMainSection(value, changed, composer);
                return Unit.INSTANCE;
            }
            case 7: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                JourneyTestResultDialogKt.JourneyTestResultDialog(value, changed, composer);
                return Unit.INSTANCE;
            }
            case 8: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                KeyboardCardKt.KeyboardCardContent(value, changed, composer);
                return Unit.INSTANCE;
            }
            case 9: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                KeyboardCardKt.KeyboardCardSection(value, changed, composer);
                return Unit.INSTANCE;
            }
            case 10: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LanguagesAndSubscriptionScreenKt.LanguagesAndSubscriptionScreen(value, changed, composer);
                return Unit.INSTANCE;
            }
            case 11: {
                // This case alone passes 49, binary 110001, which is the low bit plus bits 4 and
                // 5; keep that value if this mapping is moved.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                SessionCompletedScreenKt.SessionCompletedScreen(value, changed, composer);
                return Unit.INSTANCE;
            }
            case 12: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                StreakUiKt.StreakUi(value, changed, composer);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every selector not matched above.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                WeeklyResetSummaryScreenKt.WeeklyResetSummaryScreen(value, changed, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
