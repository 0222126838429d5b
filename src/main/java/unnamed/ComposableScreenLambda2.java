/*
 * Replays one of many small composables that each take just a callback and a boolean flag,
 * choosing the target by the variant byte set at construction. Two constructors accept an explicit
 * variant and differ only in parameter order. The two-argument constructor fixes variant 4, the
 * only branch that reads the incoming changed mask. Every other branch ignores changedArg and
 * passes a constant mask through updateChangedFlags, followed by the Composer, the callback and
 * the flag, in that order. Any variant above 19 falls through to the word bank tab.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestScreenKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeChatUiKt;
import com.dalrivan.speakly.feature.classroom.ui.TasksUiKt;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasSheetKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityNotificationsScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardControlsKt;
import com.dalrivan.speakly.feature.wordbank.ui.WordBankInfoDialogKt;
import com.dalrivan.speakly.feature.wordbank.ui.WordBankTabsKt;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsScreenKt;
import com.dalrivan.speakly.feature.wordbank.ui.listening.ListeningInfoBottomSheetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenLambda2 implements Function2 {
    // Selects which composable invoke() restarts.
    public final byte variant;
    /**
     * This is the only function captured, and every branch hands it to its target; variant 4 hands
     * it to each of its three IdeaItem calls.
     */
    public final Function0 callback;
    public final boolean flag;

    public ComposableScreenLambda2(boolean flag, Function0 callback) {
        this.variant = 4;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * The changed argument is accepted but not stored, so the mask used on a restart comes from
     * the branch rather than from this value.
     */
    public ComposableScreenLambda2(Function0 callback, boolean flag, int changed, byte variant) {
        this.variant = variant;
        this.callback = callback;
        this.flag = flag;
    }

    /**
     * Stores the same two fields as the other variant-taking constructor; only the order of the
     * parameters differs.
     */
    public ComposableScreenLambda2(boolean flag, Function0 callback, int changed, byte variant) {
        this.variant = variant;
        this.flag = flag;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                ((Number) changedArg).intValue();
                // Most branches pass updateChangedFlags(1), which has only the lowest bit of the
                // mask set, as the first argument ahead of the Composer.
                AiLevelTestScreenKt.LevelTestButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            case 1:
                ((Number) changedArg).intValue();
                CommunityFindScreenKt.FindButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            // Variants 1 and 2 make the identical FindButton call, as do variants 10 and 11 and
            // variants 18 and 19 further down.
            case 2:
                ((Number) changedArg).intValue();
                CommunityFindScreenKt.FindButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            case 3:
                ((Number) changedArg).intValue();
                CommunityNotificationsScreenKt.NotificationSwitchRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            case 4: {
                // Only this branch reads changedArg. With changed 2, the second test is false and
                // the first argument is 0; with changed 3, the test is true and the first argument
                // is 1.
                int changed = ((Number) changedArg).intValue();
                List ideas = ConversationIdeasSheetKt.ideas;
                if (composer.s(changed & 1, (changed & 3) != 2)) {
                    // Calls IdeaItem exactly three times with a mask of 0, passing the same
                    // callback and flag each time.
                    for (int index = 0; index < 3; index++) {
                        ConversationIdeasSheetKt.IdeaItem(0, composer, this.callback, this.flag);
                    }
                } else {
                    // Taken when composer.s returns false, in which case no IdeaItem is emitted.
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            case 5:
                ((Number) changedArg).intValue();
                ConversationIdeasSheetKt.IdeasHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            case 6:
                ((Number) changedArg).intValue();
                ConversationIdeasSheetKt.IdeaItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            case 7:
                ((Number) changedArg).intValue();
                ConversationIdeasSheetKt.IdeasFooter(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            case 8:
                ((Number) changedArg).intValue();
                FlashcardsScreenKt.FlashcardsTopBar(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            case 9:
                ((Number) changedArg).intValue();
                LanguagesAndSubscriptionScreenKt.SubscriptionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            case 10:
                ((Number) changedArg).intValue();
                // The sheet and dialog branches normalise 49 (0x31) rather than 1, so bits above
                // the lowest are set as well.
                ListeningInfoBottomSheetKt.ListeningInfoBottomSheet(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            case 11:
                ((Number) changedArg).intValue();
                ListeningInfoBottomSheetKt.ListeningInfoBottomSheet(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            case 12:
                ((Number) changedArg).intValue();
                PracticeChatUiKt.PracticeChatTopBar(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            case 13:
                ((Number) changedArg).intValue();
                PracticeChatUiKt.PracticeChatBottomBar(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            case 14:
                ((Number) changedArg).intValue();
                // SpeakButton receives a normalised mask of 7, which has the lowest three bits
                // set.
                SpeakCardControlsKt.SpeakButton(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            case 15:
                ((Number) changedArg).intValue();
                TasksUiKt.TaskButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            case 16:
                ((Number) changedArg).intValue();
                TypingMemorizeCardControlsKt.TypingCardControls(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            case 17:
                ((Number) changedArg).intValue();
                TypingMemorizeCardControlsKt.MemorizeCardControls(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            case 18:
                ((Number) changedArg).intValue();
                WordBankInfoDialogKt.WordBankInfoDialog(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            case 19:
                ((Number) changedArg).intValue();
                WordBankInfoDialogKt.WordBankInfoDialog(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.callback, this.flag);
                return Unit.INSTANCE;
            // Catches variant 20 and any other value not listed above.
            default:
                ((Number) changedArg).intValue();
                WordBankTabsKt.WordBankTab(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.callback, this.flag);
                return Unit.INSTANCE;
        }
    }
}
