/*
 * Supplies the text for a words-milestone list item from a LazyItemScope, a Composer and the
 * changed bits. caseId 0 shows the translation's congratulation through MilestoneCaption, and any
 * other caseId shows its advice through MilestoneMessage. Both cases substitute an empty string
 * when the translation or its text is null, so neither composable receives null.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.core.speaklymodel.Exercise;
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MilestoneMessageContent implements Function3 {
    public final byte caseId;
    public final Exercise.SentenceNotification.Translation translation;

    public MilestoneMessageContent(Exercise.SentenceNotification.Translation translation, byte caseId) {
        this.caseId = caseId;
        this.translation = translation;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Exercise.SentenceNotification.Translation translation = this.translation;
        LazyItemScope stickyHeader = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (caseId) {
            case 0:
                // Bits 0 and 4 of changed decide the call. Changed 16 gives false, so the composer
                // may skip, while 17 or 0 gives true; when shouldExecute returns false, the group
                // ends through skipToGroupEnd.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String congratulation;
                    // The assignment inside the condition reads the text only when translation is
                    // non-null. Either kind of null falls through to the empty string.
                    if (translation == null || (congratulation = translation.getCongratulation()) == null) {
                        congratulation = "";
                    }
                    WordsMilestoneUiKt.MilestoneCaption(congratulation, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String advice;
                    if (translation == null || (advice = translation.getAdvice()) == null) {
                        advice = "";
                    }
                    WordsMilestoneUiKt.MilestoneMessage(advice, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
