/*
 * Restart lambda shared by seven composables that each take a text, a click callback and an int.
 * The mode byte chooses which one is redrawn when Compose invokes it with a Composer. The two
 * constructors fill the same fields from differently ordered arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.settings.CommunitySettingsScreenKt;
import com.dalrivan.speakly.feature.listeningexercise.ui.ListeningExerciseFinishDialogKt;
import com.dalrivan.speakly.feature.livesituation.ui.LsFinishBottomSheetKt;
import com.dalrivan.speakly.feature.livesituation.ui.PracticeControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.DailyGoalUiKt;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsFinishBottomSheetKt;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.WhichWordsReviewBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda21 implements Function2 {
    /**
     * In modes 0, 2, 3, 4 and 6, this is passed as a plain argument next to updateChangedFlags(1).
     * In modes 1 and 5 it is the changed mask itself, ORed with 1 first, so a value of 6 becomes
     * 7.
     */
    public final int flags;
    public final String text;
    public final Function0 onClick;
    /**
     * Mode 0 draws CommunitySettingsItem, 1 DailyGoalButton, 2 the flashcards finish button, 3 the
     * listening finish dialog button, 4 the live-situation finish button and 5
     * PracticeControlButton. Any other value, including negatives, draws ReviewOptionItem.
     */
    public final byte mode;

    public ScreenContentLambda21(int flags, String text, Function0 onClick, int defaultsMask, byte b) {
        this.mode = b;
        this.flags = flags;
        this.text = text;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ((Integer) obj2).getClass();
                CommunitySettingsScreenKt.CommunitySettingsItem(this.flags, RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text, this.onClick);
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = this.onClick;
                String str = this.text;
                int changed = this.flags;
                ((Integer) obj2).intValue();
                DailyGoalUiKt.DailyGoalButton(str, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                FlashcardsFinishBottomSheetKt.FinishActionButton(this.flags, RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text, this.onClick);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                ListeningExerciseFinishDialogKt.FinishDialogButton(this.flags, RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text, this.onClick);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                LsFinishBottomSheetKt.FinishActionButton(this.flags, RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text, this.onClick);
                return Unit.INSTANCE;
            case 5:
                Function0 function02 = this.onClick;
                String str2 = this.text;
                int changed2 = this.flags;
                ((Integer) obj2).intValue();
                PracticeControlsKt.PracticeControlButton(str2, function02, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed2 | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                WhichWordsReviewBottomSheetKt.ReviewOptionItem(this.flags, RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text, this.onClick);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the same fields as the other constructor, taking the text and click callback before the
     * int.
     */
    public ScreenContentLambda21(String text, Function0 onClick, int flags, byte b) {
        this.mode = b;
        this.text = text;
        this.onClick = onClick;
        this.flags = flags;
    }
}
