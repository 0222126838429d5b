/*
 * Parameterless callback that writes one fixed value into a captured MutableState, chosen by the
 * kind byte given at construction. Most kinds store Boolean.TRUE or FALSE, kinds 1 to 3 store a
 * new FirstReveal, SecondReveal or ThirdReveal card state, kinds 15 and 23 to 25 store null, and
 * kinds 7 and 8 flip the current Boolean. Every path returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction2 implements Function0 {
   /**
    * The caller must pair kind with a compatible state: Boolean for the TRUE, FALSE and toggle
    * kinds, a SpeakCardState holder for kinds 1 to 3, and one that accepts null for kinds 15 and
    * 23 to 25.
    */
   public final MutableState state;
   public final byte kind;

   public StateResetAction2(MutableState state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public Object invoke() {
      MutableState state = this.state;
      switch (kind) {
         case 0:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 1:
            // Each call creates a fresh FirstReveal object rather than reusing one; kinds 2 and 3
            // do the same.
            state.setValue(new SpeakCardState.FirstReveal());
            return Unit.INSTANCE;
         case 2:
            state.setValue(new SpeakCardState.SecondReveal());
            return Unit.INSTANCE;
         case 3:
            state.setValue(new SpeakCardState.ThirdReveal());
            return Unit.INSTANCE;
         case 4:
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 5:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 6:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 7:
            // The toggle reads and unboxes the current value, so true becomes false; a null value
            // throws NullPointerException and a non-Boolean throws ClassCastException.
            state.setValue(!(Boolean)state.getValue());
            return Unit.INSTANCE;
         case 8:
            state.setValue(!(Boolean)state.getValue());
            return Unit.INSTANCE;
         case 9:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 10:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 11:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 12:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 13:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 14:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 15:
            // Clears the held value to null.
            state.setValue(null);
            return Unit.INSTANCE;
         case 16:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 17:
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 18:
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 19:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 20:
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 21:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 22:
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 23:
            state.setValue(null);
            return Unit.INSTANCE;
         case 24:
            state.setValue(null);
            return Unit.INSTANCE;
         case 25:
            state.setValue(null);
            return Unit.INSTANCE;
         case 26:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 27:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 28:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         // Any kind above 28, and any negative byte, falls here and stores FALSE.
         default:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
      }
   }
}
