/*
 * Maps one action byte to a call on the captured StudyAreaViewModel, so a single class serves
 * twelve click branches. Several cases share steps: 5 and 6 both call onRecoverClick, and 7 and 8
 * both dismiss the streak info and then open the paywall. Cases 5 and 8 first post a DailyStreak
 * event through screenViewTracker. Every branch returns Unit and nothing is kept between calls.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click callbacks of the study area, selected by the action index.
public final class StudyAreaClickAction implements Function0 {
    /**
     * Values 0 to 10 each have their own case; 11 and any other value, including negative bytes,
     * run loadWordsInfoData.
     */
    public final byte action;
    public final StudyAreaViewModel viewModel;

    public StudyAreaClickAction(StudyAreaViewModel model, byte b) {
        action = b;
        viewModel = model;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        StudyAreaViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                {
                    StudyAreaCardManager cardManager = StudyAreaCardManager.INSTANCE;
                    // Case 0 only navigates, to the paywall with StudyAreaRecording as its origin,
                    // and posts no screen event.
                    viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.StudyAreaRecording);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    StudyAreaCardManager cardManager = StudyAreaCardManager.INSTANCE;
                    viewModel.decrementWriteCardTooltipShowsLeft();
                    return Unit.INSTANCE;
                }
            case 2:
                viewModel.onMyAiTutorClick();
                return Unit.INSTANCE;
            case 3:
                viewModel.onSoftNudgeRegisterLaterClick();
                return Unit.INSTANCE;
            case 4:
                // Streak and learning focus delegate calls receive ViewModelKt.a(viewModel) as
                // their argument, computed again on each click.
                viewModel.streakDelegate.onDismissStreakInfo(ViewModelKt.a(viewModel));
                return Unit.INSTANCE;
            case 5:
                // The event is posted before onRecoverClick, so it is sent even if the recovery
                // call then throws. Case 6 runs the same recovery without posting.
                ScreenViewTracker.postEventWithDefaults(viewModel.screenViewTracker, ScreenView.DailyStreak,
                        ScreenAction.USE_FREE_RECOVERY, null, 12);
                viewModel.streakDelegate.onRecoverClick(ViewModelKt.a(viewModel));
                return Unit.INSTANCE;
            case 6:
                viewModel.streakDelegate.onRecoverClick(ViewModelKt.a(viewModel));
                return Unit.INSTANCE;
            case 7:
                viewModel.streakDelegate.onDismissStreakInfo(ViewModelKt.a(viewModel));
                // The dismiss call comes before navigation, so the streak info dismissal is
                // started before the paywall opens with StreakInfo as origin.
                viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.StreakInfo);
                return Unit.INSTANCE;
            case 8:
                // Same steps as case 7, preceded by a GET_MORE_RECOVERIES event on DailyStreak.
                ScreenViewTracker.postEventWithDefaults(viewModel.screenViewTracker, ScreenView.DailyStreak,
                        ScreenAction.GET_MORE_RECOVERIES, null, 12);
                viewModel.streakDelegate.onDismissStreakInfo(ViewModelKt.a(viewModel));
                viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.StreakInfo);
                return Unit.INSTANCE;
            case 9:
                viewModel.learningFocusDelegate.onLearningFocusDismiss(ViewModelKt.a(viewModel));
                return Unit.INSTANCE;
            case 10:
                // Passes both the view model itself and its navigator field to the daily goal
                // delegate.
                viewModel.dailyGoalDelegate.onDailyGoalContinueClick(viewModel, viewModel.navigator);
                return Unit.INSTANCE;
            default:
                viewModel.loadWordsInfoData();
                return Unit.INSTANCE;
        }
    }
}
