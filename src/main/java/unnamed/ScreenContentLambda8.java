/*
 * Stores one payload and two booleans so Compose can re-run any of four composables with a
 * Composer. The variant chooses the call and how the payload is cast. Variant 0 is a code input
 * field with a TextFieldState, 1 a digit box with a String, 2 a message input bar with a
 * Function1, and 3 a microphone permission click area with an activity result launcher. The
 * incoming changed integer is only null-checked; each call receives newly computed flags.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeChatUiKt;
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda8 implements Function2 {
   public final byte variant;
   /**
    * Its type must match the variant: TextFieldState for 0, String for 1, Function1 for 2, and
    * ManagedActivityResultLauncher for 3 and above. Otherwise the cast in invoke throws
    * ClassCastException.
    */
   public final Object payload;
   public final boolean primaryFlag;
   public final boolean secondaryFlag;

   /**
    * Fixed to variant 3; the changed argument is not stored.
    */
   public ScreenContentLambda8(boolean primaryFlag, ManagedActivityResultLauncher launcher, boolean secondaryFlag, int changed) {
      this.variant = (byte)3;
      this.primaryFlag = primaryFlag;
      this.payload = launcher;
      this.secondaryFlag = secondaryFlag;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      byte variant = this.variant;
      boolean secondaryFlag = this.secondaryFlag;
      Object payload = this.payload;
      boolean primaryFlag = this.primaryFlag;
      switch (variant) {
         case 0: {
            TextFieldState state = (TextFieldState) payload;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            PasswordRecoveryScreenKt.codeInputField(state, primaryFlag, secondaryFlag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 1: {
            String text = (String) payload;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            PasswordRecoveryScreenKt.digitBox(text, primaryFlag, secondaryFlag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 2: {
            Function1 function = (Function1) payload;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            // Here the two flags come first and the callback last, which is the order
            // MessageInputBar takes.
            PracticeChatUiKt.MessageInputBar(primaryFlag, secondaryFlag, function, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         default: {
            ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) payload;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            // Unlike the other branches, this one passes 65 rather than 1 to updateChangedFlags.
            SpeakCardControlsKt.MicPermissionClickArea(primaryFlag, launcher, secondaryFlag, composer, RecomposeScopeImplKt.updateChangedFlags(65));
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * General constructor in which the caller supplies the tag. The payload must be of the type
    * that the tag's branch casts to.
    */
   public ScreenContentLambda8(Object payload, boolean primaryFlag, boolean secondaryFlag, int changed, byte variant) {
      this.variant = variant;
      this.payload = payload;
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
   }

   /**
    * Fixed to variant 2, with the callback as the payload.
    */
   public ScreenContentLambda8(boolean primaryFlag, boolean secondaryFlag, Function1 function, int changed) {
      this.variant = (byte)2;
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
      this.payload = function;
   }
}
