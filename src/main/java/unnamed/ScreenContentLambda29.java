/*
 * Supplies content lambdas for three screens, chosen by kind: edit-name dialog actions for 0,
 * correct-message dialog actions for 1, and a password-recovery button in a column for any other
 * value. In the two dialog cases the first argument is a dismiss callback. It is wrapped with
 * onAction and stateHolder into cached confirm and cancel blocks, which are rebuilt only when
 * their inputs are reported changed. The button case reads a ButtonState from stateHolder on each
 * run and passes onAction straight through.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.state.ButtonState;
import com.dalrivan.speakly.feature.community.ui.chat.CorrectMessageScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditNameScreenKt;
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda29 implements Function3 {
   public final byte kind;
   public final MutableState stateHolder;
   public final Function0 onAction;

   /**
    * This constructor always selects kind 1; the three-argument constructor lets the caller choose
    * any kind.
    */
   public ScreenContentLambda29(MutableState stateHolder, Function0 onAction) {
      this.kind = (byte)1;
      this.stateHolder = stateHolder;
      this.onAction = onAction;
   }

   public ScreenContentLambda29(Function0 onAction, MutableState stateHolder, byte kind) {
      this.kind = kind;
      this.onAction = onAction;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke(Object arg, Object composerArg, Object changedArg) {
      Object empty = Composer.Companion.a;
      MutableState state = this.stateHolder;
      Function0 action = this.onAction;
      switch (this.kind) {
         case 0: {
            Function0 dismiss = (Function0)arg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // A null dismiss fails here with NullPointerException before any composer call.
            dismiss.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.F(dismiss) ? 4 : 2;
            }

            if (composer.s(changed & 1, (changed & 19) != 18)) {
               // dismissFlags == 4 holds when bits 1 to 3 read 4, which the fill above produces
               // when composer.F(dismiss) is true, so a changed dismiss forces new blocks.
               int dismissFlags = changed & 14;
               // In this case the confirm block is rebuilt only on dismiss or action changes, and
               // the cancel block below only on dismiss changes; stateHolder is not part of either
               // check.
               boolean confirmChanged = dismissFlags == 4 | composer.V(action);
               Object confirmBlock = composer.D();
               if (confirmChanged || confirmBlock == empty) {
                  confirmBlock = new DismissAndInvokeCallback(dismiss, action, state, (byte)0);
                  composer.t(confirmBlock);
               }

               Function0 onConfirm = (Function0)confirmBlock;
               boolean cancelChanged = dismissFlags == 4;
               Object cancelBlock = composer.D();
               if (cancelChanged || cancelBlock == empty) {
                  cancelBlock = new BackPressLambda(dismiss, state, (byte)5);
                  composer.t(cancelBlock);
               }

               CommunityEditNameScreenKt.EditNameDialogActions(onConfirm, (Function0)cancelBlock, composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Function0 dismiss = (Function0)arg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            dismiss.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.F(dismiss) ? 4 : 2;
            }

            if (composer.s(changed & 1, (changed & 19) != 18)) {
               int dismissFlags = changed & 14;
               // Unlike kind 0, this case also counts composer.V(state) in both checks, so a
               // different stateHolder rebuilds both blocks.
               boolean confirmChanged = dismissFlags == 4 | composer.V(state) | composer.V(action);
               Object confirmBlock = composer.D();
               if (confirmChanged || confirmBlock == empty) {
                  confirmBlock = new DismissAndInvokeCallback(dismiss, action, state, (byte)1);
                  composer.t(confirmBlock);
               }

               Function0 onConfirm = (Function0)confirmBlock;
               boolean cancelChanged = dismissFlags == 4 | composer.V(state);
               Object cancelBlock = composer.D();
               if (cancelChanged || cancelBlock == empty) {
                  cancelBlock = new BackPressLambda(dismiss, state, (byte)9);
                  composer.t(cancelBlock);
               }

               CorrectMessageScreenKt.CorrectMessageDialogActions(onConfirm, (Function0)cancelBlock, composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         default: {
            ColumnScope column = (ColumnScope)arg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            column.getClass();
            // The column argument has no fill step, and the test looks only at bits 0 and 4 of
            // changed: 16 alone gives false, while 17 or 0 gives true.
            if (composer.s(changed & 1, (changed & 17) != 16)) {
               // state.getValue() is read on every composition and cast to ButtonState; a value of
               // another type throws ClassCastException.
               PasswordRecoveryScreenKt.RecoveryActionButton(StringsKt.getString(2132017693, new Object[0], composer), (ButtonState)state.getValue(), action, composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
