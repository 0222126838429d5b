/*
 * Runs the captured onConfirm callback and then one StudyAreaViewModel action picked by kind. Kind
 * 0 sends the soft-nudge register click, kind 1 the register-later click, and any other kind
 * continues past the daily goal through the view model's dailyGoalDelegate, passing the view model
 * and its navigator.
 */
package unnamed;

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StudyAreaActionLambda2 implements Function0 {
   public final byte kind;
   public final Function0 onConfirm;
   public final StudyAreaViewModel viewModel;

   public StudyAreaActionLambda2(Function0 onConfirm, StudyAreaViewModel viewModel, byte kind) {
      this.kind = kind;
      this.onConfirm = onConfirm;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      StudyAreaViewModel viewModel = this.viewModel;
      Function0 onConfirm = this.onConfirm;
      // In every branch onConfirm runs before the view-model call, so its effects are in place
      // before the view-model action starts. Any byte other than 0 and 1 takes the daily-goal
      // branch.
      switch (kind) {
         case 0:
            onConfirm.invoke();
            viewModel.onSoftNudgeRegisterClick();
            return Unit.INSTANCE;
         case 1:
            onConfirm.invoke();
            viewModel.onSoftNudgeRegisterLaterClick();
            return Unit.INSTANCE;
         default:
            onConfirm.invoke();
            viewModel.dailyGoalDelegate.onDailyGoalContinueClick(viewModel, viewModel.navigator);
            return Unit.INSTANCE;
      }
   }
}
