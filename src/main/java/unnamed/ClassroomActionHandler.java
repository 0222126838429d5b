/*
 * Turns one ClassroomViewModel into many no-argument click handlers, with the mode picking the
 * action at construction; invoke runs that action and returns Unit. Several modes record an
 * element tap or a screen action through the view model's tracker before they navigate or change
 * state, so the analytics call always comes first. Streak modes pass the view model's coroutine
 * scope into streakHandler, which ties the launched work to the view model's lifetime. Some modes
 * behave identically: 15 and 21 both call onStreakInfoClick, 19 and 20 both recover with
 * StreakRecovery, and 16 matches the default branch.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.lifecycle.ViewModelKt;

import com.dalrivan.speakly.core.androidutils.LoggerKt;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.StreakRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClassroomActionHandler implements Function0 {
    public final ClassroomViewModel viewModel;
    /**
     * Values 0 to 21 are matched; any other value, including negative bytes, takes the default
     * branch.
     */
    public final byte mode;

    public ClassroomActionHandler(ClassroomViewModel classroomViewModel, byte b) {
        this.mode = b;
        this.viewModel = classroomViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case (byte) 0:
                // The tap is recorded under the "chapter_arrow" key before navigation, so it is
                // logged even if navigation fails.
                this.viewModel.trackElementTap("chapter_arrow");
                this.viewModel.navigator.navigateToLearningJourney();
                break;
            case (byte) 1:
                // Only records the tap; no navigation or state change follows.
                this.viewModel.trackElementTap("streak");
                break;
            case (byte) 2:
                this.viewModel.trackElementTap("flag");
                this.viewModel.navigator.navigateToLanguagesAndSubscriptions();
                break;
            case (byte) 3:
                this.viewModel.loadWordsInfoData();
                break;
            case (byte) 4:
                // Hides the rate-app prompt by writing false straight into the state, without
                // going through onRateLaterClick as mode 5 does.
                this.viewModel.rateAppVisibleState.setValue(Boolean.FALSE);
                break;
            case (byte) 5:
                this.viewModel.onRateLaterClick();
                break;
            case (byte) 6:
                this.viewModel.onBackClick();
                break;
            case (byte) 7:
                this.viewModel.onMicroFixCtaClicked();
                break;
            case (byte) 8:
                this.viewModel.onSoftNudgeRegisterLaterClick();
                break;
            case (byte) 9:
                // The tooltip state becomes Hidden before the dismiss runnable executes, so the UI
                // stops showing the tooltip whatever the runnable then does.
                this.viewModel.microFixTooltipState.setValue(ClassroomViewModel.MicroFixTooltipState.Hidden.INSTANCE);
                this.viewModel.dismissMicroFixTooltip.run();
                break;
            case (byte) 10:
                this.viewModel.onLevelOkErrorButtonClick();
                break;
            case (byte) 11:
                this.viewModel.trackElementTap("placement_test");
                this.viewModel.navigator.navigateToLevelTest();
                break;
            case (byte) 12:
                // viewModelScope is cancelled when the view model is cleared, so a load still
                // running at that point is abandoned.
                this.viewModel.streakHandler.load(ViewModelKt.getViewModelScope(this.viewModel));
                break;
            case (byte) 13:
                // Passes StreakInfo as the requester, while modes 19 and 20 pass StreakRecovery to
                // the same method.
                this.viewModel.onStreakRecoverClick(StreakRequester.StreakInfo.INSTANCE);
                break;
            case (byte) 14:
                this.viewModel.streakHandler.request(StreakRequester.StreakInfo.INSTANCE, ViewModelKt.getViewModelScope(this.viewModel));
                break;
            case (byte) 15:
                this.viewModel.onStreakInfoClick();
                break;
            case (byte) 16:
                // Records GET_MORE_RECOVERIES against the DailyStreak view, then follows the same
                // streak info flow as mode 15.
                ScreenViewTracker.trackAction(this.viewModel.screenViewTracker, ScreenView.DailyStreak, ScreenAction.GET_MORE_RECOVERIES, null, 12);
                this.viewModel.onStreakInfoClick();
                break;
            case (byte) 17:
                // Logs the error tap, then reloads all classroom data as a retry.
                LoggerKt.logEvent(BoxScopeInstance.INSTANCE, "default error click");
                this.viewModel.loadClassroomData();
                break;
            case (byte) 18:
                // The dismissal is recorded against the Classroom view, not DailyStreak, and only
                // then is the handler told about it.
                ScreenViewTracker.trackAction(this.viewModel.screenViewTracker, ScreenView.Classroom, ScreenAction.STREAK_RECOVERY_BOTTOM_SHEET_DISMISSED, null, 12);
                this.viewModel.streakHandler.onBottomSheetDismissed(ViewModelKt.getViewModelScope(this.viewModel));
                break;
            case (byte) 19:
                this.viewModel.onStreakRecoverClick(StreakRequester.StreakRecovery.INSTANCE);
                break;
            case (byte) 20:
                this.viewModel.onStreakRecoverClick(StreakRequester.StreakRecovery.INSTANCE);
                break;
            case (byte) 21:
                this.viewModel.onStreakInfoClick();
                break;
            default:
                ScreenViewTracker.trackAction(this.viewModel.screenViewTracker, ScreenView.DailyStreak, ScreenAction.GET_MORE_RECOVERIES, null, 12);
                this.viewModel.onStreakInfoClick();
                break;
        }
        return Unit.INSTANCE;
    }
}
